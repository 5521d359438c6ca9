/*
 * Renders a clickable, button-like row holding a text label and, when hasIcon is set, an icon
 * separated from it by a 4 dp spacer. Content chains a minimum height and padding, then a
 * clickable with a bounded ripple and the button role. It lays out the label and icon in the order
 * set by textFirst.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Content of a button that shows a text label and an optional icon, in either order.
 */
internal class TextIconButtonContent(
    val height: Dp,
    val contentDescription: String?,
    val onClick: () -> Unit,
    val textFirst: Boolean,
    val hasIcon: Boolean,
    val text: String,
    val textColor: Color,
    val backgroundColor: Color,
    val iconColor: Color,
    val icon: Painter
) {
    @Composable
    fun Content() {
        // 1) outer modifier gets heightIn + padding
        val modifier = Modifier
            .heightIn(min = height)
            .padding(horizontal = 10.dp, vertical = 6.dp)
        // A bounded ripple stays clipped to the bounds of the clickable area.
        val indication = rememberRipple(
            bounded = true
        )
        // 2) add clickable
        val interactionSource = remember { MutableInteractionSource() }
        // Because clickable comes after padding, the click target and ripple cover only the area
        // inside the 10 dp by 6 dp padding. contentDescription also serves as the accessibility
        // click label.
        val finalModifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                onClickLabel = contentDescription,
                role = Role.Button,
                onClick = onClick
            )

        // 3) inner content row: label + optional icon
        Row(
            modifier = finalModifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When textFirst is true, the label is on the left. Otherwise the icon, if present,
            // comes first. The spacer is added only with the icon, so a label on its own has no
            // extra gap.
            if (textFirst) {
                TextIconButtonLabel(text, textColor, backgroundColor)
                if (hasIcon) {
                    Spacer(modifier = Modifier.width(4.dp))
                    TextIconButtonIcon(
                        iconColor,
                        icon,
                        contentDescription,
                        textColor
                    )
                }
            } else {
                if (hasIcon) {
                    TextIconButtonIcon(
                        iconColor,
                        icon,
                        contentDescription,
                        textColor
                    )
                    // Here the spacer follows the icon, so it still falls between the icon and the
                    // label.
                    Spacer(modifier = Modifier.width(4.dp))
                }
                TextIconButtonLabel(text, textColor, backgroundColor)
            }
        }
    }
}
