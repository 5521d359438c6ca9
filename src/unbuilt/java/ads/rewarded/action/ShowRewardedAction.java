/*
 * Acts as a VisibilityCallback that, on each impression, first sets the presenter's paused flag to
 * true and then calls show() on the page loader.
 */
package ads.rewarded.action;

import app.ads.view.AdPageLoader;

import ads.impression.VisibilityCallback;

public final class ShowRewardedAction implements VisibilityCallback {
    public final AdViewPresenter ad;
    public final AdPageLoader adController;

    public ShowRewardedAction(AdViewPresenter ad, AdPageLoader adController) {
        this.ad = ad;
        this.adController = adController;
    }

    @Override
    public final void onImpression() {
        final AdViewPresenter view = ad;
        view.paused = true;
        adController.show();
    }
}
