/*
 * Implements one animator update listener that serves three kinds of target, chosen by the integer
 * given at construction. Kind 0 writes the animated value into a time bar field and repaints a
 * region, kind 1 fades a Drawable, and every other kind hands the animator to a static tab-layout
 * method. The target is cast on each update, so it must match the kind.
 */
package app.dispatch;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.yandex.div.internal.widget.tabs.BaseIndicatorTabLayout;

import io.bidmachine.media3.ui.DefaultTimeBar;

// Routes animation updates to the target selected by kind.
public final class AnimationUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final Object target;

    public AnimationUpdateDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar) obj;
                int i2 = DefaultTimeBar.Illllllllllllllllllllll;
                // The animator must yield Float values, because getAnimatedValue is cast to Float
                // without a check.
                defaultTimeBar.Kkkkk = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                defaultTimeBar.invalidate(defaultTimeBar.Wwwwwwwwwwww);
                return;
            case 1:
                // Map the animated fraction to a 0-255 alpha, rounded.
                ((Drawable) obj).setAlpha((int) (((Float) valueAnimator.getAnimatedValue()).floatValue() * 255.0f + 0.5f));
                return;
            default:
                BaseIndicatorTabLayout.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((BaseIndicatorTabLayout) obj, valueAnimator);
                return;
        }
    }

}
