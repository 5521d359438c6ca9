/*
 * Holds the integer resource identifier for the bottom sheet's corner radius.
 */
package io.bidmachine.rendering;

public final class R$dimen {
    public static int bm_bottom_sheet_round_radius = 2131165279;
}
