/*
 * Tears down one rendered ad: removes its session from the registry, destroys the MRAID ad and
 * render view, then cancels the coroutine scope. Each holder is a Ref, so setting its element to
 * null is seen by all code holding the same Ref.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Destroyable
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdRegistry
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.RenderView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.InlineMraidAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.jvm.internal.Ref

class AdResourceReleaser(
    val sessionKey: Int?,
    val mraidAd: Ref.ObjectRef<InlineMraidAd?>,
    val renderView: Ref.ObjectRef<RenderView?>,
    val scope: Ref.ObjectRef<CoroutineScope?>
) : Destroyable {

    override fun destroy() {
        // A null sessionKey skips the registry removal.
        sessionKey?.let { AdRegistry.sessions.remove(it) }
        mraidAd.element?.destroy()
        // Clearing the element after destroying it makes a later destroy() call skip this resource
        // instead of destroying it twice.
        mraidAd.element = null
        renderView.element?.destroy()
        renderView.element = null
        scope.element?.cancel()
        scope.element = null
    }
}
