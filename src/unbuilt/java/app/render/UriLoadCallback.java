/*
 * Receives the outcome of a URI load for an MraidAdWrapper. An error goes straight to onVideoError
 * on the calling thread. A success is handed to the main thread.
 */
package app.render;

import ads.task.MraidAdWrapper;

import app.dispatch.IntentEventRunnable;

import app.launch.MainThreadHandler;

import android.net.Uri;

import io.bidmachine.rendering.model.Wwwwwwww_2;

public final class UriLoadCallback
        implements io.bidmachine.rendering.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

    public final MraidAdWrapper target;

    public UriLoadCallback(MraidAdWrapper target) {
        this.target = target;
    }

    @Override
    public void onError(Wwwwwwww_2 error) {
        target.onVideoError(error);
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be a Uri, or this cast throws.
        Uri uri = (Uri) result;
        // The Uri is wrapped in an IntentEventRunnable with code 23 and posted to the main thread
        // rather than run here.
        MainThreadHandler.runOnMainThread(new IntentEventRunnable(23, target, uri));
    }
}
