/*
 * Passes the result of a MediaDownloader script download on to a ResultCallback, using state to
 * tell which script the download was for. CylaLixScriptLoader passes (this, callback) for the OM
 * SDK script, which sets state 0, and (callback, this) for the session client script, which sets
 * state 1. On failure, either path gives the callback a Result.Failure holding an a_2 with its own
 * code: 9004 for the first script and 9012 for the second.
 */
package app.ads.omid;

import common.ResultCallback;

import com.opera.ads.a.a_2;
import com.opera.ads.l.d$b;

import ads.config.AppScopes;

import kotlin.Result;

import kotlinx.coroutines.BuildersKt;

public final class SessionStartCallback implements ResultCallback {
    public final ResultCallback callback;
    public final CylaLixScriptLoader loader;
    // 0: OM SDK script download, 1: session client script download
    public final int state;

    private void onCylalixDownloaded(Object object) {
        Object obj = ((Result) object).unbox_impl();
        ResultCallback callback = this.callback;
        if (Result.isSuccess_impl(obj)) {
            // The callback is not invoked here; it goes with the loader into a d$b launched in
            // AppScopes.scope.
            BuildersKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                AppScopes.scope,
                null,
                null,
                new d$b(
                    loader, callback, null),
                3);
        }
        // This check also runs after a success, but exceptionOrNull is then null, so the callback
        // fires only once.
        Throwable exception = Result.exceptionOrNull_impl(obj);
        if (exception != null) {
            a_2 adException = new a_2(9004, null, 2, null);
            callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(adException))));
        }
    }

    private void onSessionClientDownloaded(Object object) {
        Object obj = ((Result) object).unbox_impl();
        ResultCallback callback = this.callback;
        if (Result.isSuccess_impl(obj)) {
            callback.invoke(Result.box_impl(Result.constructor_impl(
                loader.sessionClientScript.getFile())));
        }
        Throwable exception = Result.exceptionOrNull_impl(obj);
        if (exception != null) {
            a_2 adException = new a_2(9012, null, 2, null);
            callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(adException))));
        }
    }

    public SessionStartCallback(
        ResultCallback callback,
        CylaLixScriptLoader loader) {
        super();
        state = 1;
        this.callback = callback;
        this.loader = loader;
    }

    public SessionStartCallback(
        CylaLixScriptLoader loader,
        ResultCallback callback) {
        super();
        state = 0;
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void invoke(Object object) {
        switch (state) {
            case 0:
                onCylalixDownloaded(object);
                return;
            // Any state other than 0 comes here; the constructors only ever set 0 or 1.
            default:
                onSessionClientDownloaded(object);
                return;
        }
    }
}
