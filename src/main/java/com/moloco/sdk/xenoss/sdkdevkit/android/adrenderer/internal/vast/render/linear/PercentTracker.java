/*
 * Immutable pair of a tracking URL and the playback percentage it is tied to.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear;

public final class PercentTracker {
   public final String url;
   public final int percent;

   public PercentTracker(String url, int percent) {
      this.url = url;
      this.percent = percent;
   }
}
