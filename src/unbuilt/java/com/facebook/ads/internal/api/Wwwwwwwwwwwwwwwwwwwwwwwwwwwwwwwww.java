/*
 * Static default implementations for RewardedInterstitialAdApi. Each takes the api instance and
 * returns the builder from its buildLoadAdConfig_2 or buildShowAdConfig_2, adding no logic of its
 * own.
 */
package com.facebook.ads.internal.api;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;

/**
 * These are the default implementations of the {@link RewardedInterstitialAdApi} methods.
 */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {
  public static Ad.LoadConfigBuilder $default$buildLoadAdConfig(final RewardedInterstitialAdApi api){
    return api.buildLoadAdConfig_2();
  }

  public static FullScreenAd.ShowConfigBuilder $default$buildShowAdConfig(final RewardedInterstitialAdApi api){
    return api.buildShowAdConfig_2();
  }
}
