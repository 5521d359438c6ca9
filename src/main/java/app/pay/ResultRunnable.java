/*
 * Runnable that hands a prepared result map to a Flutter Result when it runs; PurchaseListener
 * schedules it on the main thread.
 */
package app.pay;

import java.util.HashMap;

import io.flutter.plugin.common.MethodChannel.Result;

public final class ResultRunnable implements Runnable {

    /**
     * Tag set by PurchaseListener: 0 for cancel, 1 for failure, 2 for success.
     */
    public final int kind;
    public final Result callback;
    public final HashMap result;

    public ResultRunnable(Result callback, HashMap result, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        // Every branch does the same thing: it calls success with the map and swallows any
        // exception, so a failed reply leaves no trace.
        switch (this.kind) {
            case 0: {
                Result callback = this.callback;
                HashMap result = this.result;
                try {
                    callback.success(result);
                }
                catch (Exception e) {
                }
                return;
            }
            case 1: {
                Result callback = this.callback;
                HashMap result = this.result;
                try {
                    callback.success(result);
                }
                catch (Exception e) {
                }
                return;
            }
            default: {
                Result callback = this.callback;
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
