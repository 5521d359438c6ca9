/*
 * Holds one touch on an ad as six ints: the view's position, the view's size, and the touch point.
 * Equality, hashing and the string form all cover the same six fields in the same order.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.model;

import androidx.compose.foundation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import app.util.PathStringUtils;

public final class AdTouch {

  public final int viewPositionX;

  public final int viewPositionY;

  public final int viewSizeHeight;

  public final int viewSizeWidth;

  public final int touchX;

  public final int touchY;

  /**
   * Height comes before width here. Swapping the two arguments compiles silently and produces a
   * different touch.
   */
  public AdTouch(int viewPositionX, int viewPositionY, int viewSizeHeight, int viewSizeWidth, int touchX, int touchY) {
    this.viewPositionX = viewPositionX;
    this.viewPositionY = viewPositionY;
    this.viewSizeHeight = viewSizeHeight;
    this.viewSizeWidth = viewSizeWidth;
    this.touchX = touchX;
    this.touchY = touchY;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // The `instanceof` test also makes `equals(null)` return false.
    if (!(obj instanceof AdTouch)) {
      return false;
    }
    AdTouch other = (AdTouch) obj;
    if (this.viewPositionX != other.viewPositionX) {
      return false;
    }
    if (this.viewPositionY != other.viewPositionY) {
      return false;
    }
    if (this.viewSizeHeight != other.viewSizeHeight) {
      return false;
    }
    if (this.viewSizeWidth != other.viewSizeWidth) {
      return false;
    }
    if (this.touchX != other.touchX) {
      return false;
    }
    return this.touchY == other.touchY;
  }

  @Override
  public int hashCode() {
    // The chain is seeded with `viewPositionX`'s hash times 31. Each later field is passed in
    // order with 31, and `touchY`'s hash is added last. For example, `viewPositionX` = 5 gives a
    // seed of 155.
    return Integer.hashCode(this.touchY) + Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.touchX, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.viewSizeWidth, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.viewSizeHeight, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.viewPositionY, Integer.hashCode(this.viewPositionX) * 31, 31), 31), 31), 31);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("AdTouch(viewPositionX=");
    sb.append(this.viewPositionX);
    sb.append(", viewPositionY=");
    sb.append(this.viewPositionY);
    sb.append(", viewSizeHeight=");
    sb.append(this.viewSizeHeight);
    sb.append(", viewSizeWidth=");
    sb.append(this.viewSizeWidth);
    sb.append(", touchX=");
    sb.append(this.touchX);
    sb.append(", touchY=");
    // The final field and the closing parenthesis are handed to
    // `PathStringUtils.appendIntAndChar`, and its result is returned.
    return PathStringUtils.appendIntAndChar(sb, this.touchY, ')');
  }
}
