/*
 * Resizes a weakly held watermark view to match the observed view's width and height whenever that
 * size changes.
 */
package io.bidmachine.nativead;

import android.view.View;
import android.view.ViewGroup;

import io.bidmachine.rendering.view.WatermarkView;

import java.lang.ref.WeakReference;

/**
 * Keeps the watermark view sized like the view it listens to.
 */
public final class WatermarkLayoutListener implements View.OnLayoutChangeListener {

    public final WeakReference<View> viewRef;

    /**
     * Last size applied; since both start at zero, a first layout of zero size is skipped.
     */
    public int lastWidth;
    public int lastHeight;

    public WatermarkLayoutListener(WatermarkView watermarkView) {
        viewRef = new WeakReference<>(watermarkView);
    }

    @Override
    public final void onLayoutChange(View view,
                                     int left, int top, int right, int bottom,
                                     int prevLeft, int prevTop, int prevRight, int prevBottom) {
        if (view == null) {
            return;
        }
        // For example, left 10 and right 110 give a width of 100.
        int width = right - left;
        int height = bottom - top;
        if (width != lastWidth || height != lastHeight) {
            // If the watermark has been collected, nothing changes and the new size is not
            // recorded.
            View viewToFix = viewRef.get();
            if (viewToFix != null) {
                lastWidth = width;
                lastHeight = height;
                final ViewGroup.LayoutParams layoutParams = viewToFix.getLayoutParams();
                if (layoutParams == null) {
                    viewToFix.setLayoutParams(new ViewGroup.LayoutParams(width, height));
                } else {
                    layoutParams.width = width;
                    layoutParams.height = height;
                    // Changing the existing params in place does not relayout the view by itself,
                    // hence requestLayout.
                    viewToFix.requestLayout();
                }
            }
        }
    }

}
