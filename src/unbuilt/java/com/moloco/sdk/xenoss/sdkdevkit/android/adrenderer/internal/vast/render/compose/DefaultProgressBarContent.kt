/*
 * Builds a composable BoxScope lambda that draws a full-width VideoProgressBar, aligned and padded
 * in the box. It is shown when the caller's visible flag is true or playback is a PositionEvent
 * past zero. For example, visible=false with PositionEvent at position 0 hides it, while position
 * 1 shows it.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.PlaybackEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.PositionEvent

/**
 * Full-width progress bar, shown while the info is visible or once playback
 * has reached a position past zero.
 */
internal fun defaultProgressBar(
    alignment: Alignment,
    padding: PaddingValues,
    timeoutMillis: Long,
): @Composable BoxScope.(visible: Boolean, state: PlaybackEvent) -> Unit = { visible, state ->
    AnimatedVisibility(
        visible = visible || (state is PositionEvent && state.position > 0),
        modifier = Modifier.fillMaxWidth()
            .align(alignment)
            .padding(padding),
    ) {
        // infoShown gets only the caller's visible flag, not the combined condition, so the bar
        // can tell info display apart from playback progress.
        VideoProgressBar(
            infoShown = visible,
            state = state,
            timeoutMillis = timeoutMillis,
        )
    }
}
