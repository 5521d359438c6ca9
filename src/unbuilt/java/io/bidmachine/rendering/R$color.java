/*
 * Holds integer identifiers for the colour resources of the privacy button, icon ripple, sheet
 * background, title and subtitle. The fields are static but not final, so their values can be
 * reassigned at run time.
 */
package io.bidmachine.rendering;

public final class R$color {
    public static int bm_privacy_button_bg_color = 2131099703;
    public static int bm_privacy_button_icon_color = 2131099704;
    public static int bm_privacy_button_ripple_color = 2131099705;
    public static int bm_privacy_button_text_color = 2131099706;
    public static int bm_privacy_icon_ripple_color = 2131099707;
    public static int bm_privacy_sheet_bg_color = 2131099708;
    public static int bm_privacy_subtitle_color = 2131099709;
    public static int bm_privacy_title_color = 2131099710;
}
