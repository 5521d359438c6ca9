/*
 * Tracks whether a fullscreen MRAID ad has loaded and exposes that state through the Showable
 * interface. A private mutable flow holds the flag, and both loaded and isLoaded publish it
 * read-only, so outside code can observe it but not change it.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.moloco.sdk.internal.DecodeFailure
import com.moloco.sdk.internal.DecodeResult
import com.moloco.sdk.internal.ortb.model.Imp
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoadListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Showable
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.WebViewErrorCodes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class MraidFullscreenAdLoad(
    private val scope: CoroutineScope,
    private val imp: Imp,
    private val listener: AdEventListener,
    private val loadFunction: (Nothing) -> Any?
) : Showable {
    /**
     * Starts false, and only this class can write it.
     */
    private val loadedState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loaded: StateFlow<Boolean> = loadedState

    // Starts out as a failure until a load succeeds.
    private var adError: DecodeResult<*> =
        DecodeFailure(WebViewErrorCodes.MRAID_FULLSCREEN_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR)

    override fun showAfter(time: Long, listener: AdLoadListener) {
        scope.launch {

        }
    }

    /**
     * Returns the same flow as loaded, so both always report the same value.
     */
    override val isLoaded: StateFlow<Boolean>
        get() = loaded
}
