/*
 * Static factories that each return a new, empty platform builder for custom-audience requests,
 * trusted bidding data or ad data; the caller sets the fields and calls build().
 */
package androidx.privacysandbox.ads.adservices.appsetid;

import android.adservices.common.AdData;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.customaudience.LeaveCustomAudienceRequest;
import android.adservices.customaudience.TrustedBiddingData;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static TrustedBiddingData.Builder Wwwwwwwwwww() {
        return new TrustedBiddingData.Builder();
    }

    public static LeaveCustomAudienceRequest.Builder Wwwwwwwwwwwwww() {
        return new LeaveCustomAudienceRequest.Builder();
    }

    public static JoinCustomAudienceRequest.Builder Wwwwwwwwwwwwwww() {
        return new JoinCustomAudienceRequest.Builder();
    }

    public static AdData.Builder Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return new AdData.Builder();
    }
}
