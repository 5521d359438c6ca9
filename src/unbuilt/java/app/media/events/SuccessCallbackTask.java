/*
 * Runnable that reports a fixed placeholder result through a ResultCallback's success method: an
 * empty string when kind is 0, and the boxed Integer -1 for any other kind.
 */
package app.media.events;

import bridge.ResultCallback;

public final class SuccessCallbackTask implements Runnable {
    public final int kind;
    public final ResultCallback callback;

    public SuccessCallbackTask(int kind, ResultCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                ResultCallback callback2 = callback;
                Integer code = -1;
                callback2.success(code);
                break;
            case 0:
                ResultCallback failureCallback = callback;
                // This value is reported through success, not through a failure callback.
                String failureMessage = "";
                failureCallback.success(failureMessage);
                break;
        }
    }
}
