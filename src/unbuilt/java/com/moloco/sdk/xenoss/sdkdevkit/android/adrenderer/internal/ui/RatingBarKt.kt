/*
 * Draws a five-star rating row in Compose, followed by the rating as text. RatingBar splits the
 * rating into whole stars and a tenths digit. For each of five slots it picks a filled star, a
 * HalfStar or an empty star. HalfStar lays a filled star, clipped to its left half, over an empty
 * one.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.floor
import kotlin.math.roundToInt

@Composable
fun HalfStar(
    size: Dp,
    filledColor: Color,
    emptyColor: Color
) {
    // Both icons match the box size, so the second is drawn exactly over the first.
    Box(modifier = Modifier.size(size)) {
        Icon(
            imageVector = Icons.Default.Star,
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            tint = emptyColor
        )

        Icon(
            imageVector = Icons.Default.Star,
            contentDescription = null,
            modifier = Modifier
                .matchParentSize()
                .drawWithContent {
                    // Clipping to the left half of the draw area shows only that half of the
                    // filled star, leaving the empty star visible on the right.
                    clipRect(right = this.size.width / 2f) {
                        this@drawWithContent.drawContent()
                    }
                },
            tint = filledColor
        )
    }
}

@Composable
fun RatingBar(
    rating: Float,
    starSize: Dp,
    filledColor: Color,
    emptyColor: Color,
    textSize: Int,
    modifier: Modifier
) {
    // A rating of 5 or more gives fullStars of at least 5, so all five slots are filled.
    val fullStars = floor(rating).toInt()

    // Tenths digit of the rating; a non-zero value draws a half star after the full ones
    val digit = (10 * rating).roundToInt() - fullStars * 10

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        repeat(5) { index ->
            val starIndex = index + 1
            when {
                starIndex <= fullStars -> {
                    Icon(
                        imageVector = Icons.Default.Star,
                        contentDescription = null,
                        modifier = Modifier.size(starSize),
                        tint = filledColor
                    )
                }

                // Only the slot right after the last full star can be half. For 3.4, fullStars is
                // 3 and digit is 4, so slot 4 is half and slot 5 is empty. For 3.96, 39.6 rounds
                // to 40 and digit is 10, which falls outside 1..9, so slot 4 stays empty. For
                // 3.04, digit is 0, so there is no half star either.
                starIndex == fullStars + 1 && digit in 1..9 -> {
                    HalfStar(
                        size = starSize,
                        filledColor = filledColor,
                        emptyColor = emptyColor
                    )
                }

                else -> {
                    Icon(
                        imageVector = Icons.Default.Star,
                        contentDescription = null,
                        modifier = Modifier.size(starSize),
                        tint = emptyColor
                    )
                }
            }
        }
        Spacer(modifier = Modifier.width(4.dp))
        // The text shows the raw Float's toString in white, whatever star colours are passed.
        Text(text = rating.toString(), color = Color.White, fontSize = textSize.sp, maxLines = 1)
    }
}
