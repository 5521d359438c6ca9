/*
 * OkHttp callback that turns each finished call into a Result and hands it to the sink on the main
 * thread. A transport failure carries the IOException. A response must pass a success check and
 * then the sink's own parse, and any error thrown along the way becomes a failed Result. Each
 * outcome is posted as a DeliveryTask together with a CanceledStateReference over the call, and
 * for responses also the body and status code.
 */
package app.download;

import ads.network.MainThreadHelper;

import com.opera.ads.download.CanceledStateReference;
import com.opera.ads.errors.AdException;

import java.io.IOException;

import kotlin.Result;
import kotlin.Unit;
import kotlin.io.CloseableKt;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.Wwwww_2;

public final class ResponseCallback implements Callback {
    public final ResponseParser sink;

    public ResponseCallback(ResponseParser sink) {
        this.sink = sink;
    }

    @Override
    public final void onFailure(Call call, IOException error) {
        Result.Companion companion = Result.Companion;
        // Transport failures have no response, so the task gets no body and code 0.
        Object result = Result.constructor_impl(new Result.Failure(error));

        CanceledStateReference adCancellable = new CanceledStateReference(call);
        MainThreadHelper.postToMainThread(
                new DeliveryTask(result, null, adCancellable, this.sink, 0));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            Wwwww_2 body = response.Wwwwwww;
            // The status code is captured before parsing, so it reaches the sink even when the
            // check or the parse fails.
            int code = response.code;
            NetworkInfoSignal parser = this.sink;
            Throwable failure;
            deliver:
            {
                Object result;
                try {
                    Result.Companion companion = Result.Companion;
                    // A response that fails the check becomes AdException 100 and is caught just
                    // below as a failed Result, instead of reaching the parser.
                    if (!response.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                        throw new AdException(100, null, 2, null);
                    }

                    result = Result.constructor_impl(parser.parse(response));
                } catch (Throwable t) {
                    try {
                        Result.Companion companion = Result.Companion;
                        result = Result.constructor_impl(new Result.Failure(t));
                    } catch (Throwable wrapError) {
                        failure = wrapError;
                        break deliver;
                    }
                }

                try {
                    // Re-wraps the outcome: a captured throwable becomes a fresh Failure,
                    // otherwise the parsed value is kept.
                    Throwable error = Result.exceptionOrNull_impl(result);
                    Object delivered =
                            Result.constructor_impl(error != null ? new Result.Failure(error) : result);

                    CanceledStateReference adCancellable = new CanceledStateReference(call);
                    MainThreadHelper.postToMainThread(
                            new DeliveryTask(delivered, body, adCancellable, this.sink, code));
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable t) {
                    failure = t;
                    break deliver;
                }

                // Normal path: the response is closed after the task is posted, and the method
                // returns.
                response.close();
                return;
            }

            // Errors while wrapping or posting close the response, with any error from closing
            // attached as suppressed, and then leave through sneakyThrow.
            try {
                throw failure;
            } finally {
                CloseableKt.closeFinally(response, failure);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
