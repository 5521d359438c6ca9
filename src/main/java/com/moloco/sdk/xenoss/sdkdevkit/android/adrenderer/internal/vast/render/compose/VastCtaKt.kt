/*
 * Draws a call-to-action as an outlined button 48dp tall and at most 156dp wide, with 4dp side
 * padding, showing the label in the tint colour; animateContentSize lets the button resize
 * smoothly when the label's width changes.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

val CtaPadding = 4.dp

@Composable
fun VastCTA(
    modifier: Modifier,
    label: String,
    tint: Long,
    onClick: () -> Unit,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .height(48.dp)
            .widthIn(max = 156.dp)
            .animateContentSize(),
        contentPadding = PaddingValues(horizontal = CtaPadding)
    ) {
        // The Long is read as Compose's packed colour bits, not as an ARGB value.
        Text(text = label, color = Color(tint.toULong()))
    }
}
