/*
 * Handles an ad click by converting the touch position, view position and view size to dp and
 * adding screen data from the renderer registry. It then asks the interaction service to append
 * this data and a timestamp to the click URL. The launcher checks the resulting URL, and only a
 * valid URL leads to an emission on the optional report flow. No launch call is made inside
 * openUrl itself.
 */
package com.moloco.sdk.internal.services

import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.services.events.UserAdInteractionExtBuilder
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdLoader
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.InlineInstallHost
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.model.AdTouch
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ServiceRegistry
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ServiceRegistryImpl
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DpPosition
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DpSize2
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ServiceBase
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.UserInteractionData
import kotlinx.coroutines.flow.MutableSharedFlow
import units.DpConversion

class ClickthroughServiceImpl(
    private val urlLauncher: InlineInstallHost,
    private val userInteractionService: ServiceBase
) : ClickthroughService {

    override suspend fun openUrl(
        clickUrl: String,
        adTouch: AdTouch,
        rendererServiceRegistry: ServiceRegistry,
        onReportUrl: MutableSharedFlow<Unit>?
    ) {
        // Click time in epoch milliseconds, passed to the builder together with the interaction
        // data.
        val time = System.currentTimeMillis()
        val clickPosition = DpPosition(x = DpConversion.toDp(adTouch.touchX), y = DpConversion.toDp(adTouch.touchY))
        val adViewPosition = DpPosition(x = DpConversion.toDp(adTouch.viewPositionX), y = DpConversion.toDp(adTouch.viewPositionY))
        val adViewSize = DpSize2(width = DpConversion.toDp(adTouch.viewSizeWidth), height = DpConversion.toDp(adTouch.viewSizeHeight))
        // These casts require the concrete registry, interaction-service and launcher types, and
        // any other implementation throws ClassCastException.
        val interactionData = UserInteractionData(
            clickPosition,
            adViewPosition,
            adViewSize,
            (rendererServiceRegistry as ServiceRegistryImpl).screenData()
        )

        val urlString = (userInteractionService as UserAdInteractionExtBuilder).appendUserAdInteractionExtToUrl(
            time,
            interactionData,
            clickUrl,
        )

        MolocoLogger.debug("ClickthroughService", "Launching url: $urlString")
        // A null result from the builder becomes an empty string before validation.
        val uri = urlString ?: ""
        // An invalid URL returns early, so nothing is emitted on onReportUrl.
        if (!(urlLauncher as AdLoader).isValid(uri)) {
            return
        }

        // A null flow means the click is not reported.
        onReportUrl?.emit(Unit)
    }
}
