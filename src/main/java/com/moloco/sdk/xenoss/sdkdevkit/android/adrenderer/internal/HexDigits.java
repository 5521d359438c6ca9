/*
 * Maps each value 0 to 15 to its hex character by index, so digits[10] is 'A'.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public abstract class HexDigits {
  // Upper-case hexadecimal digit characters.
  public static final char[] digits = "0123456789ABCDEF".toCharArray();
}
