package io.bidmachine.rendering.internal.meanbackground

import android.graphics.Bitmap

/**
 * Built with a [BitmapMeanCalculator], invoking it scales the bitmap; built with a
 * [BackgroundProcessor], invoking it extracts the bitmap's colors.
 */
internal class BitmapLambda private constructor(
    private val loader: BitmapMeanCalculator?,
    private val owner: BackgroundProcessor?,
    private val view: Bitmap,
) {

    constructor(loader: BitmapMeanCalculator, view: Bitmap) : this(loader, null, view)

    constructor(owner: BackgroundProcessor, bitmap: Bitmap) : this(null, owner, bitmap)

    suspend operator fun invoke(): Any? {
        if (owner != null) {
            // Color extraction is left entirely to the owner's colorExtractor.
            return owner.colorExtractor.extract(view)
        }
        // Returns whatever the scaler produces, typed Any? here.
        return loader!!.scaler.scale(view)
    }

}
