/*
 * Copies the latest width and height of the view it is registered on onto the layout params of a
 * weakly held target view. The width and height fields hold the last size applied, so a layout of
 * the same size does no work.
 */
package io.bidmachine.nativead;

import android.view.View;
import android.view.ViewGroup;

import io.bidmachine.rendering.view.WatermarkView;

import java.lang.ref.WeakReference;

// Resizes the watermark view to follow the size of the view it listens to.
public final class SizeTrackingLayoutListener implements View.OnLayoutChangeListener {

    /**
     * Weak so the listener does not keep the target alive; once the target is collected, layout
     * changes are ignored.
     */
    public final WeakReference<View> viewRef;
    public int width;
    public int height;

    public SizeTrackingLayoutListener(WatermarkView view) {
        this.viewRef = new WeakReference<>(view);
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (v == null) return;

        int newWidth = right - left;
        int newHeight = bottom - top;

        // Both fields start at 0, so a first layout of 0 by 0 is skipped, and so is a repeated 300
        // by 250.
        if (newWidth == width && newHeight == height) return;

        View view = viewRef.get();
        if (view == null) return;

        width = newWidth;
        height = newHeight;

        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // setLayoutParams itself requests a layout, but mutating existing params in place needs an
        // explicit requestLayout.
        if (lp == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        } else {
            lp.width = width;
            lp.height = height;
            view.requestLayout();
        }
    }
}
