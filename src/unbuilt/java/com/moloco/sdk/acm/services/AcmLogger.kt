/*
 * Writes tagged log lines only when the system property debug.moloco.enable_logs is "true",
 * checked once when the object is created. Each public method returns early when disabled, adds an
 * "ACM" tag prefix and a "[caller]" message prefix, then passes the line to launchLog. launchLog
 * prints it with Log.d on the main dispatcher.
 */
package com.moloco.sdk.acm.services

import android.text.TextUtils
import android.util.Log
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("UnusedPrivateProperty")
object AcmLogger {
    private val scope = CoroutineScope(Dispatchers.Main)
    private val logBuffer = ArrayList<LogItem>()

    /**
     * Reflection on SystemProperties is needed to read the property. An empty value or any
     * exception gives false; otherwise toBoolean makes only "true", in any case, enable logging.
     */
    private val enabled: Boolean = run {
        var enabled: String? = null
        try {
            val systemProperties = Class.forName("android.os.SystemProperties")
            val getter = systemProperties.getMethod("get", String::class.java)
            enabled = getter.invoke(null, "debug.moloco.enable_logs") as String
            if (TextUtils.isEmpty(enabled)) return@run false
        } catch (e: Exception) { }
        return@run enabled?.toBoolean() ?: false
    }

    fun logInfo(tag: String, message: String) {
        if (!enabled) return

        launchLog(withAcmPrefix(tag), withCallerPrefix(message))
    }

    fun logError(tag: String, message: String, e: Exception? = null) {
        if (!enabled) return

        val acmTag = withAcmPrefix(tag)
        val detailMessage = withCallerPrefix(message)
        // Errors go to Log.e at once with the throwable, then also through the buffered Log.d
        // path.
        Log.e(acmTag, detailMessage, e)
        launchLog(acmTag, detailMessage)
    }

    fun logDebug(tag: String, message: String) {
        if (!enabled) return

        launchLog(withAcmPrefix(tag), withCallerPrefix(message))
    }

    private fun launchLog(tag: String, message: String) {
        // All launches run on Dispatchers.Main, one after another. Each one adds its item, prints
        // every buffered item and then empties the buffer.
        scope.launch {
            logBuffer.add(LogItem(tag, message))
            logBuffer.map {
                Log.d(it.tag, it.message)
            }
            logBuffer.clear()
        }
    }

    private fun withAcmPrefix(tag: String): String {
        // Any tag already containing "ACM" anywhere is kept as is. "Foo" becomes "ACMFoo".
        if (tag.contains("ACM")) return tag
        return "ACM$tag"
    }

    private fun withCallerPrefix(message: String): String {
        var updatedMessage = message
        // If caller lookup throws, for example when Class.forName fails, the message is returned
        // without a prefix.
        try {
            val caller = getCallerClassName()
            updatedMessage = "[$caller] $updatedMessage"
        } catch (e: Exception) { }
        return updatedMessage
    }

    private fun getCallerClassName(): String {
        val stackTraceElements = Thread.currentThread().stackTrace
        // Takes the first stack frame whose class is not AcmLogger, or the last frame if every
        // frame is.
        val element: StackTraceElement = stackTraceElements.find { it.className != AcmLogger::class.java.canonicalName } ?: stackTraceElements.last()
        val className = element.className
        val methodName = element.methodName

        val callerClass = Class.forName(className)
        val isAnonymousClass = callerClass.isAnonymousClass
        val methods = callerClass.declaredMethods

        val caller = element.methodName
        // Coroutine bodies report invokeSuspend; use the enclosing lambda class name instead
        if (caller == "invokeSuspend") {
            // Returns the text after the first "$1" up to the next "$". If "$1" is absent,
            // substringAfter keeps the whole class name.
            return className.substringAfter("$1").substringBefore("$")
        }
        return caller
    }
}
