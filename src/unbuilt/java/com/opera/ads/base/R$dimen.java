/*
 * Resource identifiers for the ad-choice margin and size dimensions.
 */
package com.opera.ads.base;

public final class R$dimen {
    public static int opera_ads_native_ad_choice_margin = 0x7f070417;
    public static int opera_ads_native_ad_choice_size = 0x7f070418;
}
