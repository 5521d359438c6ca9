/*
 * Helpers for the HTTP layer. They give the device's current UTC offset in seconds, lowercase hex
 * digests (HMAC-SHA256 with a string key, and MD5), and Gson JSON text. The digest and JSON
 * helpers catch every exception, print the stack trace and return an empty string, so callers see
 * "" on failure rather than an exception.
 */
package com.tormelin.component.httpbiz

import com.google.gson.Gson
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object CDHttpUtil {

    /**
     * 获取时区偏移。
     *
     * @return 根据夏令时标准的时区偏移值，以秒为单位
     */
    fun getUTCOffset(): Int {
        val tz = TimeZone.getDefault()
        // Returns seconds east of UTC. Daylight time is added only when it is in effect now;
        // for example, UTC+8 with no DST gives 28800.
        return tz.getOffset(System.currentTimeMillis()) / 1000
    }

    /**
     * HmacSHA256
     *
     * @param data message
     * @param key  secret
     */
    fun hmacSha256(data: String, key: String): String {
        var return64 = ""
        try {
            val sha256HMAC = Mac.getInstance("HmacSHA256")
            val secretKey = SecretKeySpec(key.toByteArray(Charset.forName("UTF-8")), "HmacSHA256")
            sha256HMAC.init(secretKey)
            val array = sha256HMAC.doFinal(data.toByteArray(Charset.forName("UTF-8")))
            val stringBuilder = StringBuilder()
            for (item in array) {
                // OR-ing with 0x100 forces three hex digits, and substring(1, 3) keeps the last
                // two, which keeps a leading zero. For example, byte 0x0A becomes 0x10A, then
                // "10a", then "0a".
                stringBuilder.append(Integer.toHexString((item.toInt() and 0xFF) or 0x100).substring(1, 3))
            }
            return64 = stringBuilder.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return return64
    }

    /**
     * MD5加密
     */
    fun md5(s: String): String {
        try {
            // Create MD5 Hash
            val digest = MessageDigest.getInstance("MD5")
            // Kotlin's toByteArray() defaults to UTF-8, the same encoding that hmacSha256 names
            // explicitly.
            digest.update(s.toByteArray())
            val messageDigest = digest.digest()

            // Create Hex String
            val hexString = StringBuilder()
            for (aMessageDigest in messageDigest) {
                var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                // Pads single-digit bytes, so 0x05 gives "5", which becomes "05", and every digest
                // is 32 characters long.
                while (h.length < 2) h = "0$h"
                hexString.append(h)
            }
            return hexString.toString()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun toJsonStr(ins: Any): String {
        return try {
            // Builds a new Gson with default settings on each call.
            Gson().toJson(ins)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
