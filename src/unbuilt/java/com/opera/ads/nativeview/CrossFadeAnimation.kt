/*
 * Cross-fades a banner's loaded ad view over another banner's current ad view. It proceeds only
 * when finishedFlag is set, transitions are enabled, a page loader exists and shownFlag is still
 * unset. It then sets shownFlag so that later calls return early. Without an old view it just
 * calls onEnd.
 */
package com.opera.ads.nativeview

import ads.network.SwitchingAnimatorListener
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.ads.PlacementBannerView
import kotlin.jvm.internal.Ref

class CrossFadeAnimation(
  private val finishedFlag: Ref.BooleanRef,
  private val owner: PlacementBannerView,
  private val shownFlag: Ref.BooleanRef,
  private val other: PlacementBannerView?,
  private val onEnd: (() -> Unit)?
) : () -> Unit {
  override fun invoke() {
    if (!finishedFlag.element || !owner.transitionEnabled) return
    val nextView = owner.pageLoader
    if (nextView == null || shownFlag.element) return
    shownFlag.element = true
    val newView = nextView.adView
    val oldView = other?.pageLoader?.adView
    if (oldView == null) {
      onEnd?.invoke()
      return
    }
    val onCompletion = NullSafeInvoke(onEnd)
    // Fade the new ad view in over the old one
    newView.bringToFront()
    newView.visibility = View.VISIBLE
    newView.alpha = 0.0f
    oldView.visibility = View.VISIBLE
    oldView.alpha = 1.0f
    val animatorSet = AnimatorSet()
    // Both fades last 300 ms and start together, so the two views swap opacity in step.
    animatorSet.playTogether(
      ObjectAnimator.ofFloat(newView, "alpha", 0.0f, 1.0f).setDuration(300L),
      ObjectAnimator.ofFloat(oldView, "alpha", 1.0f, 0.0f).setDuration(300L)
    )
    animatorSet.addListener(SwitchingAnimatorListener(0, oldView, onCompletion))
    animatorSet.start()
  }

  /**
   * Lets a missing end callback be passed where a non-null function is required.
   */
  class NullSafeInvoke(private val action: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
      action?.invoke()
    }
  }
}
