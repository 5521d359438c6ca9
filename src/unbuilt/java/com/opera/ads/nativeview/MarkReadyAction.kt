/*
 * Marks the banner view as ready, then asks it to refresh.
 */
package com.opera.ads.nativeview

import app.ads.PlacementBannerView

class MarkReadyAction(private val owner: PlacementBannerView) : () -> Unit {
  override fun invoke() {
    owner.ready = true
    owner.refresh()
  }
}
