/*
 * Animates the image back into the crop area. Each run works out how far through the duration it
 * is, moves the image center toward its start plus the delta, may zoom around the crop rect's
 * center, and posts itself again until time runs out or the image covers the crop bounds.
 */
package app.crop;

import android.graphics.RectF;

import com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwww;
import com.yalantis.ucrop.view.CropImageView;

import java.lang.ref.WeakReference;

/**
 * Runnable that centers the image/re-scales the image to fit the crop bounds inside the crop area.
 */
public final class ImageSettleAnimator implements Runnable {

    /**
     * Held weakly so a pending animation does not keep the view alive; run returns once the view
     * has been collected.
     */
    public final WeakReference<com.yalantis.ucrop.view.CropImageView> viewRef;

    public final long duration;
    public final long startTime;

    public final float startX, startY;
    public final float dx, dy;
    public final float dScale;
    public final float startScale;

    public final boolean immediately;

    public ImageSettleAnimator(CropImageView cropImageView, long durationMs, float currentX,
            float currentY, float deltaX, float deltaY, float currentScale, float deltaScale,
            boolean willBeImmediate) {

        viewRef = new WeakReference<>(cropImageView);
        duration = durationMs;
        startTime = System.currentTimeMillis();

        startX = currentX;
        startY = currentY;

        dx = deltaX;
        dy = deltaY;

        startScale = currentScale;
        dScale = deltaScale;

        immediately = willBeImmediate;
    }

    @Override
    public void run() {

        com.yalantis.ucrop.view.CropImageView cropImageView = viewRef.get();
        if (cropImageView == null) {
            return;
        }

        final RectF centralRect = cropImageView.mCropRect;

        long now = System.currentTimeMillis();
        float currentMs = Math.min(duration, now - startTime);

        // cubic ease-out of the translation
        float progress = currentMs / duration - 1.0f;
        // With a duration of 500 and 250 ms elapsed, progress is -0.5 and eased is 0.875; eased
        // rises from 0 at the start to 1 at the end.
        float eased = progress * progress * progress + 1.0f;
        float newX = dx * eased;
        float newY = eased * dy;
        float newScale = Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwww(currentMs, dScale, duration);

        if (currentMs < duration) {
            final float[] mCurrentImageCenter = cropImageView.mCurrentImageCenter;
            // Posts only the offset still missing: with dx 100, eased 0.875 and the center already
            // 60 past startX, it translates by 27.5.
            cropImageView.postTranslate(newX - (mCurrentImageCenter[0] - startX), newY - (mCurrentImageCenter[1] - startY));
            // When immediately is true the scale stays as it is and only the translation animates.
            if (!immediately) {
                cropImageView.zoomInImage(startScale + newScale, centralRect.centerX(), centralRect.centerY());
            }
            // Stops posting itself once the image corners wrap the crop bounds, even before the
            // duration ends.
            if (!cropImageView.isImageWrapCropBounds(cropImageView.mCurrentImageCorners)) {
                cropImageView.post(this);
            }
        }
    }
}
