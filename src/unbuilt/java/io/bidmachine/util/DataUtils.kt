/*
 * Small standalone helpers that parse color strings, decode URL text, measure how much of a
 * rectangle another covers and turn nested lists into JSON arrays. No state is shared between
 * them, and each one returns null or its input instead of throwing.
 */
package io.bidmachine.util

import android.graphics.Color
import android.graphics.Rect

import java.io.UnsupportedEncodingException
import java.net.URL
import java.net.URLDecoder

import kotlin.math.max
import kotlin.math.min

import org.json.JSONArray

private val hexDigits: CharArray = "0123456789abcdef".toCharArray()
private val hexDigitsUpper: CharArray = "0123456789ABCDEF".toCharArray()

@JvmField
val defaultValue: Int = 0

// Accepts "#RRGGBBAA" and reorders it to the "#AARRGGBB" form that Color.parseColor expects
internal fun parseColorArgb(colorValue: String?): Int? = colorValue
    ?.takeIf(String::isNotEmpty)?.let { value ->
        runCatching {
            // Only nine-character values starting with '#' are reordered, so "#FF000080" becomes
            // "#80FF0000"; any parse failure yields null.
            Color.parseColor(
                if (value.first() == '#' && value.length == 9) {
                    "#${value.substring(7, 9)}${value.substring(1, 7)}"
                } else {
                    value
                }
            )
        }.getOrNull()
    }

internal fun parseColor(colorValue: String?): Int? = colorValue
    ?.takeIf(String::isNotEmpty)?.let { value ->
        runCatching { Color.parseColor(value) }.getOrNull()
    }

internal fun <T : Any> T?.ifNonNull(action: Executable<T>) {
    this?.let { action.execute(it) }
}

internal fun String?.decodeUrlIfNeeded(): String? {
    return this?.takeIf(String::isNotEmpty)?.let { value ->
        if (runCatching { URL(value) }.isSuccess) {
            value
        } else {
            try {
                URLDecoder.decode(value, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                // A malformed escape falls back to the original text.
                value
            } catch (e: IllegalArgumentException) {
                value
            }
        }
    }
}

/**
 * Returns the fraction of this rectangle covered by other: a 10x10 this and other offset 5
 * horizontally overlap 50/100 = 0.5.
 */
internal fun Rect.getVisibility(other: Rect): Float {
    val areaSize = this.width() * this.height()
    // A zero area would otherwise divide by zero.
    if (areaSize == 0) return 0f
    // Clamping to zero gives no overlap for disjoint rectangles instead of a negative width.
    val intersectionRectWidth = (min(this.right, other.right) - max(this.left, other.left)).coerceAtLeast(0)
    val intersectionRectHeight = (min(this.bottom, other.bottom) - max(this.top, other.top)).coerceAtLeast(0)
    val intersectionRectSizes = intersectionRectWidth * intersectionRectHeight
    return intersectionRectSizes.toFloat() / areaSize
}

internal fun Any?.toJsonValue(): Any? = when (this) {
    null -> null
    is List<*> -> JSONArray().also { array ->
        forEach { item ->
            val jsonValue = item.toJsonValue()
            if (jsonValue != null) {
                array.put(jsonValue)
            }
        }
    }
    is Map<*, *> -> mapToJson(this)
    else -> this
}
