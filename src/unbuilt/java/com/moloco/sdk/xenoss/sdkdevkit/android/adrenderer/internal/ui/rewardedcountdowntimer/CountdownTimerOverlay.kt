/*
 * Places a rewarded countdown timer inside a full-size Box whose content alignment comes from the
 * close-button style's alignment and edge. The standard timer is used when the style is visible,
 * and a labelled custom timer is used when the style is hidden but has text; otherwise the Box
 * stays empty. computeFraction relates an elapsed time to a duration as a Float, with its own rule
 * for durations of 0 or 1.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.moloco.sdk.internal.AdRenderFactory
import com.moloco.sdk.internal.ortb.model.CloseButtonStyle

@Composable
internal fun AggregateRewardedCountDownTimer(style: CloseButtonStyle, time: Int, duration: Int, onFinished: () -> Unit) {
    val size = style.size.dp
    val alignment = AdRenderFactory.toAlignment(style.alignment, style.edge)
    return Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = alignment,
    ) {
        // Visibility is checked first, so a visible style never shows its text label even when one
        // is set.
        if (style.visible) {
            RewardedCountDownTimer(
                backgroundColor = style.backgroundColor,
                textColor = style.textColor,
                modifier = Modifier.semantics(mergeDescendants = false) {},
                0f,
                size = size,
                onFinished = onFinished,
                null,
                time,
                duration,
            )
        } else if (!style.text.isNullOrEmpty()) {
            RewardedCountDownTimerCustom(
                backgroundColor = style.backgroundColor,
                textColor = style.textColor,
                modifier = Modifier.semantics(mergeDescendants = false) {},
                0f,
                size = size,
                onFinished = onFinished,
                label = style.text,
                null,
                time,
                duration,
            )
        }
    }
}

// Both values are compared and converted as unsigned; a duration of 0 or 1 yields 0 or 1 directly.
@Suppress("detekt:MagicNumber")
internal fun computeFraction(time: Int, duration: Int): Float {
    if (duration.toUInt() <= 1u) return if (time == 0) 0f else 1f
    // For time 3 and duration 5 this gives (1 - 3) / (1 - 5) = -2 / -4 = 0.5f.
    return (1f - time.toUInt().toFloat()) / (1f - duration.toUInt().toFloat())
}
