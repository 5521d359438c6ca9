/*
 * One callback class handles three download-completion steps, choosing its behaviour by the kind
 * field. It reads its four untyped fields through casts that differ for each kind. For kind 0, a
 * successful script result builds a TemplateDownloader from the script file, the target file, the
 * callback, the loader and the request, then passes it to a BuildersKt call on AppScopes.scope.
 * Kind 1 forwards the result to TemplateDownloader.resolveTemplateUrl. Any other kind turns an
 * image download result into a native-ad result. Failures reach the wrapped callback as failed
 * Results.
 */
package app.ads;

import ads.analytics.EventReporter;

import app.ads.cache.CachedFile;
import app.ads.cache.ImageCacheRequest;

import ads.network.ResultCallback;

import com.opera.ads.error.AdException;
import com.opera.ads.nativeview.TemplateDownloader;

import ads.config.AppScopes;

import ads.data.AdRequestBuilder;
import ads.data.NativeAd2;

import app.download.DownloadReceipt;

import kotlin.Result;

import kotlinx.coroutines.BuildersKt;

public final class MraidDownloadCallback implements ResultCallback {
    // 0: MRAID script ready, 1: template resolution, otherwise: main image download.
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final Object request;
    public final Object target;

    /**
     * Fixes kind to 1, so invoke hands these four objects to resolveTemplateUrl.
     */
    public MraidDownloadCallback(MraidScriptLoader mraidScriptLoader, ResultCallback resultCallback, AdRequestBuilder adRequestBuilder, CachedFile cachedFile) {
        this.kind = 1;
        this.owner = mraidScriptLoader;
        this.payload = resultCallback;
        this.request = adRequestBuilder;
        this.target = cachedFile;
    }

    /**
     * The argument order (target, payload, owner, request) differs from the field order; callers
     * must pass objects matching the casts in invoke for the chosen kind, or a ClassCastException
     * appears only when the callback fires.
     */
    public MraidDownloadCallback(Object target, Object payload, Object owner, Object request, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CachedFile cachedFile = (CachedFile) this.target;
                ResultCallback resultCallback = (ResultCallback) this.payload;
                MraidScriptLoader mraidScriptLoader = (MraidScriptLoader) this.owner;
                AdRequestBuilder adRequestBuilder = (AdRequestBuilder) this.request;
                Result result = (Result) obj;
                // On success, the unboxed value is the script file, paired with the request's
                // cache directory file held in target.
                if (Result.isSuccess_impl(result.unbox_impl())) {
                    CachedFile scriptFile = (CachedFile) result.unbox_impl();
                    BuildersKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AppScopes.scope, null, null, new TemplateDownloader(scriptFile, cachedFile, resultCallback, mraidScriptLoader, adRequestBuilder, null), 3);
                }
                // Success and failure are exclusive, so only one branch runs; the error is
                // rewrapped as a new failed Result for the caller.
                Throwable error = Result.exceptionOrNull_impl(result.unbox_impl());
                if (error != null) {
                    resultCallback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(error))));
                    return;
                }
                return;
            case 1:
                TemplateDownloader.resolveTemplateUrl((MraidScriptLoader) this.owner, (ResultCallback) this.payload, (AdRequestBuilder) this.request, (CachedFile) this.target, (Result) obj);
                return;
            default:
                NativeAdCallback nativeAdCallback = (NativeAdCallback) this.target;
                NativeAd2 nativeAd2 = (NativeAd2) this.payload;
                NativeAdImageLoader nativeAdImageLoader = (NativeAdImageLoader) this.owner;
                ImageCacheRequest imageCacheRequest = (ImageCacheRequest) this.request;
                Result result2 = (Result) obj;
                if (Result.isSuccess_impl(result2.unbox_impl())) {
                    DownloadReceipt downloadReceipt = (DownloadReceipt) result2.unbox_impl();
                    // The download receipt is not used; success just delivers the already-built ad
                    // to the caller.
                    nativeAdCallback.invoke(Result.box_impl(Result.constructor_impl(nativeAd2)));
                }
                if (Result.exceptionOrNull_impl(result2.unbox_impl()) != null) {
                    EventReporter eventReporter = nativeAdImageLoader.eventReporter;
                    if (eventReporter != null) {
                        // 9000 serves as both the reported event code and the AdException code;
                        // reporting is skipped when no reporter is set.
                        eventReporter.sendAdEvent(9000, imageCacheRequest.attached);
                    }
                    AdException adException = new AdException(9000, "Failed to download main image!");
                    nativeAdCallback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(adException))));
                    return;
                }
                return;
        }
    }
}
