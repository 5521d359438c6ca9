/*
 * Cancels the view's pending job on every call, but runs the action only on the first call,
 * tracked by a shared flag.
 */
package com.opera.ads.nativeview

import app.ads.PlacementBannerView
import kotlin.jvm.internal.Ref

class CancelOnceAction(
  private val owner: PlacementBannerView,
  private val cancelled: Ref.BooleanRef,
  private val action: () -> Unit
) : () -> Unit {
  override fun invoke() {
    owner.job?.cancel()
    owner.job = null
    if (!cancelled.element) {
      cancelled.element = true
      action()
    }
  }
}
