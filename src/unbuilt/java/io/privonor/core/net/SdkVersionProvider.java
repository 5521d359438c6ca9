package io.privonor.core.net;

import io.privonor.internal.SDKInfoProvider;

/**
 * SDK version info for the 4.2.1 release.
 *
 */
public final class SdkVersionProvider implements SDKInfoProvider {

  public SdkVersionProvider() {}

  @Override
  public long getVersionCode() {
    return 40201200L;
  }

  @Override
  public String getVersionName() {
    return "4.2.1";
  }

  /**
   * Takes an int that is ignored, so it is equivalent to the no-argument constructor.
   */
  public SdkVersionProvider(int i) {}
}
