package ads;

import app.adloading.AdLoadListener;

/**
 * Adds click and impression callbacks to the load listener contract.
 */
public interface BannerAdListener extends AdLoadListener {
    void onAdClicked();

    void onAdImpression();
}
