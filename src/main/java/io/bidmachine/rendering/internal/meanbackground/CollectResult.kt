/*
 * Pairs an optional result with a bitmap the caller should recycle.
 */
package io.bidmachine.rendering.internal.meanbackground

import android.graphics.Bitmap

internal data class CollectResult<T>(
    val result: T? = null,
    val bitmapToRecycle: Bitmap? = null
)
