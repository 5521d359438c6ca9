/*
 * Chooses and draws the go-next button for the current ad part, feeding it values read from a
 * renderable's button state flow. AdGoNextButton picks one of the three button lambdas based on
 * whether the part is the last one and on its state type. It then calls GoNextButton only for
 * MRAID, DEC and linear states with a non-null renderable. GoNextButton collects the state flow
 * with lifecycle awareness, keeps the last positive countdown in remembered state, and passes the
 * button its visibility, closeability, both countdown values and handlers. The enabled flag passed
 * down is true only for linear parts.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.Countdown
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.NoOpEffect
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RenderEffect
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RenderStateSource
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdPartState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.CompanionState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.DecState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.LinearState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.MraidPart
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastRenderable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

@Composable
fun BoxScope.GoNextButton(
    effectState: StateFlow<RenderStateSource>,
    onClick: () -> Unit,
    onTouch: (Any?) -> Unit,
    button: @Composable (
        BoxScope.(
            isRenderableVisible: Boolean?,
            isCloseable: Boolean?,
            onClick: () -> Unit,
            onTouch: (Any?) -> Unit,
            enabled: Boolean,
            closeShowDelay: UInt?,
            remainingCountdown: UInt?,
            goNextTemplate: () -> Unit,
        ) -> Unit
    ),
    enabled: Boolean,
) {
    val renderStateSourceFlow = effectState.collectAsStateWithLifecycle()
    val countdownState = remember { mutableStateOf(0) }
    // Keeps the last positive countdown value seen in the render state.
    LaunchedEffect(Unit) {
        // Non-Countdown states map to 0, which PositiveValueCollector drops, so countdownState
        // holds the last positive value: for a sequence 5, 4, then a non-Countdown state, it stays
        // at 4.
        snapshotFlow { (renderStateSourceFlow.value as? Countdown)?.seconds ?: 0 }
            .collect(PositiveValueCollector(FlowCollector { countdownState.value = it }))
    }
    // Reading the state here during composition makes later countdown changes trigger
    // recomposition.
    val value = countdownState.value
    renderStateSourceFlow.value.apply {
        // Unlike value, this current countdown falls to 0 as soon as the state is no longer a
        // Countdown.
        val seconds = if (this is Countdown) seconds else 0
        // The remembered no-op lambda passes the same instance on every recomposition.
        val goNextTemplate = remember { {} }
        button(
            this is RenderEffect,
            this !is NoOpEffect,
            onClick,
            onTouch,
            enabled,
            value.toUInt(),
            seconds.toUInt(),
            goNextTemplate,
        )
    }
}

@Composable
fun BoxScope.AdGoNextButton(
    renderable: VastRenderable?,
    adPartState: AdPartState?,
    linearButton: @Composable BoxScope.(Boolean?, Boolean?, () -> Unit, (Any?) -> Unit, Boolean, UInt?, UInt?, () -> Unit) -> Unit,
    companionButton: @Composable BoxScope.(Boolean?, Boolean?, () -> Unit, (Any?) -> Unit, Boolean, UInt?, UInt?, () -> Unit) -> Unit,
    lastPartButton: @Composable BoxScope.(Boolean?, Boolean?, () -> Unit, (Any?) -> Unit, Boolean, UInt?, UInt?, () -> Unit) -> Unit = linearButton,
) {
    // This is null when adPartState is null, which leaves nextButton null so nothing is drawn.
    val isLastAdPart = adPartState?.isLastAdPart()
    val nextButton = when (isLastAdPart) {
        // The last part always uses lastPartButton, whatever the state type.
        true -> lastPartButton
        false -> when (adPartState) {
            is LinearState -> linearButton
            is MraidPart, is DecState, is CompanionState, null -> companionButton
        }
        null -> null
    }
    // Only LinearState yields true, and this becomes the enabled argument of GoNextButton.
    val isLinear = when (adPartState) {
        is MraidPart -> false
        is DecState -> false
        is LinearState -> true
        else -> false
    }
    if (nextButton != null) {
        val content = @Composable {
            renderable?.let {
                GoNextButton(
                    it.goNextButtonState,
                    it.onGoNext,
                    it.onButtonRendered,
                    nextButton,
                    isLinear,
                )
            }
        }
        // Only these three state types render the button; any other state, including
        // CompanionState, draws nothing.
        when (adPartState) {
            is MraidPart -> content()
            is DecState -> content()
            is LinearState -> content()
            else -> {}
        }
    }
}
