/*
 * Tears down a banner view's ad. It releases the inline host, finishes the OM session, detaches
 * and destroys the page loader, cancels the job, nulls each field, runs cleanup, and always
 * returns null as the new state.
 */
package com.opera.ads.nativeview

import app.ads.AdStateBase
import app.ads.PlacementBannerView
import com.facebook.appevents.cloudbridge.OmidTracker

class AdCleanup(private val owner: PlacementBannerView) : (AdStateBase) -> AdStateBase? {
  override fun invoke(state: AdStateBase): AdStateBase? {
    owner.inlineAdHost?.release()
    owner.inlineAdHost = null
    owner.omSession?.finishSession()
    owner.omSession = null
    owner.pageLoader?.let { OmidTracker.detach(it.adView) }
    owner.pageLoader?.destroy()
    owner.pageLoader = null
    val currentJob = owner.job
    currentJob?.cancel()
    owner.job = null
    owner.cleanup()
    return null
  }
}
