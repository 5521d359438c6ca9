/*
 * Hosts a VAST render controller in Compose: it starts the controller's decEffect once, then draws
 * a RotatingGradientUi whose clicks route through decPointerInput(onClick). When a content lambda
 * is given, it runs inside the same Box and receives the controller's current render state and two
 * callbacks bound to the controller for window resize and focus changes.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticServiceFactory
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.RotatingGradientUi
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RenderState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.VastRenderController

@Composable
fun Dec(
    renderer: VastRenderController,
    onClick: () -> Unit,
    content: (@Composable BoxScope.(
        RenderState?,
        (Int, Int) -> Unit,
        () -> Unit,
    ) -> Unit)?,
    modifier: Modifier,
) {
    // The Unit key starts the effect once per entry into composition, and it is cancelled when the
    // composable leaves.
    LaunchedEffect(Unit) {
        with(renderer) {
            this@with.decEffect()
        }
    }
    Box(
        modifier = modifier,
    ) {
        // This shadows the modifier parameter, so the caller's modifier sizes only the outer Box
        // while the gradient gets this fresh chain.
        val modifier = Modifier
            .testTag("DECContainer")
            .pointerInput(Unit) { with(renderer) { this@with.decPointerInput(onClick) } }
        // remember keeps the same factory instance across recompositions instead of building a new
        // one each time.
        RotatingGradientUi(modifier, renderer.sourceId, remember { StaticServiceFactory(5) }, renderer.tracker)
        if (content != null) {
            val state = renderer.stateHolder.state.collectAsState().value
            // Remembering the method references, keyed on renderer, keeps the same callback
            // instances across recompositions and replaces them only when the renderer changes.
            val onWindowResize = remember(renderer) { renderer::handleWindowResize }
            val onWindowFocusChange = remember(renderer) { renderer::handleWindowFocusChange }
            // The content is emitted after the gradient in the same Box, so it is stacked on top
            // of it.
            content.invoke(this, state, onWindowResize, onWindowFocusChange)
        }
    }
}
