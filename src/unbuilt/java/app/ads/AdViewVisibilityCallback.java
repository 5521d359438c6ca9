/*
 * Reacts to an ad view's reported impression by telling the page loader it is visible, completing
 * the cross-fade animation, then running the supplied load action.
 */
package app.ads;

import ads.impression.VisibilityCallback;
import app.ads.view.AdPageLoader;
import com.opera.ads.c.d$h;

public final class AdViewVisibilityCallback implements VisibilityCallback {
    public final AdPageLoader adPageLoader;
    public final CrossFadeAnimation crossFadeAnimation;
    public final d$h adLoadAction;

    public AdViewVisibilityCallback(AdPageLoader adPageLoader, CrossFadeAnimation crossFadeAnimation, d$h adLoadAction) {
        this.adPageLoader = adPageLoader;
        this.crossFadeAnimation = crossFadeAnimation;
        this.adLoadAction = adLoadAction;
    }

    @Override
    public final void onImpression() {
        this.adPageLoader.onVisible();
        CrossFadeAnimation animation = this.crossFadeAnimation;
        // The finished flag is set before finish() is called, so the animation is already marked
        // done when finish() runs.
        animation.finished = true;
        animation.finish();
        this.adLoadAction.invoke();
    }
}
