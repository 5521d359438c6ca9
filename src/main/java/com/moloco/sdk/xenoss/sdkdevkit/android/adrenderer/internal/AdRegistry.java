/*
 * Shares one static raw map whose entries keep their insertion order.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import java.util.LinkedHashMap;

public abstract class AdRegistry {
  public static final LinkedHashMap registry = new LinkedHashMap<>();
}
