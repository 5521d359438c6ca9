/*
 * Immutable pair of a tracking URL and the millisecond offset it is tied to.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear;

public final class TimedEvent {
   public final String url;
   public final long offsetMillis;

   public TimedEvent(String url, long offsetMillis) {
      this.url = url;
      this.offsetMillis = offsetMillis;
   }
}
