/*
 * Builds dark and light Material palettes that both use the brand color for primary and primary
 * variant, with white as secondary. Theme picks one of them and applies shared typography and
 * shapes around the content.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val darkColors = darkColors(
    primary = AppColors.brand,
    primaryVariant = AppColors.brand,
    secondary = Color.White,
)

val lightColors = lightColors(
    primary = AppColors.brand,
    primaryVariant = AppColors.brand,
    secondary = Color.White
)

/**
 * darkTheme defaults to the system setting, so callers pass it only to force a mode.
 */
@Composable
fun Theme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    MaterialTheme(
        colors = if (darkTheme) darkColors else lightColors,
        typography = AppTypography.typography,
        shapes = AppShapes.shapes,
        content = content,
    )
}
