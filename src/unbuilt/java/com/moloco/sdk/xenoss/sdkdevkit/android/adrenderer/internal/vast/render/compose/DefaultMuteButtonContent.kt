/*
 * Builds a composable BoxScope lambda that draws a mute/unmute button, given fixed styling and
 * placement captured up front and per-call visibility, mute flag and callbacks. Each call
 * remembers a MuteButtonState and wraps MuteButtonAnimatedContent in AnimatedVisibility, aligned
 * in the box, kept clear of the display cutout and then padded. The child writes the measured
 * position and size back into that shared state. It also reports them through onButtonRendered, so
 * callers receive the button's bounds along with the mute flag.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.AudioControl
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DpPosition
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DpDimensions
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.MuteButtonState
import androidx.compose.runtime.Composable

/**
 * Mute/unmute button aligned inside the box, kept clear of the display cutout.
 * Its state starts as [AudioControl.MUTE] with zero position and size.
 */
internal fun defaultMuteButton(
    alignment: Alignment,
    padding: PaddingValues,
    unmutePainter: Painter,
    mutePainter: Painter,
    backgroundColor: Long,
    iconTint: Long,
    borderColor: Long,
    shape: Shape,
    contentColor: Long,
): @Composable BoxScope.(
    visible: Boolean,
    muted: Boolean,
    onButtonRendered: (MuteButtonState, Boolean) -> Unit,
    onMuteChanged: (Boolean) -> Unit,
) -> Unit = { visible, muted, onButtonRendered, onMuteChanged ->
    val muteState = remember {
        // Remembered so it survives recomposition, since the child writes measured bounds into it
        // after layout and its click handler reads the latest value. Until the first layout pass
        // it keeps the zero position and size, so a click before then would report zeros.
        mutableStateOf(
            MuteButtonState(
                audioControl = AudioControl.MUTE,
                position = DpPosition(0f, 0f),
                size = DpDimensions(0f, 0f)
            )
        )
    }
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier
            .align(alignment)
            .displayCutoutPadding()
            .padding(padding),
    ) {
        // The raw visible flag is passed down again alongside AnimatedVisibility's own use of it.
        // The callbacks go through unchanged, and muteState is the one piece of state shared with
        // the child.
        MuteButtonAnimatedContent(
            muted = muted,
            mutePainter = mutePainter,
            unmutePainter = unmutePainter,
            onButtonRendered = onButtonRendered,
            onMuteChanged = onMuteChanged,
            visible = visible,
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            iconTint = iconTint,
            shape = shape,
            borderColor = borderColor,
            muteState = muteState,
        )
    }
}
