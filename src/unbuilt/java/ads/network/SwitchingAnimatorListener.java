/*
 * One animator listener whose behaviour depends on mode. Mode 0 hides an AdView2 and invokes a
 * callback when the animation ends. Mode 1 sets a background drawable on a weakly held view when
 * the animation starts. Every other mode and event pair falls through to the adapter's empty
 * methods.
 */
package ads.network;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.opera.ads.nativeview.NullSafeInvoke;
import com.opera.ads.webview.AdView2;

import java.lang.ref.WeakReference;

public final class SwitchingAnimatorListener extends AnimatorListenerAdapter {

    public final int mode;

    /**
     * The types depend on mode. Mode 0 expects an AdView2 and a NullSafeInvoke; mode 1 expects a
     * WeakReference to a View and a Drawable. Mismatched types throw ClassCastException.
     */
    public final Object owner;
    public final Object payload;

    public SwitchingAnimatorListener(final int mode, final Object owner, final Object payload) {
        super();
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        switch (mode) {
            // 8 is View.GONE, so the ad view stops taking layout space before the callback runs.
            case 0:
                ((AdView2) owner).setVisibility(8);
                ((NullSafeInvoke) payload).invoke();
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public void onAnimationStart(final Animator animator) {
        switch (mode) {
            case 1:
                // The weak reference may already be cleared, and then the background is left
                // unchanged.
                final View view = (View) ((WeakReference)owner).get();
                if (view != null) {
                    view.setBackground((Drawable) payload);
                }
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
