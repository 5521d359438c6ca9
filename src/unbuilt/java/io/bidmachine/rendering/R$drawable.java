/*
 * Holds integer identifiers for the privacy button, divider and sheet backgrounds, a circular
 * ripple and a close icon.
 */
package io.bidmachine.rendering;

public final class R$drawable {
    public static int bm_bg_privacy_button = 2131231079;
    public static int bm_bg_privacy_divider = 2131231080;
    public static int bm_bg_privacy_sheet = 2131231081;
    public static int bm_bg_ripple_circle = 2131231082;
    public static int bm_ic_close = 2131231083;
}
