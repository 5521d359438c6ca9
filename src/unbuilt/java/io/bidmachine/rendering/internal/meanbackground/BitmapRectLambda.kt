/*
 * Wraps a bitmap and rectangle so the suspend call returns the calculator's color-meter mean color
 * for that region.
 */
package io.bidmachine.rendering.internal.meanbackground

import android.graphics.Bitmap
import android.graphics.Rect

private class BitmapRectLambda(
    private val calculator: BitmapMeanCalculator,
    private val bitmap: Bitmap,
    private val rect: Rect,
) {

    suspend fun invoke(): Int {
        return calculator.colorMeter.meanColor(bitmap, rect)
    }

}
