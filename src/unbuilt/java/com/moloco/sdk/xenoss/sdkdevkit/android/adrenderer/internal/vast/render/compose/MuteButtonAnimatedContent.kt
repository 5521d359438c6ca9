package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.GenericIconButton
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DpDimensions
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DpPosition
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.MuteButtonState

/**
 * Icon button that reports its on-screen bounds once laid out and
 * toggles the mute state on click.
 */
@Composable
internal fun AnimatedVisibilityScope.MuteButtonAnimatedContent(
    muted: Boolean,
    mutePainter: Painter,
    unmutePainter: Painter,
    onButtonRendered: (MuteButtonState, Boolean) -> Unit,
    onMuteChanged: (Boolean) -> Unit,
    visible: Boolean,
    backgroundColor: Long,
    contentColor: Long,
    iconTint: Long,
    shape: Shape,
    borderColor: Long,
    muteState: MutableState<MuteButtonState>,
) {
    // While muted, the button offers the unmute action.
    val icon = if (muted) unmutePainter else mutePainter
    // Read once per composition; the positioning callback copies from this snapshot, keeping its
    // audio control while replacing position and size.
    val buttonState = muteState.value
    // Every layout change writes the new bounds back into the shared state and reports them
    // together with the current muted flag.
    val onPositioned: (MuteButtonState) -> Unit = { newState ->
        muteState.value = newState
        onButtonRendered(newState, muted)
    }
    // Position is taken relative to the root and size in pixels, both converted to dp. For
    // example, at density 2 a 48 by 48 pixel button at root offset (100, 20) is reported as
    // DpPosition(50f, 10f) and DpDimensions(24f, 24f).
    val density = LocalDensity.current.density
    val modifier = Modifier
        .onGloballyPositioned { coordinates ->
            val position = coordinates.positionInRoot()
            // This runs on every global reposition, including during the enter and exit
            // animations, so the callback may fire many times.
            onPositioned(
                buttonState.copy(
                    position = DpPosition(position.x / density, position.y / density),
                    size = DpDimensions(coordinates.size.width / density, coordinates.size.height / density)
                )
            )
        }
        .semantics { }
    // On click the toggled value is reported right away with the last known bounds, without
    // waiting for the next layout pass.
    GenericIconButton(
        icon = icon,
        onClick = {
            onMuteChanged(!muted)
            onButtonRendered(muteState.value, !muted)
        },
        modifier = modifier,
        visible = visible,
        contentDescription = "mute/unmute",
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        iconTint = iconTint,
        shape = shape,
        borderColor = borderColor,
    )
}
