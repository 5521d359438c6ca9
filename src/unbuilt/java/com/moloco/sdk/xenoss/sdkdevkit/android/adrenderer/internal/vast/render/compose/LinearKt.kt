/*
 * Renders a linear video ad as a Compose box that stacks a video player under optional top,
 * middle, bottom and end overlays, all driven by one LinearAdState. The state's flows are
 * collected as Compose state. Player callbacks forward events to LinearAdState and also copy
 * visibility and render state into local state that the overlays read. Taps over the player go to
 * the ad state first, then to the caller's onClick.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.ButtonDefaults
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RenderState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ValueHolder
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearAdState

@Composable
internal fun Linear(
    linearAdState: LinearAdState,
    onClick: () -> Unit,
    modifier: Modifier,
    topContent: TopContent?,
    middleContent: MiddleContent?,
    bottomContent: BottomContent?,
    endContent: EndContent?,
    adConfig: AdConfig,
    onClose: () -> Unit,
) {
    // Keyed on Unit, so the effect starts once when Linear enters composition and is cancelled
    // when it leaves. It is not restarted if a different linearAdState is passed later.
    LaunchedEffect(Unit) {
        linearAdEffect(linearAdState)
    }
    Box(
        modifier = modifier,
    ) {
        val state by linearAdState.stateFlow.collectAsState()
        val showSkipButton by linearAdState.boolFlow.collectAsState()
        val isVisible = remember { mutableStateOf(false) }
        val buttonRenderState = remember { mutableStateOf<RenderState>(RenderState.Idle) }
        // Starts as a holder of true. The end content's callback swaps in a new ValueHolder(true)
        // object rather than changing a value.
        val vastViewHasGotClicked = remember { mutableStateOf(ValueHolder(true)) }
        val videoUri = linearAdState.videoUri
        val isOMInit = linearAdState.isOMInit
        val vastViewHelper = vastViewHasGotClicked.value
        val videoPlayerState = state
        val showSkip = showSkipButton

        // Remembered per linearAdState so the player keeps the same lambda across recompositions.
        // Writing isVisible makes the overlays below recompose with the new visibility.
        val visibilityCallback: (Boolean) -> Unit = remember(linearAdState) {
            { visible: Boolean ->
                linearAdState.onVisibilityChanged(visible)
                isVisible.value = visible
            }
        }
        val readyCallback: (Boolean) -> Unit = remember(linearAdState) {
            { isReady: Boolean -> linearAdState.onReady(isReady) }
        }
        // Forwards each render state to the ad state and mirrors it into buttonRenderState, which
        // the end, top and middle content read.
        val renderStateCallback: (RenderState) -> Unit = remember(linearAdState) {
            { renderState: RenderState ->
                linearAdState.onRenderStateChanged(renderState)
                buttonRenderState.value = renderState
            }
        }
        val progressCallback = remember(linearAdState) {
            linearAdState::onDuration
        }

        // matchParentSize makes the tap area cover the whole Box. Each tap is passed to
        // linearAdState.onClick with its position, then to the caller's onClick.
        val interactionModifier = Modifier
            .matchParentSize()
            .pointerInput(Unit) {
                detectTapGestures(onTap = { position ->
                    linearAdState.onClick(position)
                    onClick()
                })
            }

        VastVideoPlayer(
            videoUri = videoUri,
            isOMInit = isOMInit,
            vastViewHasGotClicked = vastViewHelper,
            state = videoPlayerState,
            showSkipButton = showSkip,
            onVisibilityChanged = visibilityCallback,
            onReady = readyCallback,
            adConfig = adConfig,
            onRenderStateChanged = renderStateCallback,
            progressCallback = progressCallback,
            tapToActionComposable = interactionModifier,
        )

        val isVideoVisible = isVisible.value
        val currentRenderState = buttonRenderState.value

        // The end content gets the box scope, the current visibility and render state, a callback
        // that resets the click holder, and onClose.
        endContent?.invoke(
            this,
            isVideoVisible,
            currentRenderState,
            {
                vastViewHasGotClicked.value = ValueHolder(true)
            },
            onClose,
        )

        // For example, a hidden video that is Rendering gives false, while a visible video or any
        // other render state gives true.
        val skipGone = isVideoVisible || currentRenderState !is RenderState.Rendering

        // Button render reports and skip taps from the top content go straight to the ad state.
        topContent?.invoke(
            this,
            skipGone,
            showSkipButton,
            { button, isRendered ->
                linearAdState.onButtonRendered(button, isRendered)
            },
            linearAdState::onSkip,
        )

        middleContent?.invoke(
            this,
            isVideoVisible,
            currentRenderState,
        )

        if (bottomContent != null) {
            // Collected only when bottom content is shown.
            val renderState by linearAdState.renderFlow.collectAsState()
            // CTA clicks and CTA shown events from the bottom content are reported to the ad
            // state.
            bottomContent.invoke(
                this,
                renderState,
                linearAdState::onCtaClick,
                linearAdState::onCtaShown,
            )
        }
    }
}

/**
 * Returns a composable lambda rather than drawing the icon itself. By default it places the icon
 * at the bottom start with ButtonDefaults icon padding.
 */
@Composable
internal fun defaultVastIcon(
    alignment: Alignment = Alignment.BottomStart,
    imagePadding: PaddingValues = PaddingValues(ButtonDefaults.defaultIconPadding),
) = @Composable {
    VastIconContent(
        alignment = alignment,
        imagePadding = imagePadding,
    )
}
