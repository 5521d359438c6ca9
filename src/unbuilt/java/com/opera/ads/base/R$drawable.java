/*
 * Resource identifier for the ad-choice drawable, held as an int.
 */
package com.opera.ads.base;

public final class R$drawable {
    public static int opera_ads_native_ad_choice = 0x7f08039d;
}
