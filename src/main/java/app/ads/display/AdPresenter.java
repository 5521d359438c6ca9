package app.ads.display;

import android.app.Activity;

/**
 * Something that can show an ad.
 */
public interface AdPresenter {

    /**
     * Shows the ad.
     *
     * @param activity the activity used to show the ad
     */
    void show(Activity activity);
}
