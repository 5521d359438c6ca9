/*
 * Mutable pair of an Android Handler and an untyped payload.
 */
package app.ads.internal;

import android.os.Handler;

public final class HandlerHolder {
  public Handler handler;
  public Object payload;
}
