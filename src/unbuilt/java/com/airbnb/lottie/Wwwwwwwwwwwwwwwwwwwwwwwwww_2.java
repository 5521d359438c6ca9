/*
 * Result listener that holds its animation view weakly, so once the view has been collected the
 * result is simply dropped. Mode 0 treats the result as a failure, and other modes treat it as a
 * loaded composition to apply.
 */
package com.airbnb.lottie;

import java.lang.ref.WeakReference;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Wwwwwwwww_2 {

    public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final WeakReference Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwww_2(LottieAnimationView view, int mode) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = mode;
        // Both branches store the same weak reference; only the saved mode changes behavior.
        switch (mode) {
            case 1:
                this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = new WeakReference(view);
                break;
            default:
                this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = new WeakReference(view);
                break;
        }
    }

    /**
     * The object must match the mode, a Throwable for mode 0 and a composition otherwise, or the
     * cast throws ClassCastException.
     */
    public final void onResult(Object obj) {
        switch (this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            case 0:
                Throwable error = (Throwable) obj;
                LottieAnimationView view = (LottieAnimationView) this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.get();
                if (view != null) {
                    // A zero resource id means no fallback image; the error still goes to the
                    // view's own failure listener, or to the default one when none is set.
                    int fallback = view.fallbackResource;
                    if (fallback != 0) {
                        view.setImageResource(view.fallbackResource);
                    }
                    (view.failureListener == null ? LottieAnimationView.DEFAULT_FAILURE_LISTENER : view.failureListener).onResult(error);
                    return;
                }
                return;
            default:
                LottieComposition lottieComposition = (LottieComposition) obj;
                LottieAnimationView view2 = (LottieAnimationView) this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.get();
                if (view2 != null) {
                    view2.setComposition(lottieComposition);
                    return;
                }
                return;
        }
    }

}
