package ads;

import app.ads.PlacementBannerView;

import com.opera.ads.banner.BannerAdView;

/**
 * Runs one dismissal action on a banner, selected by code; post it where the view may be touched.
 */
public final class BannerDismissTask implements Runnable {
    public final int code;
    public final BannerAdView view;

    public BannerDismissTask(BannerAdView view, int i) {
        this.code = i;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.code) {
            // Code 0 tears down both held views, nulls each so a second run skips destroy, and
            // clears visible.
            case 0:
                BannerAdView bannerView = this.view;
                PlacementBannerView placementBannerView = bannerView.placementBannerView;
                if (placementBannerView != null) {
                    placementBannerView.destroy();
                }
                bannerView.placementBannerView = null;
                PlacementBannerView adListener = bannerView.adListener;
                if (adListener != null) {
                    adListener.destroy();
                }
                bannerView.adListener = null;
                bannerView.visible = false;
                return;
            // Code 1 and any other code both only hide the view.
            case 1:
                this.view.hide();
                return;
            default:
                this.view.hide();
                return;
        }
    }
}
