/*
 * Collects Android helpers that coerce loosely typed values and turn maps into JSON, parse and
 * open URLs, build and blend ARGB colors, check byte signatures, walk view and context
 * hierarchies, call methods by reflection and wrap SharedPreferences access. Most functions stand
 * alone. blendColors builds on interpolate, the fraction converters and makeArgbColor, and openUrl
 * relies on setPlayStoreComponent to choose a target activity. Failures are mostly caught with
 * runCatching and turned into null, false or a default value rather than thrown.
 */
package io.bidmachine.util

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

import androidx.core.content.edit
import androidx.core.net.toUri

import java.lang.ref.WeakReference
import java.net.URLDecoder
import java.util.Locale

import kotlin.coroutines.resume
import kotlin.math.round
import kotlin.text.Charsets

import kotlinx.coroutines.suspendCancellableCoroutine

import org.json.JSONObject

import com.applovin.impl.sdk.Wwwwwwwwwwwwwwwwwwwwww

/**
 * A Number is converted directly, which truncates (2.9 becomes 2). Any other value is parsed from
 * its toString, so "12" gives 12 and "1.5" gives null.
 */
@JvmField
val INT_CONVERTER: (Any) -> Int? = { value ->
    (value as? Number)?.toInt() ?: value.toString().toIntOrNull()
}

@JvmField
val LONG_CONVERTER: (Any) -> Long? = { value ->
    (value as? Number)?.toLong() ?: value.toString().toLongOrNull()
}

@JvmField
val FLOAT_CONVERTER: (Any) -> Float? = { value ->
    (value as? Number)?.toFloat() ?: value.toString().toFloatOrNull()
}

/**
 * Entries with a null or empty key, a null value, or a value that toJsonValue maps to null are
 * skipped. Keys that stringify to the same text overwrite each other, so the last one put wins.
 */
internal fun mapToJson(map: Map<*, *>): JSONObject {
    val json = JSONObject()
    map.entries.forEach { entry ->
        val key = entry.key?.toString()
        val value = entry.value
        if (key.isNullOrEmpty().not() && value != null) {
            val jsonValue = value.toJsonValue()
            if (jsonValue != null) {
                json.put(key, jsonValue)
            }
        }
    }
    return json
}

internal fun Any?.toIntegerOrNull(): Int? {
    return this?.let { INT_CONVERTER(it) }
}

internal fun String.toUriOrNull(): Uri? {
    return runCatching {
        val uri = Uri.parse(this)
        // Only input with no scheme that is not an absolute path gets a second parse from its
        // decoded form. A failed decode leaves the first parse in use.
        if (uri.scheme.isNullOrEmpty() && !startsWith("/")) {
            val decodedUri = runCatching { Uri.parse(this.decodeUrlIfNeeded()) }.getOrNull()
            if (decodedUri != null) {
                // Prefer the decoded form only when it carries a scheme or an absolute path
                return@runCatching if (decodedUri.scheme.isNullOrEmpty() && !decodedUri.toString().startsWith("/")) {
                    uri
                } else {
                    decodedUri
                }
            }
        }
        uri
    }.getOrNull()
}

/**
 * Scales 0..1 to 0..255 rounding half up, so 0.5f gives 127.5 + 0.5 = 128.
 */
internal fun Float.toColorComponent(): Int = (this * 255f + 0.5f).toInt()

internal fun makeArgbColor(red: Float, green: Float, blue: Float, alpha: Float? = null): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        if (alpha != null) {
            Color.argb(alpha, red, green, blue)
        } else {
            Color.rgb(red, green, blue)
        }
    } else {
        // Before API 26 the channels are packed by hand. A missing alpha means fully opaque
        // (0xFF), the same as Color.rgb on newer APIs.
        val alphaPart = if (alpha != null) {
            alpha.toColorComponent() shl 24
        } else {
            0xFF shl 24
        }
        alphaPart or
            (red.toColorComponent() shl 16) or
            (green.toColorComponent() shl 8) or
            blue.toColorComponent()
    }
}

internal fun Int.toClampedFraction(): Float = (this / 255f).coerceIn(0f, 1f)

/**
 * Rounds to two decimals, so 128 gives 0.50196 * 100 = 50.196, which rounds to 50 and returns 0.5.
 */
internal fun Int.toRoundedFraction(): Float = (round((this / 255f) * 100) / 100f)

internal fun interpolate(from: Float, to: Float, progress: Float): Float {
    // Linear interpolation: from 0.2 to 0.6 at progress 0.25 gives 0.25 * 0.4 + 0.2 = 0.3.
    return progress * (to - from) + from
}

internal fun blendColors(preserveAlpha: Boolean, leftColor: Int, progress: Float, rightColor: Int): Int {
    val red = interpolate(
        Color.red(leftColor).toClampedFraction(),
        Color.red(rightColor).toClampedFraction(),
        progress,
    )
    val green = interpolate(
        Color.green(leftColor).toClampedFraction(),
        Color.green(rightColor).toClampedFraction(),
        progress,
    )
    val blue = interpolate(
        Color.blue(leftColor).toClampedFraction(),
        Color.blue(rightColor).toClampedFraction(),
        progress,
    )
    // Without preserveAlpha the alpha stays null, so makeArgbColor returns an opaque color
    // whatever the inputs' alpha.
    val alpha = if (preserveAlpha) {
        interpolate(
            Color.alpha(leftColor).toClampedFraction(),
            Color.alpha(rightColor).toClampedFraction(),
            progress,
        )
    } else {
        null
    }
    return makeArgbColor(red, green, blue, alpha)
}

internal fun String.isHttpUrl(): Boolean {
    return startsWith("http://") || startsWith("https://")
}

fun View?.postRequestLayout() {
    // Does nothing on a null view. Otherwise requestLayout is handed to runOnMain instead of being
    // called in place.
    this?.let { safeView -> runOnMain { safeView.requestLayout() } }
}

fun ByteArray.startsWithBytes(vararg bytes: Int): Boolean {
    // Each byte is masked with 0xFF so signed bytes compare against unsigned values, for example
    // byte -1 equals 255.
    if (size < bytes.size) return false
    return bytes.indices.all { index -> (this[index].toInt() and 0xFF) == bytes[index] }
}

fun ByteArray.matchesBytesAtOffset(vararg bytes: Int): Boolean {
    // Same comparison as startsWithBytes, but it starts at index 8. The array must therefore hold
    // at least 8 + bytes.size bytes.
    if (size < 8 + bytes.size) return false
    return bytes.indices.all { index -> (this[8 + index].toInt() and 0xFF) == bytes[index] }
}

internal fun View.getWindowBounds(): Rect {
    val location = IntArray(2)
    getLocationInWindow(location)
    val left = location[0]
    val top = location[1]
    return Rect(left, top, left + width, top + height)
}

/**
 * Returns the nearest view (itself or an ancestor) whose id is android.R.id.content. If none is
 * found it returns the topmost View ancestor, and null when the view has no View parent.
 */
internal fun View.findContentRoot(): View? {
    if (id == android.R.id.content) return this
    var parent: ViewParent? = this.parent
    var lastView: View? = null
    while (parent is View) {
        lastView = parent
        if (parent.id == android.R.id.content) {
            return parent
        }
        parent = parent.getParent()
    }
    return lastView
}

internal suspend fun View.awaitLayout(): View {
    return suspendCancellableCoroutine { continuation ->
        if (isLaidOut && !isLayoutRequested) {
            continuation.resume(this)
            return@suspendCancellableCoroutine
        }
        val listener = LayoutChangeListener(this, continuation)
        // The cancellation handler removes the listener so a cancelled wait does not leave it
        // attached to the view.
        continuation.invokeOnCancellation { removeOnLayoutChangeListener(listener) }
        addOnLayoutChangeListener(listener)
    }
}

internal fun setPlayStoreComponent(context: Context, intent: Intent): Boolean {
    // Returns false when nothing resolves the intent. Otherwise it pins the intent to the resolver
    // from the hard-coded vending package if present, else to the first resolver.
    val activities = context.packageManager.queryIntentActivities(intent, 0)
    if (activities.isEmpty()) return false
    val componentName = activities
        .firstOrNull { it.activityInfo.packageName == "com.android.vending" }
        ?.let { ComponentName(it.activityInfo.packageName, it.activityInfo.name) }
        ?: ComponentName(activities[0].activityInfo.packageName, activities[0].activityInfo.name)
    intent.setComponent(componentName)
    return true
}

@Suppress("UNCHECKED_CAST")
internal fun invokeMethodInHierarchy(
    targetClass: Class<*>,
    name: String,
    parameterTypes: Array<Class<*>>,
    args: Array<Any?>,
    receiver: PackageManager,
): Any? {
    return runCatching {
        // getDeclaredMethod sees only methods declared on this exact class. Any failure, whether
        // in lookup or invocation, retries on the superclass, and the result is null once the
        // hierarchy runs out.
        val method = targetClass
            .getDeclaredMethod(name, *parameterTypes as Array<out Class<*>>)
            .apply { this.isAccessible = true }
        method.invoke(receiver, *args as Array<out Any?>)
    }.getOrElse {
        targetClass.superclass?.let { invokeMethodInHierarchy(it, name, parameterTypes, args, receiver) }
    }
}

internal fun disableActivityTransition(activity: Activity) {
    // On API 34 and above both calls must succeed. If either one throws, execution falls through
    // to the deprecated overridePendingTransition(0, 0).
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        val applied = runCatching {
            Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwww(activity)
            Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwww(activity)
        }.isSuccess
        if (applied) return
    }
    @Suppress("DEPRECATION")
    runCatching {
        activity.overridePendingTransition(0, 0)
    }
}

@JvmField
var activityReference: WeakReference<*>? = null

internal fun findActivity(wrapper: ContextWrapper, depth: Int): Activity? {
    // Unwraps at most 10 levels of ContextWrapper before giving up with null.
    if (depth >= 10) return null
    return when (val baseContext = wrapper.baseContext) {
        is Activity -> baseContext
        is ContextWrapper -> findActivity(baseContext, depth + 1)
        else -> null
    }
}

internal fun findEntryByKey(entries: Array<KeyedEntry?>, key: String?): KeyedEntry? {
    if (key.isNullOrEmpty()) return null
    // Both sides are lowercased with the default locale before an exact comparison. Null entries
    // and entries with a null key never match.
    val normalizedKey = key.lowercase(Locale.getDefault())
    return entries.firstOrNull { entry ->
        entry?.key?.lowercase(Locale.getDefault()).equals(normalizedKey, ignoreCase = false)
    }
}

internal fun Context.dpToPx(dpValue: Float): Int {
    // The result is truncated, so 1.5 dp at density 2.0 gives 3 px, and 0.4 dp at density 2.0
    // gives 0.
    if (dpValue == 0f) return 0
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dpValue,
        resources.displayMetrics,
    ).toInt()
}

internal fun createMatchParentParams(): ViewGroup.LayoutParams {
    return ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
}

/**
 * Returns Unit when the view was detached from a ViewGroup parent and null otherwise, so callers
 * can chain on the result with ?. or ?:.
 */
internal fun removeFromParent(view: View): Unit? {
    val parent = view.parent
    if (parent is ViewGroup) {
        parent.removeView(view)
        return Unit
    }
    return null
}

internal fun getStringPreference(preferences: SharedPreferences, key: String): String? {
    // runCatching also covers a key stored under another type, whose getString throws
    // ClassCastException. That case yields null.
    return runCatching {
        if (preferences.contains(key)) preferences.getString(key, null) else null
    }.getOrNull()
}

internal fun removePreference(preferences: SharedPreferences, key: String) {
    preferences.edit { remove(key) }
}

internal fun putStringPreference(preferences: SharedPreferences, key: String, value: String?) {
    // Storing null deletes the key rather than writing a null string.
    if (value == null) {
        removePreference(preferences, key)
    } else {
        preferences.edit { putString(key, value) }
    }
}

internal fun getLongPreference(preferences: SharedPreferences, key: String, defaultValue: Long): Long {
    // A missing key or a value of another type returns defaultValue.
    return runCatching {
        if (preferences.contains(key)) preferences.getLong(key, defaultValue) else defaultValue
    }.getOrDefault(defaultValue)
}

internal fun putLongPreference(preferences: SharedPreferences, key: String, value: Long) {
    preferences.edit { putLong(key, value) }
}

internal fun openUrl(context: Context, url: String?): Boolean {
    if (url.isNullOrEmpty()) return false
    return runCatching {
        // First tries the URL as given. If no activity resolves it, a second intent is built from
        // the URL-decoded text and started even when that one also fails to resolve.
        val intent = Intent(Intent.ACTION_VIEW, url.toUri()).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.let { intent ->
            if (setPlayStoreComponent(context, intent).not()) {
                Intent(Intent.ACTION_VIEW, URLDecoder.decode(url, Charsets.UTF_8.name()).toUri()).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    setPlayStoreComponent(context, this)
                }
            } else {
                intent
            }
        }
        // The result is true only if startActivity returns without throwing, for example without
        // ActivityNotFoundException.
        context.startActivity(intent)
    }.isSuccess
}
