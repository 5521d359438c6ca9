/*
 * Draws a Material Icon centered in a Box that is sized, clipped to a shape, filled with a
 * background color and made clickable with a bounded ripple. Size, shape and background default to
 * ButtonDefaults2 values, and the icon size defaults to the full button size. The content
 * description is used both as the icon's accessibility text and as the click label.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.DpSize
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.ButtonDefaults2

@Composable
fun GenericIconButton(
    painter: Painter,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentDescription: String?,
    tint: Color,
    size: DpSize = ButtonDefaults2.size,
    iconSize: DpSize = size,
    shape: Shape = ButtonDefaults2.shape,
    backgroundColor: Color = ButtonDefaults2.backgroundColor
) {

    // Order matters here. The caller's modifier comes first, and clip runs before background and
    // clickable, so the color and the ripple stay inside the shape.
    Box(
        modifier
            .size(size)
            .clip(shape)
            .background(backgroundColor)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(bounded = true),
                enabled = enabled,
                onClickLabel = contentDescription,
                role = Role.Button,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // A smaller iconSize leaves the icon centered with the rest of the button around it.
        Icon(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier.size(iconSize),
            tint = tint
        )
    }
}
