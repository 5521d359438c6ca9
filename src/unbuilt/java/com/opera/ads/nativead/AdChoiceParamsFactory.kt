/*
 * Maps an ad-choice corner position to layout params: each call returns a new wrap-content
 * FrameLayout.LayoutParams whose gravity pins the view to that corner.
 */
package com.opera.ads.nativead

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

private object AdChoiceParamsFactory : (NativeAd.AdChoicePosition) -> ViewGroup.MarginLayoutParams {
    override fun invoke(position: NativeAd.AdChoicePosition): ViewGroup.MarginLayoutParams {
        return FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).also {
            // With no else branch, each position value needs its own case here; BOTTOM_RIGHT, for
            // example, gives BOTTOM or RIGHT.
            it.gravity = when (position) {
                NativeAd.AdChoicePosition.TOP_LEFT -> Gravity.TOP or Gravity.LEFT
                NativeAd.AdChoicePosition.TOP_RIGHT -> Gravity.TOP or Gravity.RIGHT
                NativeAd.AdChoicePosition.BOTTOM_LEFT -> Gravity.BOTTOM or Gravity.LEFT
                NativeAd.AdChoicePosition.BOTTOM_RIGHT -> Gravity.BOTTOM or Gravity.RIGHT
            }
        }
    }
}
