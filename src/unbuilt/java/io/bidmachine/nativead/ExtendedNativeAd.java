/*
 * Extends the base native ad content with sponsor and advertiser text getters.
 */
package io.bidmachine.nativead;

public interface ExtendedNativeAd extends NativeAd2 {

    String getSponsoredBy();

    String getAdvertiser();

}
