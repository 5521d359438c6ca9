/*
 * Finds Bitmap's declared getDefaultDensity method by reflection and makes it accessible,
 * returning a Result instead of throwing.
 */
package com.opera.ads.image

import android.graphics.Bitmap
import java.lang.reflect.Method

private object DefaultDensityLookup : () -> Result<Method> {

    override fun invoke(): Result<Method> {
        return try {
            Bitmap::class.java.getDeclaredMethod("getDefaultDensity")
                .apply { isAccessible = true }
                .let { Result.success(it) }
        } catch (t: Throwable) {
            // Any Throwable, such as NoSuchMethodException, becomes a failure.
            Result.failure(t)
        }
    }
}
