/*
 * Collects shared payment helpers: analytics reporting, Gson JSON conversion, MD5 hex digests,
 * Base64 encoding and coroutine scope factories. The reporting and conversion helpers catch their
 * own exceptions and return an empty string, null or nothing, so callers must check for those
 * results.
 */
package com.tormelin.component.pay.base

import android.util.Base64
import com.tormelin.component.core.CDRouter
import com.google.gson.Gson
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.HashMap
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object PayUtils {

    fun reportBiz(key: String, page: String = "", area: String = "", btn: String = "", p1: String = "", bizMap: HashMap<String, Any>? = null) {
        // Any Throwable is swallowed, and a null analytics service skips the report, so a
        // reporting failure never reaches the caller.
        try {
            CDRouter.getAnalyticsSaService()?.reportAppClientBiz(key, page, area, btn, p1, bizMap)
        } catch (e: Throwable) { }
    }

    fun <T : Any> T.toJson2(): String {
        return try {
            Gson().toJson(this)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun String.md5(): String {
        return try {
            // Each digest byte becomes two lowercase hex digits (byte 0x0f gives "0f"), so the
            // 16-byte digest yields 32 characters.
            MessageDigest.getInstance("MD5")
                .digest(this.toByteArray())
                .fold("") { str, it -> str + "%02x".format(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    fun createMainScope(name: String? = null): CoroutineScope {
        // With SupervisorJob, one failing child does not cancel its siblings; the caller owns the
        // scope and must cancel it.
        return CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + CoroutineName(name ?: "CDCPayCoroutineMain"))
    }

    fun createIoScope(name: String? = null): CoroutineScope {
        return CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineName(name ?: "CDCPayCoroutineIO"))
    }

    fun <T> String.fromJson2(classOfT: Class<T>): T? {
        return try {
            Gson().fromJson(this, classOfT)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * str names the charset used for the bytes, UTF-8 by default; an unknown name throws, which is
     * caught and yields "".
     */
    fun String.base64Encode(str: String = Charsets.UTF_8.name()): String {
        return try {
            // Base64.DEFAULT wraps long output into lines and ends it with a newline.
            Base64.encodeToString(this.toByteArray(Charset.forName(str)), Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
