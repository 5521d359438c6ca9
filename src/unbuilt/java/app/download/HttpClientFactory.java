/*
 * Builds the process-wide OkHttpClient and runs requests on it, either blocking or asynchronously.
 * fetchSync and enqueue both read the volatile client field and fail while it is null, so a client
 * made by createClient must be stored there first. Both paths go through newCall, which lets the
 * caller edit the request builder and, if it wants, a per-call copy of the client. enqueue never
 * throws for a bad URL or a missing client; it reports these, like real responses, by posting a
 * DeliveryTask to the main thread.
 */
package app.download;

import ads.network.MainThreadHelper;

import android.content.Context;
import android.os.StatFs;

import androidx.core.math.MathUtils;

import app.interceptors.ContextInterceptor;
import app.timeouts.Timeouts;
import app.util.PathStringUtils;

import com.opera.ads.cache.EventRequestConfigurer;
import com.opera.ads.download.CancelStateReference;
import com.opera.ads.errors.AdException;

import java.io.File;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Result;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Wwwww_2;
import okhttp3.Wwwwwwwwwwwwww_2;
import okhttp3.internal.connection.RealCall;

public final class HttpClientFactory {
    public static final HttpClientFactory INSTANCE = new HttpClientFactory();

    /**
     * Shared client, null until assigned. It is volatile so that a client stored by one thread is
     * seen by the threads that start requests.
     */
    public static volatile OkHttpClient client;

    /**
     * Five-minute limit taken from a kotlin Duration; createClient converts it to milliseconds
     * with Timeouts.toMillis and stores it on every builder.
     */
    public static final long CALL_TIMEOUT =
            Duration.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    DurationKt.toDuration(5, DurationUnit.MINUTES));

    public static final OkHttpClient createClient(Context context) {
        MainThreadHelper.checkThread();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Wwwwwwwwwwwwww_2 connectionPool = new Wwwwwwwwwwwwww_2();
        connectionPool.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(16);
        builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = connectionPool;

        // The disk cache lives in a subdirectory of the app cache dir. If that directory is
        // missing and cannot be created, the client is built without a disk cache.
        File cacheDir = new File(context.getCacheDir(), "okhttp.T3Jo36nuHr4ikyZzT2Fokw");
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            cacheDir = null;
        }

        if (cacheDir != null) {
            Object cacheSizeResult;
            try {
                Result.Companion resultCompanion = Result.Companion;
                // The size is 1% of the free bytes on the cache volume. For example, 4096-byte
                // blocks with 2,621,440 available (10 GiB) give 10,737,418,240 / 100, about 107
                // MB.
                StatFs statFs = new StatFs(context.getCacheDir().getPath());
                cacheSizeResult =
                        Result.constructor_impl(
                                statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong() / 100);
            } catch (Throwable throwable) {
                Result.Companion resultCompanion = Result.Companion;
                // Any failure while probing the volume is kept as a failed Result instead of
                // aborting client creation.
                cacheSizeResult = PathStringUtils.wrapThrowableAsResult(throwable);
            }

            Long defaultCacheSize = 5L * 1024 * 1024;
            // A failed probe falls back to 5 MiB; otherwise the computed long is unboxed.
            long cacheSize =
                    ((Number) (Result.isFailure_impl(cacheSizeResult)
                            ? defaultCacheSize
                            : cacheSizeResult))
                            .longValue();

            // The size is clamped to 5–50 MiB. In the 10 GiB example, 107 MB becomes 52,428,800
            // bytes, and with 100 MB free the 1 MB result is raised to 5 MiB.
            builder.cache =
                    new Cache(
                            cacheDir,
                            MathUtils.clamp(cacheSize, 5L * 1024 * 1024, 50L * 1024 * 1024));
        }

        builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                new ContextInterceptor(context, 2));
        builder.Wwwwwwwwwwww =
                Timeouts.toMillis(
                        CALL_TIMEOUT, TimeUnit.MILLISECONDS);
        // Mode 0 uses the system proxies, and falls back to a direct connection when the system
        // selector rejects a URI.
        builder.proxySelector(
                new SystemProxySelector(0));
        return new OkHttpClient(builder);
    }

    /**
     * Blocking request that runs the call on the current thread and returns a pair of the response
     * body and the parser's result. A response that fails the success check throws AdException
     * 100, and every exception, checked ones included, reaches the caller unwrapped.
     */
    public static Pair fetchSync(
            String url,
            Function1 builderInitializer,
            EventRequestConfigurer adCancellable,
            NetworkInfoSignal parser) {
        try {
            OkHttpClient localClient = client;
            // With no client stored yet, the call fails with IllegalStateException before any
            // network work.
            if (localClient == null) {
                throw new IllegalStateException("Required value was null.");
            }

            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            urlBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(url, null);
            Response response = newCall(
                    localClient,
                    urlBuilder.build(),
                    builderInitializer,
                    adCancellable
            ).execute();

            Pair result;
            try {
                if (!response.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                    throw new AdException(100, null, 2, null);
                }

                Wwwww_2 body = response.Wwwwwww;
                Object parsed = parser.parse(response);
                result = new Pair<>(body, parsed);
            } catch (Throwable error) {
                // closeFinally closes the response and adds any error from closing as a suppressed
                // exception to the original, which is then rethrown.
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(response, error);
                }
            }

            // Only the success path reaches this point, so the response is closed exactly once.
            response.close();
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow lets a checked IOException from execute or parse through without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns at once. The sink later receives the outcome through a DeliveryTask that is posted
     * to the main thread.
     */
    public static CallHandle enqueue(
            String url, Function1 builderInitializer, Function1 clientInitializer, ResponseParser sink) {
        HttpUrl request = null;
        try {
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            urlBuilder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(url, null);
            request = urlBuilder.build();
        } catch (IllegalArgumentException e) {
            // a malformed url is reported below
        }

        // Bad URL: the sink gets a failed Result carrying AdException 9100 with a message that
        // names the url, no body and code 0, and the caller gets a FailedCallHandle.
        if (request == null) {
            AdException error = new AdException(
                    9100,
                    androidx.appcompat.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwww(
                            "Invalid url: ", url));
            FailedCallHandle failedCall = new FailedCallHandle();
            CancelStateReference adCancellable = new CancelStateReference(failedCall);
            Result.Companion companion = Result.Companion;
            Object wrapped = Result.constructor_impl(new Result.Failure(error));
            MainThreadHelper.postToMainThread(
                    new DeliveryTask(wrapped, null, adCancellable, sink, 0));
            return failedCall;
        }

        OkHttpClient currentClient = client;
        // No client yet: the same delivery path runs with AdException 9104.
        if (currentClient == null) {
            AdException error = new AdException(9104, null, 2, null);
            FailedCallHandle failedCall = new FailedCallHandle();
            CancelStateReference adCancellable = new CancelStateReference(failedCall);
            Result.Companion companion = Result.Companion;
            Object wrapped = Result.constructor_impl(new Result.Failure(error));
            MainThreadHelper.postToMainThread(
                    new DeliveryTask(wrapped, null, adCancellable, sink, 0));
            return failedCall;
        }

        // ResponseCallback receives OkHttp's outcome on a background thread and moves it to the
        // main thread.
        newCall(
                currentClient,
                request,
                builderInitializer,
                clientInitializer
        ).enqueue(
                new ResponseCallback(sink));

        return new ActiveCallHandle();
    }

    /**
     * Builds the request from a builder preset with the url. If clientBuilderInitializer is given,
     * the call runs on a client derived through newBuilder, so the shared client is never changed
     * while the derived one still shares its pool and cache.
     */
    public static RealCall newCall(
            OkHttpClient baseClient,
            HttpUrl request,
            Function1 builderInitializer,
            Function1 clientBuilderInitializer) {
        Request.Builder builder = new Request.Builder();
        builder.url = request;
        // builderInitializer is always invoked, so it must be non-null; it can set the method,
        // headers and body.
        builderInitializer.invoke(builder);
        Request updatedRequest = builder.build();

        OkHttpClient clientFactory = baseClient;
        if (clientBuilderInitializer != null) {
            OkHttpClient.Builder clientBuilder =
                    baseClient.newBuilder();
            clientBuilderInitializer.invoke(clientBuilder);
            clientFactory = new OkHttpClient(clientBuilder);
        }

        return new RealCall(
                clientFactory, updatedRequest);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
