/*
 * Builds the themed web view ad content inside AdTheme. It creates a visibility tracker for the
 * web view and a Compose Boolean state seeded from stateFlow. A launched collector copies that
 * state into stateFlow, and render receives the state, the tracker and the callbacks.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import com.moloco.sdk.service_locator.CoreServiceLocator
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Watermark
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ViewVisibilityFlow
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.theme.AdTheme
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Themed web view ad content: tracks the web view's visibility and mirrors the
 * Compose load state back into [stateFlow].
 */
@Composable
internal fun defaultAdWebViewRenderer(
    webView: WebView,
    stateFlow: MutableStateFlow<Boolean>,
    layoutMode: Int,
    onMessage: (message: String) -> Unit,
    onDismiss: () -> Unit,
    onRetry: () -> Unit,
    timeoutMillis: Long,
    overlayContent: @Composable () -> Function11<*, *, *, *, *, *, *, *, *, *, *, *>,
    adState: Watermark,
    padding: Dp,
    isFullscreen: Boolean,
) {
    AdTheme(false) {
        // remember has no keys, so the ad config is read once and kept for as long as this content
        // stays in composition.
        val adConfig = remember { CoreServiceLocator.providesAdConfig() }
        // Keyed on webView, so a new WebView instance gets a fresh ViewVisibilityFlow, while
        // recompositions reuse the existing one.
        val visibility = remember(webView) {
            ViewVisibilityFlow(webView, adConfig)
        }

        // The flow's value is read only at first composition; after that, changes travel from this
        // state into stateFlow, not the other way.
        val state = remember { mutableStateOf(stateFlow.value) }
        // Still needed to keep collecting in case state changes.
        LaunchedEffect(Unit) {
            // LaunchedEffect(Unit) starts once and is cancelled when this content leaves
            // composition, which ends the endless collect.
            SnapshotStateCollector(state, stateFlow).collect()
        }

        // overlayContent() is called again on every recomposition, and its result is passed
        // straight to render.
        render(
            webView,
            layoutMode,
            state,
            onMessage,
            onDismiss,
            onRetry,
            null,
            timeoutMillis,
            overlayContent(),
            adState,
            padding,
            isFullscreen,
            visibility,
        )
    }
}
