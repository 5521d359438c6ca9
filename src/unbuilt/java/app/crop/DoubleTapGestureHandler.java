/*
 * Turns double taps and scrolls into zoom and pan on a GestureCropImageView: a double tap posts a
 * ZoomAnimator that runs frame by frame on the view, and a scroll moves the image at once.
 */
package app.crop;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.yalantis.ucrop.view.GestureCropImageView;

/**
 * Handles double-tap (animated zoom toward the tap point, capped at max scale) and
 * scroll (translate).
 */
public final class DoubleTapGestureHandler extends GestureDetector.SimpleOnGestureListener {

    public final GestureCropImageView imageView;

    public DoubleTapGestureHandler(GestureCropImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public boolean onDoubleTap(final MotionEvent e) {
        final float doubleTapScale = imageView.getDoubleTapTargetScale();
        // Caps the target at the view's max scale, so a double-tap target of 5 with a max of 4
        // zooms to 4.
        final float targetScale = doubleTapScale > imageView.getMaxScale() ? imageView.getMaxScale() : doubleTapScale;
        final float currentScale = imageView.getCurrentScale();
        imageView.post(imageView.mZoomImageToPositionRunnable = new ZoomAnimator(imageView, currentScale, targetScale - currentScale, e.getX(), e.getY()));
        return super.onDoubleTap(e);
    }

    @Override
    public boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {
        // Scroll distances are the previous position minus the current one, so they are negated to
        // move the image with the finger.
        imageView.postTranslate(-distanceX, -distanceY);
        return true;
    }
}
