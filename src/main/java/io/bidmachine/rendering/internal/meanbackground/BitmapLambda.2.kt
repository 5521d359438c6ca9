package io.bidmachine.rendering.internal.meanbackground

import android.graphics.Bitmap

internal class BitmapLambda(
    private val owner: BackgroundProcessor,
    private val bitmap: Bitmap,
) {
    /**
     * Color extraction is left entirely to the owner's colorExtractor.
     */
    suspend operator fun invoke() = owner.colorExtractor.extract(bitmap)
}
