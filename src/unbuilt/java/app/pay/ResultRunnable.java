package app.pay;

import java.util.HashMap;

import channel.ResultCallback;

public final class ResultRunnable implements Runnable {

    public final int kind;
    public final ResultCallback callback;
    public final HashMap result;

    public ResultRunnable(ResultCallback callback, HashMap result, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        // Every kind delivers the result the same way; the kind only identifies which purchase
        // outcome queued it.
        switch (this.kind) {
            case 0: {
                ResultCallback callback = this.callback;
                HashMap result = this.result;
                // Failures from the callback are swallowed so a closed or already-answered channel
                // cannot crash the UI thread.
                try {
                    callback.success(result);
                }
                catch (Exception e) {
                }
                return;
            }
            case 1: {
                ResultCallback callback = this.callback;
                HashMap result = this.result;
                try {
                    callback.success(result);
                }
                catch (Exception e) {
                }
                return;
            }
            default: {
                ResultCallback callback = this.callback;
                HashMap result = this.result;
                try {
                    callback.success(result);
                }
                catch (Exception e) {
                }
                return;
            }
        }
    }
}
