/*
 * Shared helpers used by the app and its ad integrations: Android introspection (display
 * listeners, process name, bitmap sizes), character-level scanning of header text into elements
 * with parameters, loading of a cached or downloaded rules file and parsing of its JSON
 * configuration and ad-format groups, and translation of ad SDK errors into app error types. The
 * functions are mostly independent. The rules path runs through them in order: parseRulesConfig
 * builds a RulesConfig, loadRulesFile uses it to prune the cache and fetch or reuse the rules
 * file, and parseFormatGroup reads ad-format entries. Most parsers return null or an empty list on
 * bad input instead of throwing.
 */
package app.util2

import app.cookie.HeaderElement
import app.cookie.HeaderNameValue
import model.CacheDirProvider
import model.CacheMode
import model.ListCallback
import model.RulesConfig
import crash.ErrorReporter
import errors.AdError2
import json.JsonUtils
import metrics.RecorderHolder
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Process
import android.text.TextUtils
import com.tormelin.novel.reader4.MyApplication
import com.facebook.appevents.internal.FileDownloadTask
import com.moloco.sdk.internal.Wwww_2
import com.moloco.sdk.internal.Wwwww_2
import com.moloco.sdk.internal.services.Wwwwwwwwwwwwwwwwwwwww
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.AdShowListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.k_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
import com.moloco.sdk.acm.recorder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import com.opera.ads.a.a_2
import io.bidmachine.AdsFormat
import io.bidmachine.ads.networks.gam.Wwwwwwwwwwwwwwwwwwwwww
import io.bidmachine.ads.networks.gam.Wwwwwwwwwwwwwwwwwwwwwww
import io.ktor.http.cio.internals.CharArrayBuilder
import io.ktor.http.cio.internals.MutableRange
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.RandomAccessFile
import java.lang.reflect.Field
import java.nio.ByteBuffer
import kotlinx.io.InternalIoApi
import kotlinx.io.Source
import kotlinx.io.unsafe.UnsafeBufferOperations
import kotlinx.io.unsafe.UnsafeIoApi
import kotlinx.io.unsafe.readFromHead
import org.json.JSONException
import org.json.JSONObject

/**
 * Returns the DisplayListener objects registered with the process-wide display manager by reading
 * hidden fields through reflection. Only NoSuchFieldException and IllegalAccessException are
 * caught, so a ClassCastException or NullPointerException from an unexpected layout still
 * propagates to the caller.
 */
fun getDisplayListeners(manager: DisplayManager): ArrayList<DisplayManager.DisplayListener> {
    // On API 28 and above the reflective path is not attempted and an empty list is returned.
    if (Build.VERSION.SDK_INT >= 28) return arrayListOf()
    return try {
        // mGlobal is the object that holds the registered listener wrappers; the manager itself
        // does not store them.
        val mField: Field = DisplayManager::class.java.getDeclaredField("mGlobal")
        mField.isAccessible = true
        val mGlobal = mField[manager]
        // Each entry in mDisplayListeners wraps one listener, which is read from that entry's
        // mListener field below.
        val mListenersField = mGlobal.javaClass.getDeclaredField("mDisplayListeners")
        mListenersField.isAccessible = true
        val mListeners: ArrayList<*> = mListenersField[mGlobal] as ArrayList<*>
        var mListenerField: Field? = null
        val listeners: ArrayList<DisplayManager.DisplayListener> = arrayListOf()
        for (deviceEvent in mListeners) {
            // The mListener field is looked up once from the first entry and reused for the rest,
            // so every entry is treated as the same class; an empty list skips the lookup
            // entirely.
            if (mListenerField == null) {
                mListenerField = deviceEvent!!.javaClass.getField("mListener")
                mListenerField.isAccessible = true
            }
            listeners += mListenerField!![deviceEvent] as DisplayManager.DisplayListener
        }
        listeners
    } catch (e: NoSuchFieldException) {
        e.toString()
        return arrayListOf()
    } catch (e: IllegalAccessException) {
        e.toString()
        return arrayListOf()
    }
}

/**
 * 跳过主体前面的空白（空格、TAB 等）。
 */
internal fun skipLeadingWhitespace(str: CharArrayBuilder, cursor: MutableRange) {
    // On return cursor.start points at the first non-whitespace character in [start, end), or at
    // end if the whole range is whitespace; cursor.end is never changed.
    var pos: Int = cursor.start
    val indexTo: Int = cursor.end
    var i = pos
    while (i < indexTo) {
        if (!str[pos].isWhitespace()) {
            break
        }
        pos++
        i = pos
    }
    cursor.start = i
}

/**
 * crossinline is needed because reader is called from inside the lambda passed to readFromHead,
 * where a non-local return would not be allowed.
 */
@OptIn(InternalIoApi::class, UnsafeIoApi::class)
public inline fun Source.readSourceSegment(crossinline reader: (ByteBuffer) -> Unit) {
    // Hands the head segment to the reader and skips the bytes it consumed
    UnsafeBufferOperations.readFromHead(buffer) { byteBuffer: ByteBuffer ->
        reader(byteBuffer)
    }
}


/**
 * 添加修剪后的名称/值对。
 */
internal fun addTrimmedPair(
    pairs: Lazy<ArrayList<HeaderNameValue>>,
    s: String,
    start: Int,
    end: Int,
    value: String
) {
    val name: String = s.substring(start, end).trim()
    if (name.isEmpty()) return  // 如果修剪后名称为空，则不添加
    // Reading pairs.value creates the list on first use, so a caller that never adds a pair can
    // still check isInitialized() and avoid the allocation.
    pairs.value += (HeaderNameValue(name, value))
}


/**
 * Splits a header value into comma-separated elements, each with optional semicolon-separated name
 * or name=value parameters. Example: "a=1; b=2, c" gives element "a=1" with parameter b=2, then
 * element "c" with none.
 */
fun parseHeaderElements(s: String?): List<HeaderElement> {
    // A null input gives an empty list; an empty string also gives an empty list because the outer
    // loop never runs.
    if (s == null) return listOf()
    // The lists are created only when something is added; they are local to one call, so no
    // synchronization is needed.
    val elements: Lazy<ArrayList<HeaderElement>> = lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<HeaderElement>()
    }
    var i = 0
    // Each pass of this loop reads one element starting at i and leaves pos just past its
    // terminating comma, or at the end of the string.
    while (i <= s.length - 1) {
        // A fresh parameter list per element, so parameters never leak from one element into the
        // next.
        val nameValuePairs: Lazy<ArrayList<HeaderNameValue>> = lazy(LazyThreadSafetyMode.NONE) {
            ArrayList<HeaderNameValue>()
        }
        // Where the element value ends, i.e. where its first parameter starts
        var valueEnd: Int? = null
        // pos walks forward; the element text is s[i, valueEnd) if a ';' was seen, else s[i, pos).
        var pos = i
        while (true) {
            // A trailing comma such as "a," ends the previous element and then exits the outer
            // loop, so no empty element is added; a leading comma such as ",a" does add an element
            // with an empty name.
            if (pos > s.length - 1) {
                // End of string: the last element ends here
                elements.value += HeaderElement(
                    s.substring(i, valueEnd ?: pos).trim(),
                    if (nameValuePairs.isInitialized()) nameValuePairs.value else listOf()
                )
                break
            }
            // Only ',' and ';' are special at this level; other characters, including quotes, are
            // part of the element text.
            when (s[pos]) {
                ',' -> {
                    // Element separator
                    elements.value += HeaderElement(
                        s.substring(i, valueEnd ?: pos).trim(),
                        if (nameValuePairs.isInitialized()) nameValuePairs.value else listOf()
                    )
                    pos++
                    break
                }
                ';' -> {
                    // NVP: a name or a name=value pair
                    if (valueEnd == null) valueEnd = pos
                    // Skips the ';' so the parameter name starts on the next character.
                    pos++
                    val nameStart = pos
                    var j = nameStart
                    // Scans the parameter name until '=', or until ',', ';' or the end, which make
                    // it a name with an empty value.
                    while (true) {
                        if (j > s.lastIndex) {
                            // Uses j as the end and leaves pos there, so the outer check sees the
                            // end of the string and closes the element.
                            addTrimmedPair(nameValuePairs, s, nameStart, j, "")
                            pos = j
                            break
                        }
                        val c = s[j]
                        // pos is left on the separator so the outer loop handles it: ',' closes
                        // the element, ';' starts another parameter.
                        if (c == ',' || c == ';') {
                            addTrimmedPair(nameValuePairs, s, nameStart, j, "")
                            pos = j
                            break
                        }
                        if (c != '=') {
                            j++
                            continue
                        }
                        // Start value
                        val valueStart = j + 1
                        // Computes the position just after the value and the value text; the
                        // position always lands on a separator or the end of the string.
                        val pair: Pair<Int, String> = run {
                            // "b=" at the very end gives an empty value.
                            if (s.length == valueStart) {
                                // Value terminated by end of string
                                return@run Pair(valueStart, "")
                            }
                            // For "b= 2 ,c" the unquoted value is " 2 " trimmed to "2", and the
                            // returned position is that of the ','.
                            if (s[valueStart] != '"') {
                                // Unquoted value ends at ',', ';' or end of string
                                var k = valueStart
                                while (k <= s.length - 1) {
                                    val ch = s[k]
                                    if (ch == ',' || ch == ';') {
                                        return@run Pair(k, s.substring(valueStart, k).trim())
                                    }
                                    k++
                                }
                                return@run Pair(k, s.substring(valueStart, k).trim())
                            }
                            // Quoted value has quotes removed
                            var k = valueStart + 1
                            // Builds the quoted value without its quotes and with backslash
                            // escapes resolved.
                            val builder = StringBuilder()
                            while (k <= s.length - 1) {
                                val ch = s[k]
                                // A closing quote counts only if it is followed, after optional
                                // spaces, by ',', ';' or the end; otherwise the quote is kept as
                                // ordinary text and scanning continues.
                                if (ch == '"') {
                                    // Example: in "b=\"x,y\" ,c" the quote after y is followed by
                                    // spaces and then ',', so the value is x,y and the returned
                                    // position is just after that quote.
                                    var next = k + 1
                                    // Skip spaces after quoted value
                                    while (next < s.length && s[next] == ' ') next++
                                    // If comma or semicolon or end-of-string follows quoted value, strip the quotes
                                    if (next == s.length || s[next] == ';' || s[next] == ',') {
                                        return@run Pair(k + 1, builder.toString())
                                    }
                                }
                                // The backslash is dropped and the following character is copied
                                // as is, so an escaped quote does not end the value.
                                if (ch == '\\' && k < s.length - 3) {
                                    // Add next escaped character
                                    builder.append(s[k + 1])
                                    k += 2
                                    continue
                                }
                                builder.append(ch)
                                k++
                            }
                            // Unterminated quoted value keeps its opening quote
                            Pair(k, "\"" + builder.toString())
                        }
                        // The name is s[nameStart, j) trimmed; a parameter whose trimmed name is
                        // empty is discarded by addTrimmedPair.
                        addTrimmedPair(nameValuePairs, s, nameStart, j, pair.second)
                        // Continues the element scan after the value, at the separator or end
                        // found above.
                        pos = pair.first
                        break
                    }
                }
                else -> pos++
            }
        }
        // The next element begins right after the comma that ended this one.
        i = pos
    }
    // If no element was ever added the lazy list is never created and an empty list is returned.
    return if (elements.isInitialized()) elements.value else listOf()
}

/**
 * HARDWARE exists only from API 26, so the version check runs first and on older devices the
 * result is false.
 */
internal fun isHardwareConfig(info: Bitmap.Config?): Boolean =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && info == Bitmap.Config.HARDWARE

/**
 * Tries sources from cheapest to most intrusive and stops at the first non-empty name; the result
 * is an empty string if all of them fail.
 */
internal fun getCurrentProcessName(application: MyApplication): String {
    // From API 28 the platform call answers directly and no fallback runs.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return Application.getProcessName()
    var name = ""
    val activityManager = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
    val pid = Process.myPid()
    // A null process list is treated as empty, which leaves name empty and moves on to the /proc
    // fallback.
    for (appProcess in activityManager!!.runningAppProcesses ?: listOf())
        if (appProcess.pid == pid) {
            name = appProcess.processName ?: ""
            break
        }
    if (name.isEmpty()) {
        name = try {
            // The first line of /proc/<pid>/cmdline is read as the process name; a failure here,
            // including a null line, is printed and leaves the name empty.
            val file = File("/proc/" + Process.myPid() + "/cmdline")
            val bufferedReader = BufferedReader(FileReader(file))
            val p: String = bufferedReader.readLine()
            bufferedReader.close()
            p.trim()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        // Last fallback: reads the name from the activity thread reached through hidden fields of
        // the application object.
        if (name.isEmpty()) try {
            val applicationContext = application.applicationContext as Application
            val loadedApkField =
                applicationContext.javaClass.getField("mLoadedApk")
            loadedApkField.setAccessible(true)
            val loadedApk = loadedApkField[applicationContext]
            val activityThreadField =
                loadedApk.javaClass.getDeclaredField("mActivityThread")
            activityThreadField.setAccessible(true)
            val activityThread = activityThreadField[loadedApk]
            val getProcessName =
                activityThread.javaClass.getDeclaredMethod("getProcessName")
            name = getProcessName.invoke(activityThread) as String
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return name
}


/**
 * Throws IllegalStateException for a recycled bitmap; otherwise returns the allocated byte count,
 * or an estimate from dimensions when that call throws.
 */
internal fun getBitmapByteCount(bitmap: Bitmap): Int {
    if (bitmap.isRecycled) {
        throw IllegalStateException(
            "Cannot obtain size for recycled bitmap: " +
                    "$bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}"
        )
    }
    // allocationByteCount can be larger than width * height * bytes per pixel when a bitmap reuses
    // a bigger buffer.
    return try {
        bitmap.allocationByteCount
    } catch (e: Exception) {
        // Estimate is width * height * bytes per pixel; for example a 100 x 50 RGB_565 bitmap
        // gives 100 * 50 * 2 = 10000 bytes.
        bitmap.width * bitmap.height * when {
            bitmap.config === Bitmap.Config.ALPHA_8 -> 1
            bitmap.config === Bitmap.Config.RGB_565 || bitmap.config === Bitmap.Config.ARGB_4444 -> 2
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                    bitmap.config === Bitmap.Config.RGBA_F16 -> 8
            else -> 4
        }
    }
}


/**
 * 跳过主体中的 Token。
 */
internal fun skipToWhitespace(str: CharArrayBuilder, cursor: MutableRange):Int {
    // Unlike skipLeadingWhitespace this does not move the cursor; it returns the index of the
    // first whitespace character in [start, end), or end if there is none.
    var pos: Int = cursor.start
    val indexTo: Int = cursor.end
    var i = pos
    while (i < indexTo) {
        if (str[pos].isWhitespace()) {
            break
        }
        pos++
        i = pos
    }
    return i
}


/**
 * Removes outdated cached rule files for this use case, then either downloads the current rules
 * file or hands the cached path straight to the callbacks.
 */
fun loadRulesFile(config: RulesConfig, callbacks: ArrayList<Any>) {
    val useCase = config.useCase
    val versionId = config.versionId
    // No cache directory, or one that cannot be listed, skips the cleanup.
    CacheDirProvider.cacheDir()?.let { cacheDir ->
        cacheDir.listFiles()?.let { files ->
            if (files.isNotEmpty()) {
                // Cached files are named useCase_versionId; with useCase "ads" and versionId 3,
                // "ads_2" is deleted and "ads_3" is kept.
                val filePrefix = "${useCase}_${versionId}"
                files.forEach { file ->
                    val fileName = file.name
                    // Files whose names do not start with the use case belong to other use cases
                    // and are left alone.
                    if (fileName.startsWith(useCase) && !fileName.startsWith(filePrefix)) {
                        file.delete()
                    }
                }
            }
        }
    }
    val rulesUri = config.rulesUri
    // The same callback object receives the file either when the download task finishes or
    // immediately below.
    val formatGroups = ListCallback(callbacks)
    val file = File(CacheDirProvider.cacheDir(), "${config.useCase}_${versionId}")
    // Downloads only when a URI is present and the file is not already cached; otherwise the
    // callbacks get the file path even if the file is absent.
    if (rulesUri != null && !file.exists())
        FileDownloadTask(rulesUri, file, formatGroups).execute()
    else formatGroups(file)
}

/**
 * 解析广告格式及其广告单元。
 */
fun parseFormatGroup(json: JSONObject?): Wwwwwwwwwwwwwwwwwwwwwww? {
    // Returns null for an unknown format, missing required keys or any other exception; otherwise
    // builds the group from the units array.
    try {
        // byRemoteName maps the remote format string to a known format; an unrecognised string
        // makes the whole group null.
        val type: AdsFormat? = AdsFormat.byRemoteName(json!!.getString("format"))
        if (type == null) return null
        val adIds = json.getString("ad_unit_id")
        val scores = ArrayList<Wwwwwwwwwwwwwwwwwwwwww?>()
        // Every unit adds exactly one entry, so the list stays index-aligned with the JSON array,
        // with null standing for unusable units.
        val info = json.getJSONArray("units")
        for (i in 0 until info.length()) {
            val unit = info.getJSONObject(i)
            try {
                val fieldMap = JsonUtils.jsonToMap(unit)
                // A unit is usable only if it has non-empty "score" and "price" strings that parse
                // as floats.
                if (fieldMap.isEmpty()) scores.add(null)
                else {
                    val str = fieldMap["score"] as String?
                    if (!TextUtils.isEmpty(str)) {
                        val str2 = fieldMap["price"] as String?
                        if (!TextUtils.isEmpty(str2)) {
                            scores.add(
                                Wwwwwwwwwwwwwwwwwwwwww(
                                    adIds,
                                    str!!.toFloat(),
                                    str2!!.toFloat(),
                                    fieldMap,
                                )
                            )
                            // Skips the null added after this block for units that failed the
                            // checks.
                            continue
                        }
                    }
                    scores.add(null)
                }
            } catch (ignored: Throwable) {
                // A parse error such as "price": "abc" affects only this unit, which becomes null.
                scores.add(null)
            }
        }
        // Only an empty units array yields null; a list made only of null entries still builds a
        // group, and cache_size defaults to 2.
        return if (scores.isEmpty()) null else {
            Wwwwwwwwwwwwwwwwwwwwwww(
                type,
                scores,
                json.optInt("cache_size", 2),
            )
        }
    } catch (ignored: Throwable) {
    }
    return null
}

/**
 * Builds a RulesConfig from JSON and returns null if any required key (use_case, asset_uri,
 * version_id, thresholds) is missing or of the wrong type; rules_uri is optional and null when
 * absent.
 */
fun parseRulesConfig(json: JSONObject?) = try {
    // thresholds may be null even when the other fields parse: parsing is skipped after an earlier
    // failure has been reported, and a new failure is reported and yields null.
    RulesConfig(
        useCase = json!!.getString("use_case"),
        assetUri = json.getString("asset_uri"),
        rulesUri = json.optString("rules_uri", null),
        versionId = json.getInt("version_id"),
        thresholds = json.getJSONArray("thresholds").let { array ->
            // Parsing is skipped once it has been reported as failing
            if (ErrorReporter.crashedObjects.contains(CacheMode::class.java)) {
                null
            } else try {
                // Two failure markers are checked: the class object is reported by the outer
                // catch, the INSTANCE by the inner one.
                if (!ErrorReporter.crashedObjects.contains(CacheMode.INSTANCE) && array != null) {
                    try {
                        // Entries that cannot be read as strings keep the default 0f, so ["1.5",
                        // 2] gives [1.5, 0.0]; a string that is not a number throws and is
                        // reported below.
                        FloatArray(array.length()).apply {
                            val length = array.length()
                            if (length > 0) for (i in 0 until length) try {
                                this[i] = array.getString(i).toFloat()
                            } catch (ignored: JSONException) {
                            }
                        }
                    } catch (e: Throwable) {
                        // Reporting here sets the marker checked above.
                        ErrorReporter.report(CacheMode.INSTANCE, e)
                        null
                    }
                } else {
                    null
                }
            } catch (e: Throwable) {
                // Reporting here sets the marker checked at the start of this block.
                ErrorReporter.report(CacheMode::class.java, e)
                null
            }
        }
    )
} catch (ignored: Exception) {
    // Any exception while reading the required keys discards the whole config.
    null
}


/**
 * Maps each listed constant to one constant of k_2; any other value throws
 * NoWhenBranchMatchedException.
 */
public fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.toVastLoadError(): k_2 {
    return when (this) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwww -> {
            k_2.VAST_AD_LOAD_MEDIA_TMP_FILE_NOT_RENAMED_DISK_ERROR
        }
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww -> {
            k_2.VAST_AD_LOAD_MEDIA_FILE_NOT_CREATED_DISK_ERROR
        }
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww -> {
            k_2.VAST_AD_LOAD_MEDIA_FILE_NOT_CREATED_IO_DISK_ERROR
        }
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww -> {
            k_2.VAST_AD_LOAD_MEDIA_FILE_NOT_CREATED_SECURITY_DISK_ERROR
        }
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww -> {
            k_2.VAST_AD_LOAD_MEDIA_FILE_NOT_CREATED_UNKNOWN_DISK_ERROR
        }
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww -> {
            k_2.VAST_AD_LOAD_MEDIA_FILE_HTTP_DISK_IO_ERROR
        }
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwww -> {
            k_2.VAST_AD_LOAD_MEDIA_FILE_HTTP_DISK_SECURITY_ERROR
        }
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwww -> {
            k_2.VAST_AD_LOAD_MEDIA_FILE_UNKNOWN_MEDIA_FETCH_ERROR
        }
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww -> {
            k_2.VAST_AD_LOAD_MEDIA_FILE_CLIENT_HTTP_ERROR
        }
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwww -> {
            k_2.VAST_AD_LOAD_MEDIA_FILE_SERVER_HTTP_ERROR
        }
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwww -> {
            k_2.VAST_AD_LOAD_MEDIA_FILE_NO_NETWORK_HTTP_ERROR
        }
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww -> {
            k_2.VAST_AD_LOAD_MEDIA_FILE_INVALID_URL_ERROR
        }
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwww -> {
            k_2.VAST_AD_LOAD_MEDIA_FILE_NOT_FOUND_ERROR
        }
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwww -> {
            k_2.VAST_AD_LOAD_MEDIA_FILE_UNKNOWN_HOST_HTTP_ERROR
        }
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwww -> {
            k_2.VAST_AD_LOAD_MEDIA_FILE_SOCKET_HTTP_ERROR
        }
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwww -> {
            k_2.VAST_AD_LOAD_MEDIA_FILE_HTTP_SSL_ERROR
        }
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwww -> {
            k_2.VAST_AD_LOAD_MEDIA_FILE_TIMEOUT_ERROR
        }
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwww -> {
            k_2.VAST_AD_LOAD_MEDIA_NUMBER_PARSE_ERROR
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Builds the publisher ad object from the given arguments plus two values read from shared holders
 * and cast to the expected types; metricRecorder is passed both as is and wrapped in a
 * RecorderHolder.
 */
internal fun createPublisherAd(
    loadCallback: AdShowListener,
    adRequest: Wwwwwwwwwwwwwwwwwwwww,
    loadTimeout: com.moloco.sdk.xenoss.sdkdevkit.android.core.services.Wwwwwwwwwwwwwwwwwwwwwwwwww,
    decodingTimeout: () -> Unit,
    rendering: () -> Unit,
    adFormatType: AdFormatType,
    metricRecorder: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
    onAdClosed: (() -> Unit)? = null,
): com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 = com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
    loadCallback,
    adRequest,
    loadTimeout,
    decodingTimeout,
    rendering,
    Wwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.value as Wwwww_2,
    com.moloco.sdk.internal.Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.value as com.moloco.sdk.internal.Wwwwwwwwwwwwwwwwwwwwwww,
    adFormatType,
    metricRecorder,
    RecorderHolder(metricRecorder),
    onAdClosed
)

/**
 * Only a_2 throwables are sorted by the code from a(); every other throwable becomes AdError2 with
 * code -1. The throwable's own message is used when present, otherwise the default text of the
 * branch.
 */
internal fun Throwable.toPublicError() = when (this) {
    is a_2 -> when (this.a()) {
        // These codes all map to AdError2 code 3.
        1001, 1002, 9006,
        9000, 9001, 9002, 9003, 9004,
        9008, 9009, 9010, 9011, 9012,
        9102 -> {
            AdError2(3, message ?: "Assets error!")
        }
        // Code 0 always uses the fixed text and ignores the throwable's message.
        0 -> {
            AdError2(-1, "Should not happen!")
        }
        100, 105, 106, 9100 -> {
            AdError2(4, message ?: "Network error!")
        }
        101, 9101, 9103 -> {
            AdError2(5, message ?: "No suitable ad.")
        }
        102, 104 -> {
            AdError2(1, message ?: "Illegal call to SDK API.")
        }
        1, 2, 103 -> {
            AdError2(
                6,
                message ?: "Sdk initialization error."
            )
        }
        else -> {
            // Codes of a_2 that no branch lists fall back to -1, the same result as for a non-a_2
            // throwable.
            AdError2(-1, message ?: "Unknown error!")
        }
    }
    else -> {
        AdError2(-1, message ?: "Unknown error!")
    }
}
