/*
 * Subclasses RewardedAd2 without adding behavior; the constructor passes its context and error
 * info straight to the superclass.
 */
package ads.rewarded;

import ads.config.AdErrorInfo;

import app.ads.fullscreen.RewardedAd2;

import android.content.Context;

public final class RewardedAdLoader extends RewardedAd2 {

    public RewardedAdLoader(Context context,
                            AdErrorInfo errorInfo) {
        super(context, errorInfo);
    }
}
