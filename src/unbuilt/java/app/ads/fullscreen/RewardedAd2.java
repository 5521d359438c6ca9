/*
 * Full-screen ad subclass; because of its type, FullscreenAd.show passes ShowOptions when
 * dispatching.
 */
package app.ads.fullscreen;

import ads.config.AdErrorInfo;

import android.content.Context;

public abstract class RewardedAd2 extends FullscreenAd {
    public RewardedAd2(Context context, AdErrorInfo request) {
        super(context, request);
        request.options.getIncentivized$sdk_okhttp4Release();
    }
}
