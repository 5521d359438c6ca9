/*
 * Records the result of an SDK initialization on a RewardedLoadTask and forwards it to an
 * InitCallback. Failure logs the error, clears task.initialized and stores an AdError that
 * Kkkkkk_2 builds from the error's code and message, then hands it to onInitializeError; success
 * logs, sets the flag and calls onInitializeSuccess.
 */
package ads.bidmachine.init;

import app.dispatch.RewardedLoadTask;

import com.google.android.gms.ads.AdError;

import errors.AdErrorImpl;

import io.bidmachine.Kkkkkk_2;

import sdk.UBInitCallback;

public final class InitCallback2
    implements UBInitCallback {
    public final InitCallback listener;
    public final ThreadUtils callback;
    public final RewardedLoadTask task;

    public InitCallback2(
        RewardedLoadTask task,
        ThreadUtils callback,
        InitCallback listener) {

        this.task = task;
        this.callback = callback;
        this.listener = listener;
    }


    @Override
    public void onFailure(
        AdErrorImpl ad2) {
        final String msg = ("initialize: onError, error=" + ad2);
        final RewardedLoadTask task = this.task;
        RewardedLoadTask.log(callback, msg);
        task.initialized = false;

        AdError e = Kkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ad2.code, ad2.message);
        // Task state is set before the listener runs, so the listener already sees the new error
        // and flag.
        task.error = e;
        listener.onInitializeError(e);
    }

    @Override
    public void onSuccess() {
        final String msg = "initialize: onSuccess";
        final RewardedLoadTask task = this.task;
        RewardedLoadTask.log(callback,
            msg);
        task.initialized = true;
        listener.onInitializeSuccess();
    }

}
