package io.bidmachine.rendering.internal.meanbackground

import android.graphics.Bitmap

private class BitmapLambda(
    private val loader: BitmapMeanCalculator,
    private val view: Bitmap,
) {

    suspend fun invoke(): Any? {
        // Returns whatever the scaler produces, typed Any? here.
        return loader.scaler.scale(view)
    }

}
