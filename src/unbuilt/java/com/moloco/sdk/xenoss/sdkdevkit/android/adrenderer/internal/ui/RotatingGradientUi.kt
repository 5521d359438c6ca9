/*
 * Builds the Compose screen for an ad creative: a centred column with an icon on an optional
 * gradient frame, an optional title, an optional star rating and a pill-shaped call-to-action
 * button. DEC reads every size, colour and text from the AdCreative, falls back to fixed defaults
 * when a field is null, and passes the button settings into RotatingGradientButton. Colour strings
 * go through android.graphics.Color.parseColor, which throws IllegalArgumentException on text it
 * cannot parse. Both the whole area and the button call the same onClick.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdCreative
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

val BrandBlue = Color(0xFF4776EE)
val WhiteColor = Color.White

/**
 * Only the border is drawn with the gradient brush; the button fill is the solid backgroundColor.
 * The text colour is set both through buttonColors and directly on Text.
 */
@Composable
fun RotatingGradientButton(
    text: String?,
    onClick: () -> Unit,
    width: Int?,
    textSize: Int?,
    colors: List<String>?,
    hasBorder: Boolean,
    contentColor: Color,
    backgroundColor: Color,
    borderWidth: Int
) {
    // Angle in degrees, held as remembered state so a change to it would recompose with a new
    // gradient direction; within this function it stays at 0.
    val angle = remember { mutableStateOf(0f) }

    val radians = Math.toRadians(angle.value.toDouble())
    // Distance in pixels of each gradient end point from the origin, so the ends are 600 px apart.
    val radius = 300f

    // Gradient runs between two opposite points on a circle, rotated by the current angle
    val start = Offset(
        x = cos(radians).toFloat() * radius,
        y = sin(radians).toFloat() * radius
    )
    // Adding PI puts the end point opposite the start: at 0 degrees the start is (300, 0) and the
    // end is (-300, 0).
    val end = Offset(
        x = cos(radians + PI).toFloat() * radius,
        y = sin(radians + PI).toFloat() * radius
    )

    // Only the first and last entries are used, so a one-entry list yields the same colour twice
    // and middle entries are ignored.
    val gradientColors = if (colors.isNullOrEmpty()) {
        listOf(BrandBlue, BrandBlue)
    } else {
        listOf(
            Color(android.graphics.Color.parseColor(colors.first())),
            Color(android.graphics.Color.parseColor(colors.last()))
        )
    }

    val brush = Brush.linearGradient(
        colors = gradientColors,
        start = start,
        end = end
    )

    val shape = CircleShape
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
    )

    val modifier = run {
        // The height is a third of the width, so width 150 gives a 150dp by 49.5dp button; a null
        // width leaves Button's own sizing.
        width?.let { Modifier.size(width.dp, (width * 0.33f).dp) } ?: Modifier
    }

    val border = run {
        // hasBorder decides alone; with no colours the border is still drawn, in BrandBlue.
        if (hasBorder) {
            BorderStroke(borderWidth.dp, brush)
        } else {
            null
        }
    }

    Button(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        colors = buttonColors,
        border = border
    ) {
        // A null text leaves the button with no content but still clickable.
        if (text != null) {
            Text(
                text = text,
                color = contentColor,
                fontSize = textSize?.sp ?: MaterialTheme.typography.button.fontSize,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Makes the whole filled area clickable, so a tap outside the button also fires onClick.
 */
@Composable
fun DEC(
    modifier: Modifier,
    text: String?,
    onClick: () -> Unit,
    creative: AdCreative
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable(onClick = onClick)
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // Icon
            val icon = creative.icon
            val iconModifier = run {
                // Icon side length, 128dp when the icon or its size is missing.
                val size = icon?.size?.dp ?: 128.dp
                val backgroundColors = icon?.background?.colors
                val cornerRadius = 28.dp
                val backgroundModifier = run {
                    // An empty colour list gets no background, the same as a missing one.
                    if (backgroundColors.isNullOrEmpty()) {
                        Modifier
                    } else {
                        val colors = listOf(
                            Color(android.graphics.Color.parseColor(backgroundColors.first())),
                            Color(android.graphics.Color.parseColor(backgroundColors.last()))
                        )

                        val brush = Brush.linearGradient(colors)

                        val shape = RoundedCornerShape(cornerRadius)

                        Modifier.background(brush, shape)
                    }
                }
                // Padding applied after the background insets the image, so the gradient shows as
                // a frame of this width, 4dp by default.
                val padding = icon?.background?.borderWidth?.dp ?: 4.dp
                // A non-null colour list, even an empty one, rounds the clip to 28dp; otherwise
                // the image is clipped square.
                val shape = backgroundColors?.let { RoundedCornerShape(cornerRadius) }
                    ?: RoundedCornerShape(0.dp)
                // Order matters: background is drawn at full size before padding, and clip applies
                // only to the padded inner area.
                Modifier
                    .size(size)
                    .zIndex(1f)
                    .then(backgroundModifier)
                    .padding(padding)
                    .clip(shape = shape)
            }
            Box(modifier = iconModifier) {
                CoilAsyncImage(
                    url = icon?.url,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.size(icon?.size?.dp ?: 128.dp)
                )
            }

            // Label
            if (text != null) {
                Spacer(Modifier.height(12.dp))
                Text(
                    text = text,
                    color = WhiteColor,
                    fontSize = creative.titleSize?.sp ?: MaterialTheme.typography.button.fontSize,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
            val starSize = creative.label?.starSize?.dp ?: 12.dp
            val filledColor = creative.label?.filledColor?.let { Color(android.graphics.Color.parseColor(it)) }
                ?: Color.Yellow
            val emptyColor = creative.label?.emptyColor?.let { Color(android.graphics.Color.parseColor(it)) }
                ?: Color.Gray
            // Defaults to nine stars when the label gives no count.
            val starCount = creative.label?.starCount ?: 9
            val rating = creative.label?.rating
            // The rating row and its spacer appear only when a rating is given; the star settings
            // above are otherwise unused.
            if (rating != null) {
                Spacer(Modifier.height(12.dp))
                RatingBar(
                    rating = rating.toFloat(),
                    starSize = starSize,
                    filledColor = filledColor,
                    emptyColor = emptyColor,
                    starCount = starCount
                )
            }

            // Button
            Spacer(Modifier.height(creative.buttonStyle?.spacing?.dp ?: 8.dp))
            RotatingGradientButton(
                text = creative.buttonStyle?.text ?: "GET",
                onClick = onClick,
                width = creative.buttonStyle?.width,
                textSize = creative.buttonStyle?.textSize,
                colors = creative.buttonStyle?.background?.colors,
                hasBorder = creative.buttonStyle?.background != null,
                borderWidth = creative.buttonStyle?.background?.borderWidth ?: 2,
                contentColor = creative.buttonStyle?.textColor?.let { Color(android.graphics.Color.parseColor(it)) }
                    ?: WhiteColor,
                backgroundColor = creative.buttonStyle?.backgroundColor?.let { Color(android.graphics.Color.parseColor(it)) }
                    ?: BrandBlue
            )
        }
    }
}
