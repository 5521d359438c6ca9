/*
 * Builds one Material Typography instance once, in a static initializer, and exposes it through
 * the static typography field. The instance carries a single custom text style that uses the
 * default system font family at normal weight and 16 sp.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.theme;

import androidx.compose.material.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.SystemFontFamily;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class AppTypography {
    public static final Typography typography;

    static {
        SystemFontFamily family = FontFamily.Companion.getDefault();
        FontWeight normal = FontWeight.Companion.getNormal();
        // The font size is stored as a packed TextUnit long in sp, not as a raw float.
        long sp = TextUnitKt.getSp(16);
        // Only the font size, weight and family are set here, and every other argument is null or
        // zero.
        TextStyle textStyle = new TextStyle(0L, sp, normal, null, null, family, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null);
        // Only the tenth style argument receives the 16 sp style, and every other style slot is
        // passed as null.
        Typography defaultTypography = new Typography(null, null, null, null, null, null, null, null, null, textStyle, null, null, null, null, 15871, null);
        typography = defaultTypography;
    }
}
