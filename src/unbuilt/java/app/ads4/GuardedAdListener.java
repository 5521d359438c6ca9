/*
 * Wraps a fullscreen ad listener and forwards each callback only while neither an error nor a
 * dismissal has been seen, so at most one of those two terminal events ever reaches the delegate.
 * Displayed and opened are each forwarded at most once, and the no-argument constructor makes an
 * instance whose guards are already all set.
 */
package app.ads4;

import coil.decode.ExifOrientationPolicy;

import app.ads.fullscreen.FullscreenAdListener;
import Uuuuuuuu.AdError2;

public class GuardedAdListener implements FullscreenAdListener {
    public final Object delegate;
    public boolean dismissed;
    public boolean loaded;
    public int displayCount;
    public boolean opened;

    public GuardedAdListener(FullscreenAdListener delegate) {
        this.delegate = delegate;
    }

    /**
     * The loaded flag is set only by onAdError, so true here means an error or a dismissal was
     * already forwarded.
     */
    public boolean isDone() {
        return dismissed || loaded;
    }

    @Override
    public void onAdError(AdError2 error) {
        if (isDone()) return;
        loaded = true;
        ((FullscreenAdListener) delegate).onAdError(error);
    }

    @Override
    public void onAdClicked() {
        if (isDone()) return;
        ((FullscreenAdListener) delegate).onAdClicked();
    }

    @Override
    public void onAdDismissed() {
        if (isDone()) return;
        dismissed = true;
        ((FullscreenAdListener) delegate).onAdDismissed();
    }

    @Override
    public void onAdDisplayed() {
        if (isDone()) return;
        // displayCount grows on every call that gets past isDone, but only the call that raises it
        // to 1 forwards; a second call reaches 2 and returns.
        if (++displayCount > 1) return;
        ((FullscreenAdListener) delegate).onAdDisplayed();
    }

    @Override
    public void onAdOpened() {
        if (isDone()) return;
        if (opened) return;
        opened = true;
        ((FullscreenAdListener) delegate).onAdOpened();
    }

    // All guards are set, so every callback of this instance is ignored
    public GuardedAdListener() {
        ExifOrientationPolicy policy = ExifOrientationPolicy.RESPECT_PERFORMANCE;
        opened = true;
        dismissed = true;
        loaded = true;
        displayCount = 4;
        delegate = policy;
    }
}
