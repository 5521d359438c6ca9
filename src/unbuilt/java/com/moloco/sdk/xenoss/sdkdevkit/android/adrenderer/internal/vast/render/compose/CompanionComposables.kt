/*
 * Renders a VAST companion ad in Compose. CompanionContent starts the controller's
 * companionEffect, calls the controller's onDispose when it leaves composition, and collects the
 * controller's state to pick what to draw: an HtmlState becomes an HtmlView, an Image2 becomes a
 * centered image, and null draws nothing. Both branches attach the controller's pointer handling,
 * but only the image branch passes onClick to it.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.HtmlState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.Image2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionAdController2

@Composable
fun CompanionVastResourceImage(
    image: Image2,
    modifier: Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Image(imageResource2 = image)
    }
}

@Composable
fun CompanionContent(
    companion: CompanionAdController2,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // The Unit key starts this effect once each time the composable enters composition, not on
    // recomposition, and the effect is cancelled when it leaves.
    LaunchedEffect(Unit) {
        with(companion) { companionEffect() }
    }
    DisposableEffect(Unit) {
        onDispose { companion.onDispose() }
    }
    // Reading the collected value here makes the composable recompose on each new state emission.
    val state = companion.state.collectAsState().value
    when (state) {
        is HtmlState -> HtmlView(
            htmlResource = state,
            modifier = modifier.pointerInput(Unit) { with(companion) { companionPointerInput() } },
        )
        is Image2 -> CompanionVastResourceImage(
            image = state,
            modifier = modifier.pointerInput(Unit) { with(companion) { companionPointerInput(onClick) } },
        )
        // Nothing is drawn until the controller publishes a resource.
        null -> Unit
    }
}
