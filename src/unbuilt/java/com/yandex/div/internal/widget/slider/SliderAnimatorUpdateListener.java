/*
 * Sends each frame of a ValueAnimator to a SliderView handler: kind 0 goes to
 * onThumbAnimationUpdate, any other kind to onFillAnimationUpdate.
 */
package com.yandex.div.internal.widget.slider;

import android.animation.ValueAnimator;

public final class SliderAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    // Selects which slider animation update handler is invoked.
    public final int kind;
    public final SliderView slider;

    public SliderAnimatorUpdateListener(SliderView sliderView, int kind) {
        this.kind   = kind;
        this.slider = sliderView;
    }

    @Override
    public final void onAnimationUpdate(android.animation.ValueAnimator animator) {
        // Kind is final, so one instance serves one animation type; thumb and fill animators each
        // need their own listener.
        switch (kind) {
            case 0:
                SliderView.onThumbAnimationUpdate(slider, animator);
                return;
            default:
                SliderView.onFillAnimationUpdate(slider, animator);
                return;
        }
    }

}
