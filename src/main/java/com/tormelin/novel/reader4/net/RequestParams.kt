/*
 * An OkHttp interceptor that works in one of two modes, chosen by type. For type 0 it gathers
 * device, app, user, time and locale fields into a map. It hashes the request body with MD5 and
 * signs the sorted fields together with that hash using HMAC-SHA256 and the component's app key.
 * The fields and the sign then go out as JSON in a "clientinfo" header, next to a sign-version
 * header and a User-Agent. Any other type only replaces the User-Agent. Both modes build the
 * User-Agent once and cache it in userAgent for later requests on the same instance.
 */
package com.tormelin.novel.reader4.net

import AppIdentity.DebugLogHolder
import android.content.res.Resources
import android.os.Build
import androidx.core.os.ConfigurationCompat
import com.tormelin.component.core.CDComponent
import com.tormelin.novel.reader4.AppInfoUtils
import com.tormelin.novel.reader4.MyApplication
import com.google.gson.Gson
import java.net.URLEncoder
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Locale
import java.util.TimeZone
import java.util.TreeMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * type 0 gives the full signing path; every other value gives only the User-Agent rewrite.
 */
class RequestParams(val type: Int) : Interceptor {
    var userAgent: String? = null
    // Set by the clients that add this interceptor; the headers don't use them.
    var extraParam: String? = null
    var url: String? = null
    override fun intercept(chain: Interceptor.Chain): Response {
        if (type == 0) {
            val chain1 = chain
            val request1 = chain1.request()
            // A HashMap has no fixed order, so the JSON key order can vary. The sign does not
            // depend on it, because the signed string is sorted by key.
            val parameters: MutableMap<String, Any?> =
                HashMap()
            // An exception here stops the filling early. The fields already added are kept, and
            // the request is still signed and sent with them.
            try {
                val appComponent = CDComponent.instance
                parameters["device"] = Build.MODEL
                parameters["device2"] = Build.DEVICE
                parameters["sw"] = appComponent.screenWidth
                parameters["sh"] = appComponent.screenHeight
                parameters["osver"] = Build.VERSION.RELEASE
                parameters["appver"] = appComponent.appVersion
                parameters["corever"] = appComponent.coreVersion
                parameters["mt"] = appComponent.mt
                parameters["x"] = appComponent.productX
                parameters["appid"] = appComponent.appId
                parameters["langid"] = appComponent.langId
                parameters["chl"] = appComponent.getChannel()
                parameters["androidid"] = appComponent.androidId
                parameters["UniqueCdReaderId"] = appComponent.androidId
                parameters["sid"] = appComponent.sid
                parameters["guid"] = appComponent.guid
                parameters["userid"] = appComponent.userId
                // 添加时区信息utcoffset，包含夏令时偏移
                val timeZone: TimeZone = TimeZone.getDefault()
                // The DST savings are added only while DST is in effect. For example,
                // rawOffset 3600000 gives utcoffset 3600 in winter and 7200 in summer.
                val utcOffset: Int = timeZone.getOffset(System.currentTimeMillis())
                // utcoffset以秒为单位
                parameters["utcoffset"] = utcOffset / 1000

                //添加supportutctime参数
                parameters["supportutctime"] = 1
                // Milliseconds, from a second clock read separate from the one used for utcoffset.
                parameters["timestamp"] = System.currentTimeMillis()

                //添加ver
                parameters["ver"] = appComponent.serverProtocolVersion

                // Takes the first locale of the system configuration, not the app's own, and falls
                // back to the default locale if that is null. The Locale object itself is stored,
                // so the signed string uses its toString form, such as "en_US".
                var locale =
                    ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration())[0]
                if (locale == null) {
                    locale = Locale.getDefault()
                }
                parameters["syslanguage"] = locale


                // 谷歌IDFA
                parameters["idfa"] = appComponent.googleAdId


                parameters.put("locale", locale)
                parameters.put("build", Build.ID)
                parameters.put("sendid", appComponent.sendId)
                // 判断字符串是否为空（包括 null 和空白字符串）
                if (!DebugLogHolder.afuid.isNullOrBlank()) {
                    parameters.put("afuid", DebugLogHolder.afuid)
                }
                // 判断字符串是否为空白
                if (!DebugLogHolder.fbAnonId.isBlank()) {
                    parameters.put("fbanonid", DebugLogHolder.fbAnonId)
                }
                // 判断字符串是否为空（包括 null 和空白字符串）
                if (!DebugLogHolder.firebaseInstanceId.isNullOrBlank()) {
                    parameters.put("firebaseInstanceId", DebugLogHolder.firebaseInstanceId)
                }
                // A nullable flag: null omits IsNewInstall, true sends 1 and false sends 0.
                var newInstallFlag = DebugLogHolder.newInstallFlag
                if (null !== newInstallFlag) {
                    if (newInstallFlag) {
                        parameters.put("IsNewInstall", 1)
                    } else {
                        parameters.put("IsNewInstall", 0)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            //签名流程：
            //1.客户端组装common clientinfo 各原始字段内容
            //2.读取post body，做MD5生成16进制字符串
            //3.将 “body”:"<MD5>"加入到第1步字段的副本中，排序拼接后做HMAC-SHA256
            //4.签名结果以"sign"放入clientinfo，clientinfo放入Header向服务器发起请求

            // 读取 RequestBody 内容
            val requestBodyClone = request1.body?.let { originalBody ->
                val buffer = Buffer()
                // A read failure and a missing body both give "", so such a request is signed with
                // the MD5 of empty input.
                try {
                    originalBody.writeTo(buffer)
                    buffer.readUtf8()
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""  // 读取失败返回空字符串
                }
            } ?: ""     // 没有 body 时返回空字符串


             //2.body加签
            var bodyHex = ""
            try {
                val digest = MessageDigest.getInstance("MD5")
                val hashBytes: ByteArray = digest.digest(
                    requestBodyClone.toByteArray(
                        Charsets.UTF_8
                    )
                )
                // Each byte becomes two lowercase hex digits, for example 0x0A becomes "0a",
                // giving 32 characters in all. If MD5 fails, bodyHex stays "" and that empty value
                // is signed.
                for (b in hashBytes) {
                    val hex = b.toInt() and 0xFF
                    if (hex < 0x10) {
                        bodyHex += "0" //补零
                    }
                    bodyHex += Integer.toHexString(hex)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // A copy is made so the body hash takes part in the sign but is not sent in the
            // clientinfo header.
            val parameters2: MutableMap<String, Any?> = LinkedHashMap(parameters)
            // 3.将body加入到客户端参数集合，以'body'标识
            parameters2["body"] = bodyHex

            //4.最终加签，需排序
            var finalSign: String = "";
            try {
                if (parameters2.isNotEmpty()) {
                    // 按key排序的参数
                    val sortedParams = TreeMap<String, Any?>(compareBy<String> { it })
                    sortedParams.putAll(parameters2)
                    val sb = StringBuilder()

                    for ((key, value) in sortedParams) {
                        sb.append("$key=$value&")
                    }
                    // For example, {b=2, a=1} gives "a=1&b=2&", and the trailing "&" is then cut
                    // off.
                    var sb2 = sb.toString()

                    // 去掉末尾多余的&
                    if (sb2.length > 1 && sb2.endsWith("&")) {
                        sb2 = sb2.substring(0, sb2.length - 1)
                    }
                    finalSign = hmacSha256(
                        sb2,
                        CDComponent.instance.appKey
                    )

                } else {
                    //空参数时签名为空串
                    finalSign = ""
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A signing failure still lets the request go out, with an empty sign.
                finalSign = ""
            }

            // The sign goes into the original map, the one without body, which is the map
            // serialised into the header.
            parameters["sign"] = finalSign

            // 5.生成User-Agent
            if (userAgent.isNullOrBlank()) {
                // The result looks like "Label/1.2(com.pkg;android;14)". The app label is
                // URL-encoded, so a space in it becomes "+". The value is cached in the field, so
                // later changes to the label or version are not picked up.
                userAgent =
                    URLEncoder.encode(AppInfoUtils.getAppLabel(MyApplication.instance), "UTF-8") +
                            "/" + AppInfoUtils.getVersionName(MyApplication.instance) + "(" +
                            MyApplication.instance.packageName + ";" + "android" + ";" + Build.VERSION.RELEASE + ")"
            }

            val builder = request1.newBuilder()
            // If serialisation fails, the clientinfo header is sent with an empty value.
            val data = try {
                Gson().toJson(parameters)  // Map 转成 JSON 字符串
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            builder.addHeader("clientinfo", data)
            builder.addHeader("x-sign-version","v2")
            builder.addHeader("User-Agent", userAgent!!)
            return chain1.proceed(builder.build())
        } else {
            val chain1 = chain
            val request = chain1.request()
            // If building the User-Agent or the new request throws, the original request proceeds
            // unchanged.
            val finalRequest = try {
                if (userAgent.isNullOrBlank()) {
                    userAgent =
                        URLEncoder.encode(AppInfoUtils.getAppLabel(MyApplication.instance), "UTF-8") +
                                "/" + AppInfoUtils.getVersionName(MyApplication.instance) + "(" +
                                MyApplication.instance.packageName + ";" + "android" + ";" + Build.VERSION.RELEASE + ")"
                }
                val builder = request.newBuilder()
                // Any User-Agent the caller set is replaced by the cached one.
                builder.removeHeader("User-Agent")
                builder.header("User-Agent", userAgent!!)
                val buildRequest = builder.build()
                buildRequest
            } catch (e: Exception) {
                request
            }
            return chain1.proceed(finalRequest)
        }
    }

    companion object {
        /**
         * HMAC-SHA256 签名，结果为16进制字符串，失败时返回空串
         */
        @JvmStatic
        fun hmacSha256(
            data: String,
            key: String
        ): String {
            try {
                val sha = Mac.getInstance("HmacSHA256") // 定义一个 HmacSHA256 算法

                // 创建一个密钥
                val secret_key = SecretKeySpec(key.toByteArray(Charset.forName("UTF-8")), "HmacSHA256")

                // 初始化 Mac 对象
                sha.init(secret_key)

                // 传入待签名的数据
                val doFinal = sha.doFinal(data.toByteArray(Charset.forName("UTF-8")))

                // 按照 16 进制转换成字符串
                val sbd = StringBuilder()
                for (b in doFinal) {
                    // OR-ing with 0x100 forces three hex digits, and substring(1, 3) keeps the
                    // last two. For example, byte 0x05 becomes "105" and then "05", so the 32-byte
                    // MAC gives 64 lowercase characters.
                    val hex = Integer.toHexString(b.toInt() and 0xFF or 0x100)
                    val substring = hex.substring(1, 3)
                    sbd.append(substring)
                }

                return sbd.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }
        }
    }


}
