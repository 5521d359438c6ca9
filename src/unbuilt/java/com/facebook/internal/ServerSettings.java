/*
 * Holds server-supplied settings in a shared static instance; getUrl exposes url only while the
 * SDK is initialized and enabled, else null.
 */
package com.facebook.internal;

import com.facebook.SdkSettings;
import com.facebook.SdkStatus;

public final class ServerSettings {
  public static ServerSettings instance;
  public boolean enabled;
  public String key;
  public String tag;
  public long value;
  public String url;

  public final String getUrl() {
    String result = null;
    if (SdkStatus.initialized.get() && SdkSettings.isEnabled()) {
      result = url;
    }
    return result;
  }
}
