package com.facebook.ads.internal.api;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;

/**
 * These are the default implementations of the {@link InterstitialAdApi} methods.
 */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {

  /**
   * Defaults forward to the _2 methods of the given InterstitialAdApi.
   */
  public static Ad.LoadConfigBuilder $default$buildLoadAdConfig(InterstitialAdApi api){
    return api.buildLoadAdConfig_2();
  }

  public static FullScreenAd.ShowConfigBuilder $default$buildShowAdConfig(InterstitialAdApi api){
    return api.buildShowAdConfig_2();
  }
}
