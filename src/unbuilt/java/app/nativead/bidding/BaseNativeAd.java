/*
 * Native ad extras that publish their creative id to, and judge validity from, the static map
 * DetectorState.params, which every instance shares.
 */
package app.nativead.bidding;

import android.text.TextUtils;

import com.ralrero.protobuf.adcom.Ad;

import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseNativeAd extends AdInfo.AdExtras {

    public BaseNativeAd(Ad ad) {
        // Each construction overwrites the previous "creativeId" in that shared map.
        super(ad);
        ((ConcurrentHashMap) DetectorState.params).put("creativeId", ad.getId());
    }

   // Valid once non-empty creative markup has been stored
   @Override
   public boolean isValid() {
      // A missing key or a value that is not text counts as invalid.
      Object admObj = ((ConcurrentHashMap) DetectorState.params).get("creativeAdm");
      return admObj instanceof CharSequence && !TextUtils.isEmpty((CharSequence) admObj);
   }
}
