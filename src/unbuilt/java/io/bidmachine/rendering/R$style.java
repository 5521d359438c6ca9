/*
 * Holds integer identifiers for a bottom sheet dialog style and its animation style.
 */
package io.bidmachine.rendering;

public final class R$style {
    public static int Bm_Animation_BottomSheetDialog = 2132017438;
    public static int Bm_BottomSheetDialog = 2132017439;
}
