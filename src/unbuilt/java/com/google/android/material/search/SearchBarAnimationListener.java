/*
 * Animator update listener that hands each animation frame, with the shape drawable and view
 * captured at construction, to a static SearchBarAnimationHelper method. Both references are
 * final, so one listener always updates the same pair.
 */
package com.google.android.material.search;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class SearchBarAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final MaterialShapeDrawable shapeDrawable;
    public final View targetView;

    /**
     * Note the parameter order: view first, then drawable.
     */
    public SearchBarAnimationListener(View targetView, MaterialShapeDrawable shapeDrawable) {
        this.shapeDrawable = shapeDrawable;
        this.targetView = targetView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        SearchBarAnimationHelper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(shapeDrawable, targetView, animation);
    }
}
