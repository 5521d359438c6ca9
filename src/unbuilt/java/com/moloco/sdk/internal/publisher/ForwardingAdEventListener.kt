/*
 * Relays renderer events to a FullscreenAdPresenter: a show error ends the ad through the
 * presenter's cleanup with an AD_SHOW_ERROR result, a click goes to its event handler, and
 * skip-button and mute events are ignored.
 */
package com.moloco.sdk.internal.publisher

import com.moloco.sdk.internal.AdErrorResults
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.createAdInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.MuteControl
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.ErrorDescribable

internal class ForwardingAdEventListener(
    val presenter: FullscreenAdPresenter,
) : MuteControl {

    override fun onAdShowError(error: ErrorDescribable) {
        presenter.cleanup(
            AdErrorResults.error(
                presenter.adUnitId,
                MolocoAdError.ErrorType.AD_SHOW_ERROR,
                error
            )
        )
    }

    override fun onSkipButtonShown() {
    }

    override fun onClick() {
        // No click is reported when the presenter has no event handler.
        presenter.adEventHandler?.onAdClicked(createAdInfo(presenter.adUnitId))
    }

    override fun setMuted(muted: Boolean) {

    }
}
