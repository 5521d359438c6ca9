/*
 * Draws a clickable call-to-action button as a single row. The row holds an optional icon loaded
 * with CoilAsyncImage, followed by a bold one-line title. The row is at most 164dp wide, has 4dp
 * rounded corners and animates size changes. The caller supplies the title, the colours and the
 * click handler.
 */
package com.moloco.sdk.internal

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.CoilAsyncImage

private val backgroundColor = Color(0xFF0280FB)

@Composable
internal fun MolocoVastCTA(
    modifier: Modifier,
    imageUrl: String?,
    title: String,
    textColor: Color,
    backgroundColor: Color,
    onClick: () -> Unit,
) {
    // This one shape clips both the row and the icon, so their corners match.
    val shape = RoundedCornerShape(4.dp)
    // Clip comes before background, so the fill keeps the rounded corners. Clickable comes after
    // clip, so the press feedback stays inside the shape. Role.Button and the "CTA" label are
    // exposed to accessibility services.
    Row(
        modifier = modifier
            .widthIn(max = 164.dp)
            .clip(shape)
            .background(backgroundColor)
            .animateContentSize()
            .clickable(
                onClickLabel = "CTA",
                role = Role.Button,
                onClick = onClick,
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null imageUrl there is no spacer and no icon, so the title alone is centred.
        imageUrl?.let {
            // A 4dp gap keeps the 36dp icon off the left edge.
            Spacer(modifier = Modifier.width(width = 4.dp))
            CoilAsyncImage(
                model = imageUrl,
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .size(36.dp)
                    .clip(shape = shape),
            )
        }
        // The title is held to one line inside the 164dp width cap. Its padding sets the button
        // height: 12dp above and below the text.
        Text(
            text = title,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.Default,
            color = textColor,
            modifier = Modifier
                .padding(vertical = 12.dp, horizontal = 15.dp),
            maxLines = 1,
        )
    }
}
