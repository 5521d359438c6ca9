/*
 * Picks what to draw for the current ad part. An MraidPart hosts a view built by AdWebViewFactory
 * inside an AndroidView. A DecState draws Dec from its own view model, filling the available
 * space. CompanionState, LinearState and a null part draw nothing.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Watermark
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdPartState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.CompanionState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.DecState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.LinearState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.MraidPart
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.Dec
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
internal fun MraidAdContainerScreen(
    webView: WebView,
    stateFlow: MutableStateFlow<Boolean>,
    layoutMode: Int,
    onMessage: (message: String) -> Unit,
    onDismiss: () -> Unit,
    onRetry: () -> Unit,
    overlayContent: Function10<*, *, *, *, *, *, *, *, *, *, *>,
    adState: Watermark,
    adPart: AdPartState?,
) {

    // Branches on the runtime type of adPart, and only the MraidPart and DecState branches emit
    // UI.
    when (adPart) {
        is CompanionState -> {
            // Nothing is shown for this part.
        }

        is MraidPart -> {
            // The factory is remembered with every value it captures as a key, so it is rebuilt
            // when any of them changes and reused otherwise.
            AndroidView(
                factory = remember(
                    overlayContent,
                    webView,
                    layoutMode,
                    stateFlow,
                    onMessage,
                    onDismiss,
                    onRetry,
                    adState
                ) {
                    // Arguments are not in this function's parameter order: overlayContent comes
                    // first, and adState comes before onDismiss and onRetry.
                    AdWebViewFactory(
                        overlayContent,
                        webView,
                        layoutMode,
                        stateFlow,
                        onMessage,
                        adState,
                        onDismiss,
                        onRetry
                    )
                }
            )
        }

        is DecState -> {
            // Dec gets the part's view model, two null arguments and a modifier that makes it fill
            // its parent.
            Dec(
                adPart.viewModel,
                null,
                null,
                Modifier.fillMaxSize()
            )
        }

        is LinearState -> {
            // Nothing is shown for this part.
        }

        // With no ad part yet, nothing is composed.
        null -> {

        }
    }

}
