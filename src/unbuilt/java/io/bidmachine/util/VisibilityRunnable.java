/*
 * Runnable that shows or hides a view: mode 0 sets it GONE and every other mode sets it VISIBLE.
 */
package io.bidmachine.util;

import android.view.View;

public final class VisibilityRunnable implements SafeRunnable {
    public final int mode;
    public final View targetView;

    public VisibilityRunnable(View targetView, int mode) {
        this.mode = mode;
        this.targetView = targetView;
    }

    @Override
    public void onRun() {
        // Only 0 hides; negative and all other values reach the default branch, so mode 1 or 2
        // shows the view.
        switch (this.mode) {
            case 0: {
                targetView.setVisibility(View.GONE);
                break;
            }
            default: {
                targetView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void reportError(Throwable throwable) {

    }

    private void logError(Throwable throwable) {

    }

    // SafeRunnable implementation

    @Override
    public void run() {
        // run passes this object to a static helper rather than calling onRun directly.
        io.bidmachine.media3.container.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this);
    }

    @Override
    public void onError(Throwable throwable) {
        switch (mode) {
            case 0: {

                break;
            }
            default: {

            }
        }
    }
}
