/*
 * Draws a countdown or close control inside a Box that fills its parent and pins its children to
 * the top-end corner. When the state is a visible CountdownStateIdle and a close button style is
 * given, a RewardedCountdownTimer is drawn first. It gets the state's remaining and total values
 * and the rewarded-timer callback. The button content is drawn after it, so it sits on top, inside
 * a Crossfade keyed on the state.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import com.moloco.sdk.internal.ortb.model.CloseButtonStyle
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.RewardedCountdownTimer

@Composable
fun CountdownButton(
    state: CountdownState,
    modifier: Modifier,
    onClick: () -> Unit,
    enabled: Boolean,
    backgroundColor: Color,
    size: DpSize,
    contentColor: Color,
    closeButtonStyle: CloseButtonStyle?,
    onRewardedTimerAction: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .size(size),
        contentAlignment = Alignment.TopEnd
    ) {
        // All three checks must pass. The smart cast to CountdownStateIdle is what lets remaining,
        // total and visible be read. A null style hides the timer whatever the state.
        if (state is CountdownStateIdle && closeButtonStyle != null && state.visible) {
            RewardedCountdownTimer(closeButtonStyle, state.remaining, state.total, onRewardedTimerAction)
        }
        // The caller's modifier is applied here, not to the outer Box, so it only affects the
        // crossfading content.
        Crossfade(
            targetState = state,
            modifier = modifier
        ) {
            CountdownButtonContent(
                onClick = onClick,
                enabled = enabled,
                backgroundColor = backgroundColor,
                size = size,
                color = contentColor
            )
        }
    }
}
