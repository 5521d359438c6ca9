/*
 * Collects unrelated static helpers in one object: it wires five certificate-query message
 * channels to a serializer, copies request state between two stores, persists a set of
 * cloud-bridge credentials, and reads optional JSON strings. It also probes the GPU's maximum
 * texture size through a throwaway EGL context, formats nanosecond durations, and offers view
 * helpers for detaching, checking hardware layers and finding the hosting Activity. Logging,
 * cancellation-flag and URL-parsing helpers round it out. The methods share no state, and none of
 * them reads the two public fields, so they can be called in any order.
 */
package com.facebook.appevents.cloudbridge

import app.cookie.KeyedStore
import app.cookie.ParametersList
import app.cookie.SparseStore
import cookie.UrlParser
import app.launch.RequestTask

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.GLES20
import android.view.View
import android.view.ViewGroup

import com.facebook.Wwwwwwwwwwwwwwwwww_2
import com.facebook.internal.Wwwwww_2

import interceptor.Chain
import interceptor.RequestInfo

import io.ktor.http.Url

import java.lang.ref.WeakReference
import java.util.PriorityQueue

import messaging.Codec
import messaging.MessageChannel
import messaging.Messenger

import bridge.DefaultCodec
import bridge.ImageSerializer
import bridge.SerializerHandler

import org.json.JSONException
import org.json.JSONObject

import tasks.Job
import tasks.JobQueue
import tasks.JobRunner

object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {
    /**
     * Public mutable flag exposed to Java as a static field; no method in this object reads or
     * sets it.
     */
    @JvmField
    var ready: Boolean = false
    /**
     * Holds its referent weakly, so it does not keep it alive; the type is unbounded, so anything
     * read back must be cast by the caller.
     */
    @JvmField
    var weakRef: WeakReference<*>? = null

    /**
     * One codec is chosen up front and shared by all five channels, so every certificate query
     * uses the same encoding. Each channel gets a SerializerHandler with a distinct index, 0 to 4,
     * in declaration order, and that index is the only thing that tells the handlers apart. With a
     * null serializer, each channel gets a null handler instead.
     */
    @JvmStatic
    fun setUpSslCertificateHandlers(binaryMessenger: Messenger?, serializer: ImageSerializer?) {
        val c: Codec
        // The serializer's own codec is used only when both the serializer and its provider are
        // present; otherwise the default codec applies.
        c = if (serializer != null && serializer.codecProvider != null) {
            serializer.codecProvider.createCodec()
        } else {
            DefaultCodec()
        }
        // Each run block scopes its own channel val, so the same name can be reused for the next
        // registration.
        run {
            val channel =
                MessageChannel(
                    binaryMessenger,
                    "dev.flutter.pigeon.webview_flutter_android.SslCertificate.getIssuedBy",
                    c,
                    null
                )
            if (serializer != null) {
                channel.setHandler(SerializerHandler(serializer, 0))
            } else {
                channel.setHandler(null)
            }
        }
        run {
            val channel =
                MessageChannel(
                    binaryMessenger,
                    "dev.flutter.pigeon.webview_flutter_android.SslCertificate.getIssuedTo",
                    c,
                    null
                )
            if (serializer != null) {
                channel.setHandler(SerializerHandler(serializer, 1))
            } else {
                channel.setHandler(null)
            }
        }
        run {
            val channel =
                MessageChannel(
                    binaryMessenger,
                    "dev.flutter.pigeon.webview_flutter_android.SslCertificate.getValidNotAfterMsSinceEpoch",
                    c,
                    null
                )
            if (serializer != null) {
                channel.setHandler(SerializerHandler(serializer, 2))
            } else {
                channel.setHandler(null)
            }
        }
        run {
            val channel =
                MessageChannel(
                    binaryMessenger,
                    "dev.flutter.pigeon.webview_flutter_android.SslCertificate.getValidNotBeforeMsSinceEpoch",
                    c,
                    null
                )
            if (serializer != null) {
                channel.setHandler(SerializerHandler(serializer, 3))
            } else {
                channel.setHandler(null)
            }
        }
        val channel =
            MessageChannel(
                binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.SslCertificate.getX509Certificate",
                c,
                null
            )
        if (serializer != null) {
            channel.setHandler(SerializerHandler(serializer, 4))
        } else {
            channel.setHandler(null)
        }
    }

    @JvmStatic
    fun copyRequestState(original: KeyedStore, copy: KeyedStore) {
        original.url = copy.url
        original.method = copy.method
        original.updateSegments(copy.segments)
        original.body = copy.body
        original.headers = copy.headers
        original.query = copy.query

        // Starts empty and is filled by the next call; per its labeled arguments, copy.params is
        // the source.
        val emptyMap = ParametersList(7)
        io.ktor.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            /* destination = */ emptyMap,
            /* source = */ copy.params)
        original.params = emptyMap
        // The store wraps the very list just assigned to params, so params and store see the same
        // entries.
        original.store = SparseStore(
            /* params = */ emptyMap)
        original.tag = copy.tag
        original.flag = copy.flag
    }

    @JvmStatic
    fun saveCredentials(newCredentials: HashMap<String, Any>) {
        val sharedPrefs =
            Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().getSharedPreferences(
                "com.facebook.sdk.CloudBridgeSavedCredentials", 0)
            ?: return
        val id = newCredentials[SettingsAPIFields.DATASETID.rawValue]
        val hostname = newCredentials[SettingsAPIFields.URL.rawValue]
        val token = newCredentials[SettingsAPIFields.ACCESSKEY.rawValue]
        if (id == null || hostname == null || token == null) {
            return
        }
        val editor = sharedPrefs.edit()
        editor.putString(SettingsAPIFields.DATASETID.rawValue, id.toString())
        editor.putString(SettingsAPIFields.URL.rawValue, hostname.toString())
        editor.putString(SettingsAPIFields.ACCESSKEY.rawValue, token.toString())
        editor.apply()
        Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        synchronized(Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {}
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun getStringOrNull(key: String?, obj: JSONObject): String? {
        return if (obj.has(key)) {
            obj.getString(key)
        } else null
    }

    /**
     * Retrieves the maximum texture size supported by the device's OpenGL ES implementation.
     * Creates a temporary EGL context and queries GL_MAX_TEXTURE_SIZE.
     *
     * @return The maximum texture dimension (width or height) in pixels, or 0 if no config is found.
     */
    @JvmStatic
    fun getMaxTextureSize(): Int {
        // eglInitialize writes the major version into version[0] and the minor into version[1];
        // neither is used afterwards.
        val display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        val version = IntArray(2)
        EGL14.eglInitialize(display, version, 0, version, 1)

        val configAttribs =
            intArrayOf(
                EGL14.EGL_COLOR_BUFFER_TYPE, EGL14.EGL_RGB_BUFFER,
                EGL14.EGL_LEVEL, 0,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
                EGL14.EGL_NONE
            )

        val configs = arrayOfNulls<EGLConfig>(1)
        val numConfigs = IntArray(1)
        // Asks for at most one config; numConfigs receives how many matched.
        EGL14.eglChooseConfig(display, configAttribs, 0, configs, 0, 1, numConfigs, 0)

        // With no matching config, this returns 0 before any surface or context is created.
        if (numConfigs[0] == 0) {
            return 0
        }

        // The 64x64 pbuffer exists only so that a context can be made current; GL queries need a
        // current context.
        val surfaceAttribs =
            intArrayOf(EGL14.EGL_WIDTH, 64, EGL14.EGL_HEIGHT, 64, EGL14.EGL_NONE)
        val surface = EGL14.eglCreatePbufferSurface(display, configs[0], surfaceAttribs, 0)
        val contextAttribs = intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE)
        val context =
            EGL14.eglCreateContext(
                display, configs[0], EGL14.EGL_NO_CONTEXT, contextAttribs, 0)
        EGL14.eglMakeCurrent(display, surface, surface, context)

        val maxTextureSize = IntArray(1)
        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0)

        // The context is released before the surface and context are destroyed and the display is
        // terminated.
        EGL14.eglMakeCurrent(
            display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
        EGL14.eglDestroySurface(display, surface)
        EGL14.eglDestroyContext(display, context)
        EGL14.eglTerminate(display)

        // Returns the driver's value as is; for example, a device reporting 4096 gives 4096.
        return maxTextureSize[0]
    }

    // Throws if the queue still holds an entry; otherwise logs the pass and proceeds down the chain.
    @JvmStatic
    fun passInterceptors(
        q: PriorityQueue<*>,
        request: RequestInfo,
        h: Chain) {
        // poll() removes the head entry, so the queue loses one element even on the throwing path;
        // an empty queue returns null and lets the request continue.
        if (q.poll() != null) throw ClassCastException()
        if (com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwww()) com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww("<< Pass request \"%s\" interceptors", request.name)
        h.proceed()
    }

    // Formats a duration in nanoseconds as a fixed-width, human-readable string
    @JvmStatic
    fun formatDuration(_duration: Long): String {
        var duration = _duration
        // Integer division truncates toward zero, so adding half a unit for positive values, or
        // subtracting it for negative ones, rounds half away from zero. The 999500 cutoffs switch
        // units just where rounding would reach 1000, so 999600 ns shows as "1 ms", never "1000
        // µs". Seconds carry a trailing space so every unit is two characters.
        val result = when {
            // duration <= -0.9995 seconds
            duration <= -999500000 -> "${(duration - 500000000) / 1000000000} s "
            // duration <= -0.9995 milliseconds
            duration <= -999500 -> "${(duration - 500000) / 1000000} ms"
            // Zero lands here: (0 - 500) / 1000 is 0, giving "0 µs". Likewise -1500 gives (-2000)
            // / 1000, which is -2 µs.
            duration <= 0 -> "${(duration - 500) / 1000} \u00B5s"
            duration < 999500 -> "${(duration + 500) / 1000} \u00B5s"
            duration < 999500000 -> "${(duration + 500000) / 1000000} ms"
            else -> "${(duration + 500000000) / 1000000000} s "
        }
        // Right-aligns to six characters, so 1234567 ns becomes "  1 ms"; longer results are not
        // cut.
        return String.format("%6s", result)
    }

    /**
     * Remove a view from its parent container, if the parent is a [ViewGroup].
     *
     * @param view The view to remove from its parent
     */
    @JvmStatic
    fun removeFromParent(view: View) {
        try {
            // Detach this view from its parent
            val parent = view.parent
            // A parent that is not a ViewGroup, such as the root of a window, is left alone.
            if (parent is ViewGroup) {
                parent.removeView(view)
            }
        } catch (e: Throwable) {
            // Ignore errors during cleanup
        }
    }

    /**
     * Returns true if [view] is hardware accelerated and neither it nor any of its ancestors
     * uses a software layer (`View.LAYER_TYPE_SOFTWARE`).
     */
    @JvmStatic
    fun isLayerHardwareAccelerated(view: View): Boolean {
        if (!view.isHardwareAccelerated) {
            return false
        }
        var v: View? = view
        while (v != null) {
            if (v.layerType == View.LAYER_TYPE_SOFTWARE) {
                return false
            }
            // The walk stops at the first parent that is not a View, so only the chain of views is
            // checked.
            v = v.parent as? View
        }
        return true
    }

    /**
     * Logs a job together with its queue.
     *
     * @param request The job being logged.
     * @param target The queue the job belongs to.
     * @param method The message, padded to a fixed width.
     */
    @JvmStatic
    fun logRequest(
        request: Job,
        target: JobQueue,
        method: String,
    ) {
        // Left-justifies and pads the message to 22 characters so log columns line up; longer
        // messages are not truncated.
        val paddedMethod = String.format("%-22s", method)
        JobRunner.logger.fine("${target.name} $paddedMethod: ${request.name}")
    }

    /**
     * Sets the flag on a [RequestTask] if the runnable is one; any error is ignored.
     */
    @JvmStatic
    fun setRunnableFlag(runnable: Runnable, cancelled: Boolean) {
        try {
            // Any other Runnable is ignored, and so is any error from setting the flag.
            if (runnable is RequestTask) {
                runnable.cancelled.set(cancelled)
            }
        } catch (_: Throwable) { }
    }

    @JvmStatic
    fun findActivity(view: View): Activity? {
        // Tracks every context already examined, so a cyclic wrapper chain ends and a context
        // shared with a parent view is not walked twice.
        val visited = mutableSetOf<Context>()
        var ctx: Context? = view.context

        // Walk up the context chain until we find an Activity or stop.
        while (ctx is ContextWrapper && visited.add(ctx)) {
            // The first Activity found wins, and the view's own context chain is searched before
            // any parent's.
            if (ctx is Activity) return ctx
            ctx = ctx.baseContext
        }

        // Walk up the view hierarchy and check each view's context chain.
        var parent = view.parent
        while (parent is View) {
            var p = parent.context
            // A chain whose first context was already seen is skipped at once, because add()
            // returns false.
            while (p is ContextWrapper && visited.add(p)) {
                if (p is Activity) return p
                p = p.baseContext
            }

            parent = parent.parent
        }

        return null
    }

    @JvmStatic
    fun parseUrl(urlString: String): Url {
        // Each call parses into a fresh KeyedStore, so no state carries over between calls.
        return UrlParser.parseInto(KeyedStore(), urlString).toUrl()
    }
}
