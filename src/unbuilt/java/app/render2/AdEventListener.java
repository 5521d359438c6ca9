/*
 * Callbacks for ad outcomes: shown, clicked, expired, load or show failure, extra-data events,
 * plus setting a visibility source.
 */
package app.render2;

import ad.iab.style.AdError2;
import io.bidmachine.core.VisibilitySource;

import java.util.Map;

public interface AdEventListener {

    void onAdShowFailed(AdError2 adError);

    void onAdShown();

    void onAdClicked();

    void onAdExpired();

    void onAdLoadFailed(AdError2 adError);

    void onJalveRexEvent(Map extraData);

    void setVisibilitySource(VisibilitySource source);
}
