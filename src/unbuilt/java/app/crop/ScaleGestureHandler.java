/*
 * Applies pinch gestures to a GestureCropImageView by scaling it around the midpoint stored on the
 * view.
 */
package app.crop;

import android.view.ScaleGestureDetector;

import com.yalantis.ucrop.view.GestureCropImageView;

/**
 * Handles pinch-to-scale by scaling the image around the gesture's midpoint.
 */
public final class ScaleGestureHandler extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    public final GestureCropImageView imageView;

    public ScaleGestureHandler(GestureCropImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public boolean onScale(final ScaleGestureDetector detector) {
        // The detector's factor is relative to the previous scale event, so each call scales the
        // image a little further from where it is.
        imageView.postScale(detector.getScaleFactor(), imageView.mMidPntX, imageView.mMidPntY);
        return true;
    }
}
