/*
 * Animates a zoom over a fixed 200 ms: each run sets the scale to startScale plus the helper's
 * offset for the elapsed time around a fixed focus point and posts itself again, and the last run
 * asks the view to wrap the crop bounds instead.
 */
package app.crop;

import com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwww;

import java.lang.ref.WeakReference;

/**
 * Runnable that animates an image zoom towards the given coordinate.
 */
public final class ZoomAnimator implements Runnable {

    /**
     * Held weakly so the animation ends quietly if the view has been collected.
     */
    public final WeakReference<com.yalantis.ucrop.view.CropImageView> viewRef;

    public final long duration;
    public final float startScale;
    public final float scaleDelta;
    public final float focusX;
    public final float focusY;
    public final long startTime;

    public ZoomAnimator(com.yalantis.ucrop.view.CropImageView target, float startScale, float scaleDelta, float focusX, float focusY) {
        viewRef = new WeakReference<>(target);
        duration = 200;
        startTime = System.currentTimeMillis();
        this.startScale = startScale;
        this.scaleDelta = scaleDelta;
        this.focusX = focusX;
        this.focusY = focusY;
    }

    @Override
    public void run() {
        com.yalantis.ucrop.view.CropImageView view = viewRef.get();
        if (view == null) {
            return;
        }

        long now = System.currentTimeMillis();
        // Clamped to the duration, so a late frame still reaches the final branch.
        float currentMs = Math.min(duration, now - startTime);
        float newScale = Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwww(currentMs, scaleDelta, duration);

        if (currentMs < duration) {
            view.zoomInImage(startScale + newScale, focusX, focusY);
            view.post(this);
        } else {
            view.setImageToWrapCropBounds(true);
        }
    }
}
