/*
 * Forwards a Boolean to an optional callback along with the fixed target view, and does nothing
 * when the callback is null.
 */
package com.opera.ads.nativeview

import app.ads.PlacementBannerView

class BooleanCallback(
  private val callback: ((PlacementBannerView, Boolean) -> Unit)?,
  private val target: PlacementBannerView
) : (Boolean) -> Unit {
  override fun invoke(value: Boolean) {
    callback?.invoke(target, value)
  }
}
