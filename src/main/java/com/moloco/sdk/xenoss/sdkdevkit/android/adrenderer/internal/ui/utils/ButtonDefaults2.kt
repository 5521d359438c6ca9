/*
 * Gathers the fixed spacing, text size, placeholder size and color, and corner shapes used for
 * buttons into one object, so every caller reads the same values.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

internal object ButtonDefaults2 {
    /**
     * Holds the bare dp number (4f), not a Dp, so callers must convert it to Dp or pixels before
     * using it.
     */
    internal val smallSpacing: Float = 4.dp.value
    internal val unspecifiedTextSize: TextUnit = TextUnit.Unspecified
    internal val placeholderSize: DpSize = DpSize(24.dp, 24.dp)
    /**
     * Gray at 20% alpha.
     */
    internal val placeholderColor: Color = Color.Gray.copy(alpha = 0.2f)
    internal val circleShape: RoundedCornerShape = CircleShape
    internal val cornerShape: RoundedCornerShape = RoundedCornerShape(8.dp)
}
