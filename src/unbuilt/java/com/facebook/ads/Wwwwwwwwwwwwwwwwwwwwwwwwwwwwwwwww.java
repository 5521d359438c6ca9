/*
 * Static helpers that supply default build and withBid behaviour for
 * InterstitialAd.InterstitialAdLoadConfigBuilder by forwarding to the builder's build_2 and
 * withBid_2.
 */
package com.facebook.ads;

import com.facebook.ads.internal.bench.Benchmark;

/**
 * These are the default implemetations of {@link Ad.LoadConfigBuilder} methods.
 */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {
  /**
   * Benchmark thresholds: warn at 1 ms, fail at 5 ms.
   */
  @Benchmark(failAtMillis = 5, warnAtMillis = 1)
  public static Ad.LoadAdConfig $default$build(final InterstitialAd.InterstitialAdLoadConfigBuilder builder) {
    return builder.build_2();
  }

  /**
   * Unlike build, this helper has no Benchmark annotation.
   */
  public static Ad.LoadConfigBuilder $default$withBid(final InterstitialAd.InterstitialAdLoadConfigBuilder builder, final String bidPayload) {
    return builder.withBid_2(bidPayload);
  }
}
