/*
 * Serves as one handler object for many unrelated callers: each constructor picks an integer kind
 * and fills two untyped slots, target and delegate, whose meaning depends on that kind. The
 * billing-log methods build entries from a log context kept in target and hand them to the
 * SparseStore in delegate. The image-request methods adjust bitmap config extras. The send* event
 * methods log through sendLog and then launch work on a rendering controller reached through
 * target's delegate. The interface overrides forward ad, login and view callbacks to whatever
 * listener or controller the slots hold, switching on kind where one override serves several
 * kinds. Every slot access is a runtime cast, so callers must build the handler with the
 * constructor whose layout matches the methods they call. Some methods keep state across calls:
 * several billing methods replace the context in target, and sendBytes reuses one byte stream.
 */
package app.velmetro

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.cookie.SparseStore
import bytes.ByteConstants
import bytes.WriteBuffer
import app.http.ResultCallback
import coil3.Wwwwwwwwwwwwwwwwwwww_2
import coil3.Wwwwwwwwwwwwwwwwwwwwwwwww
import coil3.request.Wwwwwwwwwwwwwwwwwwwwwwwwwww
import coil3.request.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import coil3.target.GenericViewTarget
import coil3.util.Wwwwwwwwwwwwwwwwwwwww
import com.android.billingclient.api.Wwwwwwwwwwwwww_2
import com.tormelin.novel.reader4.ReaderBridge
import com.facebook.FacebookException
import com.facebook.internal.Kkkkkkkkkkkkkkkkkkk_2
import com.facebook.login.LoginClient
import com.facebook.login.`LoginManager$AndroidxActivityResultRegistryOwnerStartActivityDelegate$startActivityForResult$1`
import com.facebook.login.WebViewLoginMethodHandler
import com.facebook.login.Wwwwwwww_2
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.cct.CCTDestination
import com.google.android.datatransport.runtime.TransportRuntime
import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.internal.play_billing.zzeg
import com.google.android.gms.internal.play_billing.zziu
import com.google.android.gms.internal.play_billing.zziw
import com.google.android.gms.internal.play_billing.zziy
import com.google.android.gms.internal.play_billing.zzja
import com.google.android.gms.internal.play_billing.zzjp
import com.google.android.gms.internal.play_billing.zzjr
import com.google.android.gms.internal.play_billing.zzjz
import com.google.android.gms.internal.play_billing.zzkh
import com.google.android.gms.internal.play_billing.zzkn
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonToken
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.publisher.Kkkkkkkkkkkkkkkkkkkkkkkkk_2
import com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwwwwww_2
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.AdShowListener
import com.moloco.sdk.publisher.BannerAdShowListener
import com.moloco.sdk.publisher.MolocoAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.Wwwwwwwwwwwwwww_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.Wwwwwwwwwwwwwwwwww_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.b_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.`b$c`
import executors.CancellableExecutor
import flags.ConstantFlag
import io.bidmachine.UserAgentManager
import io.bidmachine.rendering.ad.view.AdView
import io.bidmachine.rendering.internal.Wwwwwwwwwwwwwwww_2
import io.bidmachine.rendering.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
import io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import io.bidmachine.rendering.internal.controller.`h$f$e`
import io.bidmachine.rendering.internal.controller.`h$f$g`
import io.bidmachine.rendering.internal.controller.`h$f$h`
import io.bidmachine.rendering.internal.controller.`h$f$j`
import io.bidmachine.rendering.internal.controller.`h$f$k`
import io.bidmachine.rendering.internal.controller.`h$f$l`
import io.bidmachine.rendering.internal.controller.`h$f$m`
import io.bidmachine.rendering.internal.controller.`h$f$o`
import io.bidmachine.rendering.internal.controller.`h$f$t`
import io.bidmachine.rendering.internal.controller.`h$f$u`
import io.bidmachine.rendering.internal.controller.`h$f$v`
import io.bidmachine.rendering.internal.state.`a$a`
import io.bidmachine.rendering.model.AnimationEventType
import io.bidmachine.rendering.model.EventTaskType
import io.bidmachine.rendering.model.EventType
import io.bidmachine.rendering.model.Kkkkkkkk_2
import io.bidmachine.rendering.model.SideType
import io.bidmachine.rendering.utils.`NetworkRequest$Method`
import io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwww
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import loader.LoaderOptions
import maps.MapUtils
import media.MetadataEvent
import okhttp3.ResponseBody
import okio.ByteString
import render.HttpRequest
import render.HttpRequestTask
import render.UiExecutor
import render.VisibilityChanger
import retrofit2.Converter
import select.SelectOptions
import sizing.TargetSize
import state.StateGroups
import suppliers.ValueProvider
import tasks.CompletionAction

/**
 * One class implements several callback interfaces and a Retrofit Converter at once. The kind
 * value chosen by the constructor decides which branch the multi-kind overrides take. Most other
 * methods assume one particular kind's layout of target and delegate and simply cast them.
 */
class AdEventHandler : Wwwwwwwwwwwwww_2, Wwwwwwww_2, Kkkkkkkkkkkkkkkkkkk_2,
    Kkkkkkkkkkkkkkkkkkkkkkkkk_2, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2, Converter<ResponseBody, Any?>,
    Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

    /**
     * Fixed at construction. The overrides a(), the two error callbacks, notifyShowFailed and the
     * ad-listener forwards branch on it, with their own cases for 15 to 19. Every other value
     * falls to their else branch.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped slot whose content depends on kind: a log context, a Messenger, a Gson instance, a
     * view holder, another AdEventHandler and so on. Methods cast it on use, so a wrong layout
     * throws ClassCastException. A null cast to a non-null type throws NullPointerException.
     */
    @JvmField
    var target: Any? = null

    /**
     * Second untyped slot, paired with target. It holds for example the SparseStore, a
     * TypeAdapter, a controller or the source name read by sendLog, depending on kind.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * General constructor. optionsOf uses it with kind 5; the other constructors set kind
     * themselves and fill the slots for their own layout.
     */
    constructor(kind: Int, target: Any?, delegate: Any?) {
        this.kind = kind
        this.target = target
        this.delegate = delegate
    }

    companion object {
        // Quotes each name as a JSON string and builds selection options from the encoded bytes.
        @JvmStatic
        fun optionsOf(vararg names: String): AdEventHandler {
            try {
                // One encoded entry per name, in the same order as names. The loop writes every
                // index, so no slot is left null.
                val byteStrings = arrayOfNulls<ByteString>(names.size)
                // A single buffer is reused for all names. Each iteration drains exactly what it
                // wrote, through readByte and readByteString(size), so the buffer is empty again
                // when the next name starts.
                val buffer = WriteBuffer()
                for (i in names.indices) {
                    val name = names[i]
                    // Lookup table indexed by character code for characters below 0x80. A null
                    // entry means the character needs no replacement and stays in the pending run.
                    val replacements = com.airbnb.lottie.parser.moshi.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwww
                    // 34 is the ASCII double quote that opens the JSON string; the same byte
                    // closes it after the loop.
                    buffer.writeByte(34)
                    val length = name.length
                    // last marks the start of the pending run of characters that need no escaping.
                    // Such runs are copied with one writeUtf8Range call instead of character by
                    // character.
                    var last = 0
                    for (j in 0 until length) {
                        val c = name[j]
                        val replacement: String?
                        if (c < '\u0080') {
                            replacement = replacements[c.code]
                            if (replacement == null) {
                                continue
                            }
                        } else if (c == '\u2028') {
                            // U+2028 and U+2029 are the only characters at or above 0x80 that get
                            // a replacement. Every other non-ASCII character stays in the pending
                            // run and is written as UTF-8.
                            replacement = "\\u2028"
                        } else {
                            if (c != '\u2029') {
                                continue
                            }
                            replacement = "\\u2029"
                        }
                        // Flushes the pending run before the replacement. Example: for the name
                        // x?y, where ? has a table entry, x is copied first, then the replacement,
                        // and last becomes 2 so y is copied after the loop.
                        if (last < j) {
                            buffer.writeUtf8Range(last, j, name)
                        }
                        buffer.writeUtf8(replacement)
                        last = j + 1
                    }
                    // Copies the tail after the last replacement. For a name without any
                    // replacement this copies the whole name in one call.
                    if (last < length) {
                        buffer.writeUtf8Range(last, length, name)
                    }
                    buffer.writeByte(34)
                    // Drops the opening quote again, so each stored entry is the escaped name
                    // followed only by its closing quote.
                    buffer.readByte()
                    byteStrings[i] = buffer.readByteString(buffer.size)
                }
                // The names array is cloned, so later writes to the caller's array do not change
                // the names kept in target.
                val namesCopy = names.clone()
                ByteConstants.base
                // Kind 5 pairs the plain names (target) with the selection options built from the
                // encoded byte strings (delegate).
                return AdEventHandler(5, namesCopy, SelectOptions.of(byteStrings))
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }

        /**
         * Returns false only when the shared config check on config passes and then either the
         * request's boolean extra under the second key is false, or its target is a
         * GenericViewTarget whose view is attached and not hardware accelerated. Every other path
         * returns true, including a failed config check.
         */
        @JvmStatic
        fun hasHardwareView(request: Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2, config: Bitmap.Config?): Boolean {
            if (io.ktor.util.pipeline.Wwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwww(config)) {
                if (Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(request,
                        coil3.request.Wwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww) as Boolean) {
                    val target = request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    if (target !is GenericViewTarget) {
                        return true
                    }
                    val view = target.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                    if (!view.isAttachedToWindow || view.isHardwareAccelerated) {
                        return true
                    }
                }
                return false
            }
            return true
        }

        @JvmStatic
        fun lifecycleOf(request: Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2): Lifecycle? {
            val target = request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            // The view's own context is preferred for a GenericViewTarget; any other target falls
            // back to the request's context value.
            var context: Context? = if (target is GenericViewTarget) {
                target.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().context
            } else {
                request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            }
            // Walks ContextWrapper.baseContext until a LifecycleOwner appears. A null context, or
            // a chain that ends on a context that is not a wrapper, returns null instead of
            // looping.
            while (context !is LifecycleOwner) {
                if (context !is ContextWrapper) {
                    return null
                }
                context = context.baseContext
            }
            return context.lifecycle
        }

        @JvmStatic
        fun logError(type: EventType, taskType: EventTaskType, params: String) {
            Wwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww("Event",
                "Could not find required params ($params) for execute task ($type, $taskType)", true)
        }
    }

    /**
     * Drops a null event silently. Otherwise it builds a fresh entry from zzkh.zza(), sets the
     * given context and event on it, and hands the zzi() result to the SparseStore in delegate,
     * which is the kind 6 layout. Any Throwable, a cast failure included, is caught and logged
     * under BillingLogger rather than passed to the caller.
     */
    fun logPurchase(event: zzja?, logContext: zzjr?) {
        if (event == null) {
            return
        }
        try {
            val builder = zzkh.zza()
            builder.zzd(logContext)
            builder.zzb(event)
            (delegate as SparseStore).log(builder.zzi() as zzkh)
        } catch (e: Throwable) {
            zzc.zzp("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Item counterpart of logPurchase: the entry carries the item, set through zza, instead of an
     * event set through zzb. A null item is dropped.
     */
    fun logPurchaseItem(item: zziw?, logContext: zzjr?) {
        if (item == null) {
            return
        }
        try {
            val builder = zzkh.zza()
            builder.zzd(logContext)
            builder.zza(item)
            val entry = builder.zzi() as zzkh
            (delegate as SparseStore).log(entry)
        } catch (e: Throwable) {
            zzc.zzp("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Uses the context stored in target instead of a passed one, and sets the acknowledgement
     * through zze. A Throwable from the casts or the store is logged, not rethrown.
     */
    fun logPurchaseAck(ack: zzkn) {
        try {
            val store = delegate as SparseStore
            val builder = zzkh.zza()
            builder.zzd(target as zzjr?)
            builder.zze(ack)
            store.log(builder.zzi() as zzkh)
        } catch (e: Throwable) {
            zzc.zzp("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Rebuilds event with a copy of its details that carries flag, then picks the context. A value
     * of 0 uses target unchanged; any other value uses a copy of target with zze(value) applied.
     * target itself is never reassigned, so the value affects only this one entry.
     */
    fun logPurchaseFlag(event: zzja, value: Long, flag: Boolean) {
        try {
            val eventBuilder = event.zzq() as zziy
            val detailsBuilder = event.zzc().zzq() as zzjz
            detailsBuilder.zza(flag)
            eventBuilder.zzc(detailsBuilder)
            val updated = eventBuilder.zzi() as zzja
            val logContext: zzjr?
            if (value == 0L) {
                logContext = target as zzjr?
            } else {
                val contextBuilder = (target as zzjr).zzq() as zzjp
                contextBuilder.zze(value)
                logContext = contextBuilder.zzi() as zzjr
            }
            logPurchase(updated, logContext)
        } catch (e: Throwable) {
            zzc.zzp("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Unlike logPurchaseFlagItem, it first replaces target with a copy that carries code through
     * zzc, so the code sticks to every later entry this handler logs. value still affects only
     * this call. Example: code 3 with value 0 logs with the new stored context; code 3 with value
     * 5 stores the code-3 context and logs a further copy carrying 5.
     */
    fun logPurchaseIndexed(item: zziw, code: Int, value: Long, flag: Boolean) {
        try {
            val contextBuilder = (target as zzjr).zzq() as zzjp
            contextBuilder.zzc(code)
            target = contextBuilder.zzi() as zzjr
            val itemBuilder = item.zzq() as zziu
            val detailsBuilder = item.zze().zzq() as zzjz
            detailsBuilder.zza(flag)
            itemBuilder.zzd(detailsBuilder)
            val updated = itemBuilder.zzi() as zziw
            val logContext: zzjr?
            if (value == 0L) {
                logContext = target as zzjr?
            } else {
                val valueBuilder = (target as zzjr).zzq() as zzjp
                valueBuilder.zze(value)
                logContext = valueBuilder.zzi() as zzjr
            }
            logPurchaseItem(updated, logContext)
        } catch (e: Throwable) {
            zzc.zzp("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Item form of logPurchaseFlag: the item's details get flag, and a nonzero value goes only
     * into a derived context. target is left unchanged.
     */
    fun logPurchaseFlagItem(item: zziw, value: Long, flag: Boolean) {
        try {
            val itemBuilder = item.zzq() as zziu
            val detailsBuilder = item.zze().zzq() as zzjz
            detailsBuilder.zza(flag)
            itemBuilder.zzd(detailsBuilder)
            val updated = itemBuilder.zzi() as zziw
            val logContext: zzjr?
            if (value == 0L) {
                logContext = target as zzjr?
            } else {
                val contextBuilder = (target as zzjr).zzq() as zzjp
                contextBuilder.zze(value)
                logContext = contextBuilder.zzi() as zzjr
            }
            logPurchaseItem(updated, logContext)
        } catch (e: Throwable) {
            zzc.zzp("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Stores code in target like logPurchaseIndexed but logs the item as given, without touching
     * its details. A nonzero value is applied to a copy made from the new stored context.
     */
    fun logPurchaseTimed(item: zziw, code: Int, value: Long) {
        try {
            val contextBuilder = (target as zzjr).zzq() as zzjp
            contextBuilder.zzc(code)
            var logContext = contextBuilder.zzi() as zzjr
            target = logContext
            if (value != 0L) {
                val valueBuilder = logContext.zzq() as zzjp
                valueBuilder.zze(value)
                logContext = valueBuilder.zzi() as zzjr
            }
            logPurchaseItem(item, logContext)
        } catch (e: Throwable) {
            zzc.zzp("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Stores code in target and then logs the item through logPurchaseWith, so the entry carries
     * the new code and no value.
     */
    fun logPurchaseSimple(item: zziw, code: Int) {
        try {
            val contextBuilder = (target as zzjr).zzq() as zzjp
            contextBuilder.zzc(code)
            target = contextBuilder.zzi() as zzjr
            logPurchaseWith(item)
        } catch (e: Throwable) {
            zzc.zzp("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Logs the item with whatever context target currently holds. This includes codes stored by
     * the earlier Indexed, Timed or Simple calls.
     */
    fun logPurchaseWith(item: zziw) {
        try {
            logPurchaseItem(item, target as zzjr?)
        } catch (e: Throwable) {
            zzc.zzp("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Returns the same options instance unless the shared config check passes for the options'
     * bitmap config and the delegate's no-argument check returns false. In that case it returns a
     * copy whose extras map the config key to ARGB_8888, with every other field carried over
     * unchanged.
     */
    fun buildRequest(options: coil3.request.Wwwwwwwwwwwwwwwwwwwwww): coil3.request.Wwwwwwwwwwwwwwwwwwwwww {
        var extras = options.Wwwwwwwwwwwwwwwwwwwwwwwww
        val configKey = coil3.request.Wwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        val changed: Boolean
        if (io.ktor.util.pipeline.Wwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(options,
                configKey) as Bitmap.Config?)
            && !(delegate as coil3.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
            val map = extras.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            // Copies the map into a LinkedHashMap, so the original extras stay untouched and key
            // order is kept.
            val newMap: MutableMap<Any?, Any?> = LinkedHashMap(map)
            val config = Bitmap.Config.ARGB_8888
            if (config != null) {
                newMap[configKey] = config
            } else {
                newMap.remove(configKey)
            }
            // The changed map is turned into an immutable map again before it is wrapped as the
            // new extras.
            extras = Wwwwwwwwwwwwwwwwwwwwwwwww(MapUtils.toImmutableMap(newMap))
            changed = true
        } else {
            changed = false
        }
        // Only a changed config needs a new options object. The argument list must follow the
        // constructor's parameter order, because several neighbouring fields share types.
        if (changed) {
            val context = options.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            val size = options.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            val scale = options.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            val precision = options.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            val diskCacheKey = options.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            val fileSystem = options.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww
            val policy = options.Wwwwwwwwwwwwwwwwwwwwwwwwwwww
            val policy1 = options.Wwwwwwwwwwwwwwwwwwwwwwwwwww
            val policy2 = options.Wwwwwwwwwwwwwwwwwwwwwwwwww
            return coil3.request.Wwwwwwwwwwwwwwwwwwwwww(context, size, scale, precision,
                diskCacheKey, fileSystem, policy, policy1, policy2, extras)
        }
        return options
    }

    /**
     * Sends to the Messenger held in target. Message.obtain reuses a pooled message, and arg1 is
     * always 1 here. A RemoteException from send, thrown when the receiving handler no longer
     * exists, propagates to the caller.
     */
    @Throws(RemoteException::class)
    fun sendMessage(what: Int, bundle: Bundle?, replyTo: Messenger?) {
        val message = Message.obtain()
        message.what = what
        message.arg1 = 1
        message.data = bundle
        message.replyTo = replyTo
        (target as Messenger).send(message)
    }

    /**
     * Builds the final loading options for request at size. It starts from the request's config,
     * forces ARGB_8888 when either check below fails, recomputes the boolean stored under the
     * second key, and writes into the extras only the values that changed. The disk cache key
     * argument is always null.
     */
    fun buildImageRequest(request: Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2, size: TargetSize): coil3.request.Wwwwwwwwwwwwwwwwwwwwww {
        val context = request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        val scale = request.Wwwwwwwwwwwwwwwww
        val precision = request.Wwwwwwwwwwwwwwww
        val fileSystem = request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww
        val policy = request.Wwwwwwwwwwwwwwwwwwwwwwww
        val policy1 = request.Wwwwwwwwwwwwwwwwwwwwwww
        val policy2 = request.Wwwwwwwwwwwwwwwwwwwwww
        val configKey = coil3.request.Wwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        var config = Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(request, configKey) as Bitmap.Config?
        val allowKey = coil3.request.Wwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwww
        val allowed = Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(request, allowKey) as Boolean
        val listKey = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        // True when the transformation list under listKey is empty or the requested config is in
        // the helper's collection. A non-empty list with a config outside that collection forces
        // ARGB_8888.
        val transformationsValid = !(!(Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(request, listKey) as List<*>).isEmpty()
            && !Wwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.contains(
                Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(request, configKey) as Bitmap.Config?))
        // False only when the shared config check passes and then either hasHardwareView returns
        // false or the delegate's size check rejects size. In all other cases the requested config
        // is kept.
        val hardwareValid = !(io.ktor.util.pipeline.Wwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwww(
                Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(request, configKey) as Bitmap.Config?)
            && (!hasHardwareView(request, Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(request, configKey) as Bitmap.Config?)
            || !(delegate as coil3.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(size)))
        if (!transformationsValid || !hardwareValid) {
            config = Bitmap.Config.ARGB_8888
        }
        // The flag stays true only if it was already set, no transformations apply and the final
        // config is not ALPHA_8. Example: a set flag with one transformation gives false, which
        // differs from the request's value and is written below.
        val allowResult = allowed
            && (Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(request, listKey) as List<*>).isEmpty()
            && config != Bitmap.Config.ALPHA_8
        // Kotlin's map plus lets the right-hand map win on duplicate keys, so values from the
        // second request map override those from the first.
        val merged = request.Wwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww +
            request.Wwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        val newMap: MutableMap<Any?, Any?> = LinkedHashMap(merged)
        // A key is written only when the computed value differs from the request's own value. With
        // no change the merged extras go through unmodified.
        if (config != Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(request, configKey) as Bitmap.Config?) {
            if (config != null) {
                newMap[configKey] = config
            } else {
                newMap.remove(configKey)
            }
        }
        if (allowResult != (Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(request, allowKey) as Boolean)) {
            newMap[allowKey] = allowResult
        }
        val extras = Wwwwwwwwwwwwwwwwwwwwwwwww(MapUtils.toImmutableMap(newMap))
        return coil3.request.Wwwwwwwwwwwwwwwwwwwwww(context, size, scale, precision, null,
            fileSystem, policy, policy1, policy2, extras)
    }

    /**
     * target holds another AdEventHandler whose delegate is the rendering controller. The first
     * vararg, if present, is converted by Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwww and passed on as the
     * index; it is null when no args are given. The "unmute" operation runs in a coroutine
     * launched on the controller state's scope, and the call does not wait for it.
     */
    fun sendEvent(type: EventType, taskType: EventTaskType, targetName: String?, vararg args: Any?) {
        sendLog(type, taskType, "target - %s", targetName)
        val handler = target as AdEventHandler
        val first = args.firstOrNull()
        val index = if (first != null) Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwww(first) else null
        val controller = handler.delegate as io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwww_2
        val state = controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        // The context passed to launch comes from the same state object that provides the scope,
        // so the operation runs under that state's dispatcher or context elements.
        state.Wwwwwwwwwwwwwwwwwwwwwwwwwww().launch(state.Wwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(),
            block = `h$f$v`(controller, targetName, "unmute", io.bidmachine.rendering.internal.Wwwwwwwwwwwwwwwwwwwww::class.java,
                "Mutable", null, index) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Needs the stream pair from the constructor(kind) branch for any kind other than 7: delegate
     * writes into the ByteArrayOutputStream in target. reset() discards the previous call's bytes,
     * so each result holds one event. Layout: scheme, a 0 byte, value, a 0 byte, duration and id
     * as 8-byte big-endian longs, then data. Example: scheme "ab", value "c" and 3 data bytes give
     * 2+1+1+1+8+8+3 = 24 bytes.
     */
    fun sendBytes(event: MetadataEvent): ByteArray {
        val out = delegate as DataOutputStream
        val bytes = target as ByteArrayOutputStream
        bytes.reset()
        try {
            // DataOutputStream.writeBytes keeps only the low 8 bits of each char, so characters
            // above U+00FF are not UTF-8 encoded. The 0 byte after each string marks where it
            // ends.
            out.writeBytes(event.scheme)
            out.writeByte(0)
            out.writeBytes(event.value)
            out.writeByte(0)
            out.writeLong(event.duration)
            out.writeLong(event.id)
            out.write(event.data)
            // Flushes so that everything written through the data stream has reached the byte
            // stream before its contents are copied out.
            out.flush()
            return bytes.toByteArray()
        } catch (e: IOException) {
            // The IOException is rethrown unchecked, so callers get a RuntimeException.
            throw RuntimeException(e)
        }
    }

    /**
     * Same path as sendEvent, but it launches the "show" operation on VisibilityChanger elements
     * and also passes the controller itself along with the index.
     */
    fun sendEventVoid(type: EventType, taskType: EventTaskType, targetName: String?, vararg args: Any?) {
        sendLog(type, taskType, "target - %s", targetName)
        val handler = target as AdEventHandler
        val first = args.firstOrNull()
        val index = if (first != null) Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwww(first) else null
        val controller = handler.delegate as io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwww_2
        val state = controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        state.Wwwwwwwwwwwwwwwwwwwwwwwwwww().launch(state.Wwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(),
            block = `h$f$m`(controller, targetName, "show", VisibilityChanger::class.java, "VisibilityChanger",
                null, controller, index) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Posts one UiExecutor runnable for each element of the controller's three collections, and
     * for its root, that is an instance of Wwwwwwwwwwwwwwww_2. The runnables are tagged 6, 7, 8
     * and 9 by source, and elements that do not match are skipped. The null format makes sendLog
     * record only the event and task keys.
     */
    fun dispatchToAll(type: EventType, taskType: EventTaskType) {
        sendLog(type, taskType, null)
        val controller = (target as AdEventHandler).delegate as io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwww_2
        val iterator = controller.Wwwwwwwwwwwwwwwwwww.iterator()
        while (iterator.hasNext()) {
            val targetClass = Wwwwwwwwwwwwwwww_2::class.java
            val element = iterator.next() as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            if (!targetClass.isInstance(element)) {
                continue
            }
            UiExecutor.run(io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwwwwwwwwwww(element, 6))
        }
        val iterator1 = controller.Wwwwwwwwwwwwwwwwww.iterator()
        while (iterator1.hasNext()) {
            val targetClass = Wwwwwwwwwwwwwwww_2::class.java
            val element = iterator1.next() as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            if (!targetClass.isInstance(element)) {
                continue
            }
            UiExecutor.run(io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwwwwwwwwwww(element, 7))
        }
        val iterator2 = controller.Wwwwwwwwwwwwwwwww.iterator()
        while (iterator2.hasNext()) {
            val targetClass = Wwwwwwwwwwwwwwww_2::class.java
            val element = iterator2.next() as io.bidmachine.rendering.internal.Wwwwwwwwwwwwwwwwwwwwww
            if (!targetClass.isInstance(element)) {
                continue
            }
            UiExecutor.run(io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwwwwwwwwwww(element, 8))
        }
        val targetClass = Wwwwwwwwwwwwwwww_2::class.java
        val root = controller.Wwwwwwwwwwwwwww()
        if (!targetClass.isInstance(root)) {
            return
        }
        UiExecutor.run(io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwwwwwwwwwww(root, 9))
    }

    /**
     * args[0] is the maximum and args[1] the current progress. Both go through the shared parser
     * and are cast to Long. Fewer than two args logs an error before any parsing happens.
     */
    fun sendProgress(type: EventType, taskType: EventTaskType, targetName: String?, vararg args: Any?) {
        if (args.size < 2) {
            logError(type, taskType, "progress parameters")
            return
        }
        val first = args[0]
        val parser = Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        val parsedMax = if (first != null) parser.parse(first) else null
        val maxValue = parsedMax as Long?
        var current = Long.MIN_VALUE
        // A missing or unparsable maximum becomes Long.MIN_VALUE; a missing current keeps its
        // MIN_VALUE start. Either way the range check below fails.
        val max = maxValue ?: Long.MIN_VALUE
        val second = args[1]
        val parsedCurrent = if (second != null) parser.parse(second) else null
        val currentValue = parsedCurrent as Long?
        if (currentValue != null) {
            current = currentValue
        }
        // Requires the maximum to be at least 1, which also keeps the division from being by zero,
        // and the current value to be at least 0. The percent is current * 100 / max in float: max
        // 20000 with current 5000 gives 25.0. A current above the maximum is not rejected, so
        // 30000 gives 150.0.
        if (max >= 1L && current >= 0L) {
            val controller = (target as AdEventHandler).delegate as io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwww_2
            val state = controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            state.Wwwwwwwwwwwwwwwwwwwwwwwwwww().launch(state.Wwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(),
                block = `h$f$j`(controller, targetName, "progress",
                    io.bidmachine.rendering.internal.Wwwwwwwwwwwwwwwwwwww_2::class.java, "Progress", null, max, current,
                    current * 100.0f / max) as suspend CoroutineScope.() -> Unit)
            return
        }
        // Reached when either parsed value falls outside the accepted range. This path makes no
        // sendLog call.
        logError(type, taskType, "maxProgressMs, currentProgressMs")
    }

    /**
     * Launches "unlockVisibility" on VisibilityChanger elements through the controller reached via
     * target. No index or extra value is passed.
     */
    fun sendUnlockVisibility(type: EventType, taskType: EventTaskType, targetName: String?) {
        sendLog(type, taskType, "target - %s", targetName)
        val controller = (target as AdEventHandler).delegate as io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwww_2
        val state = controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        state.Wwwwwwwwwwwwwwwwwwwwwwwwwww().launch(state.Wwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(),
            block = `h$f$u`(controller, targetName, "unlockVisibility", VisibilityChanger::class.java,
                "VisibilityChanger", null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Drops both slots. Afterwards any method that casts target or delegate to a non-null type
     * throws NullPointerException.
     */
    fun clearFields() {
        target = null
        delegate = null
    }

    /**
     * Same path as sendEvent, but with the "mute" operation on Mutable elements and the optional
     * index taken from the first vararg.
     */
    fun sendMute(type: EventType, taskType: EventTaskType, targetName: String?, vararg args: Any?) {
        sendLog(type, taskType, "target - %s", targetName)
        val handler = target as AdEventHandler
        val first = args.firstOrNull()
        val index = if (first != null) Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwww(first) else null
        val controller = handler.delegate as io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwww_2
        val state = controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        state.Wwwwwwwwwwwwwwwwwwwwwwwwwww().launch(state.Wwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(),
            block = `h$f$h`(controller, targetName, "mute", io.bidmachine.rendering.internal.Wwwwwwwwwwwwwwwwwwwww::class.java,
                "Mutable", null, index) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Launches "simulateClick" on AdElement targets named targetName, with no extra arguments.
     */
    fun sendSimulateClick(type: EventType, taskType: EventTaskType, targetName: String?) {
        sendLog(type, taskType, "target - %s", targetName)
        val controller = (target as AdEventHandler).delegate as io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwww_2
        val state = controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        state.Wwwwwwwwwwwwwwwwwwwwwwwwwww().launch(state.Wwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(),
            block = `h$f$o`(controller, targetName, "simulateClick", Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww::class.java, "AdElement",
                null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Fires a GET at the string form of value, with no body, on HttpRequest.sharedExecutor. A null
     * or blank value logs a missing-parameter error and sends nothing.
     */
    fun sendTrackUrl(type: EventType, taskType: EventTaskType, value: Any?) {
        val url = value?.toString()
        if (url != null && !url.isBlank()) {
            sendLog(type, taskType, "%s", url)
            val method = `NetworkRequest$Method`.Get
            val headers = HashMap<String, String?>()
            val params = HashMap<String, String?>()
            val sdk = io.bidmachine.rendering.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            // The User-Agent header is added only when an SDK instance exists and its agent string
            // is non-empty. Otherwise the request goes out without that header.
            val userAgent = if (sdk != null) {
                UserAgentManager.getUserAgent(sdk.Wwwwwwwwwww as Context)
            } else {
                null
            }
            if (!TextUtils.isEmpty(userAgent)) {
                headers["User-Agent"] = userAgent
            }
            val request = HttpRequest(url, method, headers, params, null, null)
            val executor = HttpRequest.sharedExecutor
            val runningExecutor = request.executor
            val runningTask = request.task
            // If the request already carries both an executor and a task, that task is cancelled
            // with interruption before a new one is installed. This keeps at most one task
            // attached to the request.
            if (runningExecutor != null && runningTask != null) {
                (runningExecutor as CancellableExecutor).cancel(runningTask, true)
            }
            // Clearing the task before swapping the executor, and then attaching the new task,
            // leaves request.task pointing at the task that is actually submitted.
            request.task = null
            request.executor = executor
            val task = HttpRequestTask(request)
            request.task = task
            try {
                executor.execute(task)
            } catch (e: Throwable) {
                val message = e.message
                val error = io.bidmachine.rendering.model.Wwwwwwww_2(message ?: "Unknown error")
                val listener = request.listener
                listener?.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(error)
            }
            return
        }
        logError(type, taskType, "track url")
    }

    /**
     * Writes the debug line used by every event method. delegate is read as the source name, so it
     * must be a String or null; any other value fails the cast before the flag check. The method
     * returns before any formatting when the logger's static flag is false.
     */
    fun sendLog(type: EventType, taskType: EventTaskType, format: String?, vararg args: Any?) {
        val source = delegate as String?
        if (!Wwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            return
        }
        // A null format logs only the event and task keys. Otherwise the formatted arguments are
        // appended in parentheses.
        if (format == null) {
            Wwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww("Event",
                "Event - " + type.key + " (source - " + source + "), Task - " + taskType.key, false)
            return
        }
        try {
            // String.format uses the default locale. A format that does not match args throws here
            // and goes to the logger's exception handler instead of the caller.
            val message = String.format(format, *args)
            Wwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww("Event",
                "Event - " + type.key + " (source - " + source + "), Task - " + taskType.key + " (" + message + ")",
                false)
        } catch (e: Throwable) {
            Wwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(e)
        }
    }

    /**
     * A null value is ignored without logging an error, unlike the other parameter checks. Any
     * non-null value is passed to the "start" operation as its toString().
     */
    fun sendValue(type: EventType, taskType: EventTaskType, targetName: String?, value: Any?) {
        val text = value?.toString()
        if (text != null) {
            sendLog(type, taskType, "target - %s, value - %s", targetName, text)
            val controller = (target as AdEventHandler).delegate as io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwww_2
            val state = controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            state.Wwwwwwwwwwwwwwwwwwwwwwwwwww().launch(state.Wwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(),
                block = `h$f$t`(controller, targetName, "start",
                    io.bidmachine.rendering.internal.Wwwwwwwwwwwwww_2::class.java, "Startable", null, text)
                    as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * Launches "repeat" on Repeatable elements named targetName, with no extra arguments.
     */
    fun sendRepeat(type: EventType, taskType: EventTaskType, targetName: String?) {
        sendLog(type, taskType, "target - %s", targetName)
        val controller = (target as AdEventHandler).delegate as io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwww_2
        val state = controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        state.Wwwwwwwwwwwwwwwwwwwwwwwwwww().launch(state.Wwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(),
            block = `h$f$k`(controller, targetName, "repeat", io.bidmachine.rendering.internal.Wwwwwwwwwwwwwwwwwww::class.java,
                "Repeatable", null) as suspend CoroutineScope.() -> Unit)
    }

    // Space-separated tokens: "&name" adds a state group, "!name" removes it (except "default").
    fun sendGroups(type: EventType, taskType: EventTaskType, value: Any?) {
        // Example: "&a  !b c !default" adds a if it is absent, removes b, ignores c because it has
        // neither prefix, and keeps default. The doubled space produces a blank token that the
        // filter drops. A null or blank value logs an error instead.
        val text = value?.toString()
        if (text != null && !text.isBlank()) {
            sendLog(type, taskType, "%s", text)
            val groupState = ((target as AdEventHandler).delegate as io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwww_2)
                .Wwwwwwwwwwwwwwwwwwwwwww.value as StateGroups
            // Holds the lock on the groups collection for the whole batch of tokens. Other code
            // that locks the same object sees the batch applied as one step.
            synchronized(groupState.groups) {
                val names = text.split(" ").map { it.trim() }.filter { !it.isBlank() }
                for (name in names) {
                    val groups = groupState.groups
                    if (name.startsWith("&")) {
                        val group = name.substring(1)
                        // The contains check keeps each group name at most once.
                        if (!groups.contains(group)) {
                            groups.add(group)
                        }
                        continue
                    }
                    if (name.startsWith("!")) {
                        val group = name.substring(1)
                        if (group != "default") {
                            groups.remove(group)
                        }
                    }
                }
            }
            return
        }
        logError(type, taskType, "state groups value")
    }

    /**
     * Kinds 17 and 18 ignore the incoming error. They map the creative type through the ordinal
     * table, report a fixed timeout error for table values 1 to 3, and only log for 4 to 7. A null
     * creative type maps to -1 and is only logged, while any other table value throws
     * NoWhenBranchMatchedException. Every other kind forwards the given error unchanged to the
     * listener in delegate.
     */
    override fun Wwwwwwwwwwwwwwwwwwww(error: a_2) {
        when (kind) {
            17 -> {
                // target is the listener and delegate the banner whose creativeType is read. A
                // null listener means the timeout report is silently dropped.
                val listener = target as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2?
                val banner = delegate as b_2
                val creativeType = banner.creativeType
                when (if (creativeType == null) -1
                else Wwwwwwwwwwwwwwwwww_2.`$SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$i_2`[creativeType.ordinal]) {
                    -1 -> MolocoLogger.error(banner.Kkkkkkkkkkkkkkkkkkkk, "creativeType is null", Throwable())
                    1 -> listener?.Wwwwwwwwwwwwwwwwwwww(a_2.VAST_BANNER_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
                    2 -> listener?.Wwwwwwwwwwwwwwwwwwww(a_2.MRAID_BANNER_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
                    3 -> listener?.Wwwwwwwwwwwwwwwwwwww(a_2.STATIC_BANNER_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
                    4, 5, 6 -> MolocoLogger.error(banner.Kkkkkkkkkkkkkkkkkkkk,
                        "Template creative types should not be used with AggregatedBanner. Use TemplateBannerView instead.")
                    7 -> MolocoLogger.error(banner.Kkkkkkkkkkkkkkkkkkkk, "Unknown creative type for timeout error")
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            18 -> {
                // Fullscreen counterpart of the kind 17 branch. The listener is again in target,
                // and the creative type comes from the object in delegate.
                val listener = target as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2?
                val creativeType = (delegate as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.Wwwwwwwwwwwwww_2).Wwwwww
                when (if (creativeType == null) -1
                else Wwwwwwwwwwwwwww_2.`$SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$i_2`[creativeType.ordinal]) {
                    -1 -> MolocoLogger.error("AggregatedFullscreenAd", "creativeType is null")
                    1 -> listener?.Wwwwwwwwwwwwwwwwwwww(a_2.VAST_FULLSCREEN_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
                    2 -> listener?.Wwwwwwwwwwwwwwwwwwww(a_2.MRAID_FULLSCREEN_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
                    3 -> listener?.Wwwwwwwwwwwwwwwwwwww(a_2.STATIC_FULLSCREEN_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
                    4, 5, 6 -> MolocoLogger.error("AggregatedFullscreenAd",
                        "Template creative types should not be used with AggregatedFullscreenAd. Use TemplateFullscreenAd instead.")
                    7 -> MolocoLogger.error("AggregatedFullscreenAd",
                        "Failed to resolve creative type for the ad. Please check the ad markup and ensure it follows the expected format.")
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                // The listener is nullable here too, so a handler without one drops the error.
                val listener = delegate as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2?
                listener?.Wwwwwwwwwwwwwwwwwwww(error)
            }
        }
    }

    /**
     * Records a metric event carrying the visibility and whether the web view in target is
     * attached, then evaluates setIsViewable(true) or setIsViewable(false) in that web view. The
     * result callback receives this handler and the same flag. delegate must be the recorder.
     * WebView.evaluateJavascript must be called on the UI thread.
     */
    fun onViewVisibilityChanged(visible: Boolean) {
        MolocoLogger.info("TemplateBridgeImpl",
            "viewVisible: $visible called, invoking setIsViewable in WebView")
        val recorder = delegate as com.moloco.sdk.acm.recorder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
        val event = com.moloco.sdk.acm.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            com.moloco.sdk.internal.client_metrics_data.b_2.TemplateBridgeViewVisibleInvoked.c())
        event.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("viewable", visible.toString())
        val webView = target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.b_2
        event.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("attached", webView.isAttachedToWindow.toString())
        (recorder as com.moloco.sdk.acm.recorder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(event)
        webView.evaluateJavascript("setIsViewable($visible)",
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.bridge.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(this,
                visible))
    }

    /**
     * Same path as sendEventVoid, but with the "hide" operation on VisibilityChanger elements. It
     * passes the controller and the optional index.
     */
    fun sendHideEvent(type: EventType, taskType: EventTaskType, targetName: String?, vararg args: Any?) {
        sendLog(type, taskType, "target - %s", targetName)
        val handler = target as AdEventHandler
        val first = args.firstOrNull()
        val index = if (first != null) Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwww(first) else null
        val controller = handler.delegate as io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwww_2
        val state = controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        state.Wwwwwwwwwwwwwwwwwwwwwwwwwww().launch(state.Wwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(),
            block = `h$f$e`(controller, targetName, "hide", VisibilityChanger::class.java, "VisibilityChanger",
                null, controller, index) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * value decides the lock state. A String is parsed with toBoolean, which is true only for
     * "true" in any letter case, so "yes" or "1" gives false rather than an error. Other types,
     * numbers included, count as missing, and then args[0] is tried the same way. Example: value 1
     * with args ["TRUE"] gives true; value null with no args logs an error.
     */
    fun sendLockEvent(
        type: EventType,
        taskType: EventTaskType,
        targetName: String?,
        value: Any?,
        vararg args: Any?,
    ) {
        var locked: Boolean? = when (value) {
            is Boolean -> value
            is String -> value.toBoolean()
            else -> null
        }
        if (locked == null && args.isNotEmpty()) {
            val second = args[0]
            locked = when (second) {
                is Boolean -> second
                is String -> second.toBoolean()
                else -> null
            }
        }
        if (locked == null) {
            logError(type, taskType, "visibility value")
            return
        }
        sendLog(type, taskType, "target - %s, lockVisibility - %s", targetName, locked)
        val handler = target as AdEventHandler
        val lock: Boolean = locked
        val controller = handler.delegate as io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwww_2
        val state = controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        state.Wwwwwwwwwwwwwwwwwwwwwwwwwww().launch(state.Wwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(),
            block = `h$f$g`(controller, targetName, "lockVisibility", VisibilityChanger::class.java,
                "VisibilityChanger", null, lock) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * A missing, unparsable or negative time logs an error and schedules nothing. Zero is
     * accepted. Example: a parsed -1 is rejected, while 0 and 1500 are passed to "schedule"
     * unchanged.
     */
    fun sendTimed(type: EventType, taskType: EventTaskType, targetName: String?, value: Any?) {
        val timeMs: Long
        if (value != null) {
            val parsed = Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.parse(value)
            val asLong = parsed as Long?
            timeMs = asLong ?: Long.MIN_VALUE
        } else {
            timeMs = Long.MIN_VALUE
        }
        // Long.MIN_VALUE marks both the missing and the unparsable case, so this one check covers
        // them together with real negative values.
        if (timeMs < 0L) {
            logError(type, taskType, "schedule time")
            return
        }
        sendLog(type, taskType, "target - %s, timeMs - %s", targetName, timeMs)
        val controller = (target as AdEventHandler).delegate as io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwww_2
        val state = controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        state.Wwwwwwwwwwwwwwwwwwwwwwwwwww().launch(state.Wwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(),
            block = `h$f$l`(controller, targetName, "schedule", io.bidmachine.rendering.internal.Wwwwwwwwwwwwww_2::class.java,
                "Schedule", null, timeMs) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Same walk as dispatchToAll, but it matches elements against Wwwwwwwwwwwwww_2 and tags the
     * runnables 0, 1, 2 and 3 for the three collections and the root.
     */
    fun sendAllVoid(type: EventType, taskType: EventTaskType) {
        sendLog(type, taskType, null)
        val controller = (target as AdEventHandler).delegate as io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwww_2
        val iterator = controller.Wwwwwwwwwwwwwwwwwww.iterator()
        while (iterator.hasNext()) {
            val targetClass = io.bidmachine.rendering.internal.Wwwwwwwwwwwwww_2::class.java
            val element = iterator.next() as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            if (!targetClass.isInstance(element)) {
                continue
            }
            UiExecutor.run(io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwwwwwwwwwww(element, 0))
        }
        val iterator1 = controller.Wwwwwwwwwwwwwwwwww.iterator()
        while (iterator1.hasNext()) {
            val targetClass = io.bidmachine.rendering.internal.Wwwwwwwwwwwwww_2::class.java
            val element = iterator1.next() as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            if (!targetClass.isInstance(element)) {
                continue
            }
            UiExecutor.run(io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwwwwwwwwwww(element, 1))
        }
        val iterator2 = controller.Wwwwwwwwwwwwwwwww.iterator()
        while (iterator2.hasNext()) {
            val targetClass = io.bidmachine.rendering.internal.Wwwwwwwwwwwwww_2::class.java
            val element = iterator2.next() as io.bidmachine.rendering.internal.Wwwwwwwwwwwwwwwwwwwwww
            if (!targetClass.isInstance(element)) {
                continue
            }
            UiExecutor.run(io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwwwwwwwwwww(element, 2))
        }
        val targetClass = io.bidmachine.rendering.internal.Wwwwwwwwwwwwww_2::class.java
        val root = controller.Wwwwwwwwwwwwwww()
        if (!targetClass.isInstance(root)) {
            return
        }
        UiExecutor.run(io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwwwwwwwwwww(root, 3))
    }

    /**
     * Forwards the show failure to the listener wrapper kept in target by the kind 15 and 16
     * constructors.
     */
    fun notifyShowFailed(error: com.moloco.sdk.internal.Wwwwwwwwwwwwwww_2) {
        when (kind) {
            15 -> (target as com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(error)
            else -> (target as com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(error)
        }
    }

    // Averages sampled pixels of the (clipped) area; falls back to the configured color when the area is empty.
    fun computeMeanColor(bitmap: Bitmap, rect: Rect?): Int {
        // target must be the background config. It supplies the fallback color, the sample size
        // and the two values used to derive the step.
        val config = target as io.bidmachine.rendering.internal.meanbackground.Wwwwwwwwwwwwwwwwwwwwww
        val missingAlpha: Float? = null
        var area: Rect?
        if (rect == null) {
            // A null rect means the whole bitmap.
            area = Rect(0, 0, bitmap.width, bitmap.height)
        } else {
            // Clips the rect to the bitmap bounds. A rect lying fully outside, for example left
            // 200 on a bitmap 100 wide, becomes empty and returns the fallback color.
            area = Rect(Math.max(0, rect.left), Math.max(0, rect.top), Math.min(bitmap.width, rect.right),
                Math.min(bitmap.height, rect.bottom))
            if (area.isEmpty) {
                area = null
            }
        }
        if (area == null) {
            return config.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        }
        val width = area.width()
        var lastIndex = area.height() * width
        val pixels = IntArray(lastIndex)
        // Copies the area row by row with a stride equal to its width, so a pixel sits at index
        // row * width + column.
        bitmap.getPixels(pixels, 0, area.width(), area.left, area.top, area.width(), area.height())
        val width1 = area.width()
        val height = area.height()
        val sample = config.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        // The step comes from a helper applied to two config values and to the ratio of area
        // pixels to sample squared, rounded to an Int. Example: an area of 100 x 50 with sample 10
        // gives a ratio of 50.0 before the helper. Kotlin's step throws IllegalArgumentException
        // unless the result is positive.
        val step = Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwww(config.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
            config.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (width1 * height).toFloat() / (sample * sample)).roundToInt()
        // Alpha is averaged only when the bitmap reports alpha. Otherwise the alpha argument stays
        // null.
        val channels = if (bitmap.hasAlpha()) 4 else 3
        val sums = FloatArray(channels)
        lastIndex--
        var count = 0L
        // Visits indices 0, step, 2*step and so on up to the last pixel; 5000 pixels with step 10
        // sample 500 of them. Index 0 is always visited, so count is at least 1 and total is never
        // zero.
        for (i in 0..lastIndex step step) {
            val pixel = pixels[i]
            sums[0] = Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwww(Color.red(pixel)) + sums[0]
            sums[1] = Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwww(Color.green(pixel)) + sums[1]
            sums[2] = Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwww(Color.blue(pixel)) + sums[2]
            if (channels > 3) {
                sums[3] = Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwww(Color.alpha(pixel)) + sums[3]
            }
            count += 1L
        }
        val total = count.toFloat()
        val red = sums[0] / total
        val green = sums[1] / total
        val blue = sums[2] / total
        val alphaSum: Float? = if (3 < channels) sums[3] else null
        // Each channel average is taken over the converted sample values, and the helper builds
        // the returned color from the averages and the optional alpha.
        return Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwww(red, green, blue, if (alphaSum != null) alphaSum / total else missingAlpha)
    }

    /**
     * target is a view holder whose reference yields the AdView. When it yields null nothing
     * happens. Otherwise a log line is written under the view's tag, and a runnable tagged 11,
     * carrying the view and the sheet, is handed to the util.
     */
    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(sheet: Kkkkkkkk_2) {
        val view = (target as io.bidmachine.rendering.ad.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            .get() as AdView?
        if (view != null) {
            Wwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(view.Wwwwwwwwwwww, "onOpenPrivacySheet", false)
            io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(io.appmetrica.analytics.impl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(11,
                view, sheet))
        }
    }

    /**
     * Kind 15 passes the message to the wrapper in target; every other kind replaces it with null.
     */
    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ad: MolocoAd, message: String?) {
        when (kind) {
            15 -> (target as com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ad, message)
            else -> (target as com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ad, null)
        }
    }

    /**
     * Hands the login result, with the request stored in delegate, to the web-view login handler
     * in target.
     */
    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(values: Bundle?, error: FacebookException?) {
        (target as WebViewLoginMethodHandler).Wwwwwwwwwwwwwwwwwwwww(delegate as LoginClient.Request, values, error)
    }

    /**
     * Kinds 17 and 18 send the error to the nullable listener in target. Every other kind sends it
     * to the nullable listener in delegate, so a missing listener drops the error.
     */
    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(error: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) {
        when (kind) {
            17 -> {
                val listener = target as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2?
                listener?.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(error)
            }
            18 -> {
                val listener = target as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2?
                listener?.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(error)
            }
            else -> {
                val listener = delegate as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2?
                listener?.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(error)
            }
        }
    }

    /**
     * Forwards the model to the controller held in delegate, which is the kind 24 layout.
     */
    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(model: io.bidmachine.rendering.model.Wwwwwwwwwwwwww_2) {
        (delegate as io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(model)
    }

    /**
     * Returns the registry owner only when it is an Activity; any other owner yields null.
     */
    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(): Activity? {
        val owner = target as ActivityResultRegistryOwner?
        if (owner is Activity) {
            return owner
        }
        return null
    }

    /**
     * Kinds 15 to 18 forward to the listener in target. Kind 19 first starts the playlist event
     * coroutine on the web view's scope and then notifies the listener in delegate. The else
     * branch flips the controller's flag from true to false and, only on that transition, calls
     * the view method and hands a runnable tagged 0 to the util.
     */
    override fun a() {
        when (kind) {
            15 -> (target as com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).a()
            16 -> (target as com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).a()
            17 -> {
                val listener = target as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2?
                listener?.a()
            }
            18 -> {
                val listener = target as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2?
                listener?.a()
            }
            19 -> {
                MolocoLogger.info("WebviewAd",
                    "Ad load successful, start collecting playlist item displaying events")
                val ad = target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val webView = ad.Wwwwwwwww
                val creative = ad.Wwwwwwwwww
                // launch does not wait, so the listener below is notified before the coroutine
                // necessarily runs.
                webView.Wwwwwwwww.launch(block = `b$c`(webView, creative, null) as suspend CoroutineScope.() -> Unit)
                val listener = delegate as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2?
                listener?.a()
            }
            else -> {
                val controller = delegate as io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                // c() flips the same flag from false to true. Repeated a() calls without a c() in
                // between therefore find the flag false and do nothing.
                if (controller.Wwwwwwwwwwwwwwwwwwwwwwww.compareAndSet(true, false)) {
                    val view = controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.get() as AdView?
                    if (view != null) {
                        view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                        io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(io.bidmachine.rendering.ad.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(view,
                            0))
                    }
                }
            }
        }
    }

    /**
     * Delegates straight to the controller in delegate. e() also falls back to this when the
     * controller's stack is empty.
     */
    override fun b() {
        (delegate as io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
    }

    /**
     * Counterpart of the else branch of a(). It acts only on a false-to-true transition of the
     * same flag, and then hands a runnable tagged 1 for the view to the util.
     */
    override fun c() {
        val controller = delegate as io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        if (controller.Wwwwwwwwwwwwwwwwwwwwwwww.compareAndSet(false, true)) {
            val view = controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.get() as AdView?
            if (view != null) {
                AdView.Kkkkkkkkkkkkkkkkkkkkkkkk
                io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(io.bidmachine.rendering.ad.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(view,
                    1))
            }
        }
    }

    /**
     * Reads one value with the TypeAdapter in delegate from a reader that the Gson instance in
     * target builds over the body's character stream. It then requires the reader to be at
     * END_DOCUMENT, so trailing content fails instead of being ignored.
     */
    override fun convert(value: ResponseBody): Any? {
        val reader = (target as Gson).newJsonReader(value.charStream())
        try {
            val result = (delegate as TypeAdapter<*>).read(reader)
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            return result
        } finally {
            value.close()
        }
    }

    /**
     * Does nothing when the view reference is empty. Otherwise it hands a runnable tagged 1 for
     * the view's overlay to the util and runs the same helper on two of the overlay's fields.
     */
    override fun d() {
        val view = (target as io.bidmachine.rendering.ad.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            .get() as AdView?
        if (view != null) {
            val overlay = view.Wwwwww
            io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(io.bidmachine.util.Wwwwwwwwwwwwwwwwwwww_2(overlay,
                1))
            Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwww(overlay.Wwwwwwwwwwww)
            Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwww(overlay.Wwwwwwwwwww)
        }
    }

    /**
     * When the controller's stack has a top entry, it calls the controller method and then, if a
     * current entry exists, runs the transition. The previous entry is marked with true and
     * animated out with a CompletionAction tagged 7, and the current entry is animated in with a
     * runnable tagged 1. An empty stack falls back to b().
     */
    override fun e() {
        val controller = delegate as io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        if ((controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwww.peek() as io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwww_2?)
            != null) {
            controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwww()
            val current = controller.Wwwwwwwwwwwwwwwwwwwwww
            if (current != null) {
                val previous = controller.Wwwwwwwwwwwwwwwwwwwww
                if (previous != null) {
                    val onDisappeared = CompletionAction(7, controller, previous)
                    previous.Wwwwwwwwwwwwwwwwwwwwwww(true)
                    controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwww(previous.Wwwwwwwwwwwwwwww(),
                        AnimationEventType.Disappear, onDisappeared)
                }
                val onAppeared = io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(current,
                    1)
                controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwww(current.Wwwwwwwwwwwwwwww(),
                    AnimationEventType.Appear, onAppeared)
            }
            // Returns even when there is no current entry, so b() runs only for an empty stack.
            return
        }
        b()
    }

    /**
     * Does nothing when the view reference is empty. Otherwise it calls the overlay method of the
     * AdView.
     */
    override fun f() {
        val view = (target as io.bidmachine.rendering.ad.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            .get() as AdView?
        if (view != null) {
            AdView.Kkkkkkkkkkkkkkkkkkkkkkkk
            view.Wwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
        }
    }

    /**
     * compareAndSet(false, true) moves the view state to Clicked only once. The log line and the
     * runnable tagged 5 are still issued on every call.
     */
    override fun g() {
        val view = (target as io.bidmachine.rendering.ad.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            .get() as AdView?
        if (view != null) {
            val viewState = view.Wwwwwwww
            if (viewState.Wwwwwwwwwwwwwwwwwwwwwwwwww.compareAndSet(false, true)) {
                viewState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(`a$a`.Clicked)
            }
            Wwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(view.Wwwwwwwwwwww, "notifyAdClicked", false)
            io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(io.bidmachine.rendering.ad.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(view,
                5))
        }
    }

    /**
     * Forwards the click to the show-listener wrapper kept in target.
     */
    override fun onAdClicked(molocoAd: MolocoAd) {
        when (kind) {
            15 -> (target as com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).onAdClicked(molocoAd)
            else -> (target as com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).onAdClicked(molocoAd)
        }
    }

    /**
     * Forwards the hidden callback to the show-listener wrapper kept in target.
     */
    override fun onAdHidden(molocoAd: MolocoAd) {
        when (kind) {
            15 -> (target as com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).onAdHidden(molocoAd)
            else -> (target as com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).onAdHidden(molocoAd)
        }
    }

    /**
     * requestCode is not used. The result is routed through a launcher registered on the registry
     * of target under the key "facebook-login". The holder receives the launcher before launch, so
     * the ResultCallback built with it can reach the launcher when the result arrives.
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        val holder = com.facebook.internal.Wwwwwww_2()
        val launcher: ActivityResultLauncher<Intent> = (target as ActivityResultRegistryOwner).activityResultRegistry
            .register("facebook-login",
                `LoginManager$AndroidxActivityResultRegistryOwnerStartActivityDelegate$startActivityForResult$1`(),
                ResultCallback(21, this, holder))
        holder.Wwwwwwwwwwww = launcher
        launcher.launch(intent)
    }

    /**
     * Sets only kind; target and delegate start as null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 11 keeps the context in target and wraps the ValueProvider tagged 28 in a Kotlin lazy.
     * The provider runs only on first access, synchronized by default.
     */
    constructor(context: Context) {
        kind = 11
        target = context
        delegate = lazy(ValueProvider(this, 28))
    }

    /**
     * Kind 6 is the billing logger. delegate is a SparseStore whose transport sends zzkh entries
     * named PLAY_BILLING_LIBRARY in proto encoding, using zzeg::zzQ as the transformer. target is
     * the starting log context.
     */
    constructor(context: Context, logContext: zzjr) {
        kind = 6
        val store = SparseStore(0)
        try {
            TransportRuntime.initialize(context)
            store.delegate = TransportRuntime.getInstance().newFactory(CCTDestination.INSTANCE)
                .getTransport("PLAY_BILLING_LIBRARY", zzkh::class.java, Encoding.of("proto"), zzeg::zzQ)
        } catch (e: Throwable) {
            // A failure in transport setup is caught and marks the store as frozen instead of
            // failing construction. The log methods still hand their entries to this store.
            store.frozen = true
        }
        delegate = store
        target = logContext
    }

    /**
     * Kind 12 keeps the recorder in target and a fresh AtomicBoolean, starting false, in delegate.
     */
    constructor(recorder: com.moloco.sdk.acm.recorder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) {
        kind = 12
        target = recorder
        delegate = AtomicBoolean(false)
    }

    /**
     * Kind 16 keeps the listener wrapper from ShowListenerFactory.create, called with 608 as its
     * last argument, in target, and the raw listener in delegate. The kind 16 forwards and a()
     * call the wrapper.
     */
    constructor(
        listener: AdShowListener,
        serviceProvider: com.moloco.sdk.internal.services.Wwwwwwwwwwwwwwwwwwwww,
        eventBuilder: com.moloco.sdk.internal.services.events.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
        firstSource: com.moloco.sdk.internal.publisher.Wwwwwww_2,
        secondSource: com.moloco.sdk.internal.publisher.Wwwwwww_2,
        type: AdFormatType,
        recorder: com.moloco.sdk.acm.recorder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
        thirdSource: com.moloco.sdk.internal.publisher.Wwwwwww_2
    ) {
        kind = 16
        target = adshow.ShowListenerFactory.create(listener, serviceProvider, eventBuilder, firstSource, secondSource,
            type, recorder, thirdSource, 608)
        delegate = listener
    }

    /**
     * Kind 15 is the banner form of the kind 16 layout: the wrapper goes in target and the raw
     * banner listener in delegate.
     */
    constructor(
        listener: BannerAdShowListener,
        serviceProvider: com.moloco.sdk.internal.services.Wwwwwwwwwwwwwwwwwwwww,
        eventBuilder: com.moloco.sdk.internal.services.events.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
        firstSource: com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwww_2,
        secondSource: com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwww_2,
        type: AdFormatType,
        recorder: com.moloco.sdk.acm.recorder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
        thirdSource: com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwww_2
    ) {
        kind = 15
        target = adshow.ShowListenerFactory.create(listener, serviceProvider, eventBuilder, firstSource, secondSource,
            type, recorder, thirdSource, 608)
        delegate = listener
    }

    /**
     * Kind 24 matches the layout that a(), b(), c(), e() and the model forward read from delegate.
     * d(), f(), g() and the privacy-sheet callback read the view holder from target.
     */
    constructor(
        controller: io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
        viewHolder: io.bidmachine.rendering.ad.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
    ) {
        kind = 24
        delegate = controller
        target = viewHolder
    }

    /**
     * Stores the application context, which lives as long as the process, rather than the given
     * context.
     */
    constructor(
        controller: io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwww_2,
        context: Context
    ) {
        kind = 25
        delegate = controller
        target = context.applicationContext
    }

    /**
     * Kind 29. Lowercasing with Locale.ENGLISH gives the same result on every device; under a
     * Turkish default locale "I" would lower to a dotless i.
     */
    constructor(type: SideType, name: String) {
        this.kind = 29
        this.target = type
        this.delegate = name.lowercase(Locale.ENGLISH)
    }

    /**
     * Kind 14 keeps the list in target and the recorder in delegate.
     */
    constructor(
        list: List<*>,
        handler: AdEventHandler,
        recorder: com.moloco.sdk.acm.recorder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
    ) {
        kind = 14
        target = list
        delegate = recorder
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 7 gets a ReaderBridge bound to this handler. Every other kind gets the stream pair
        // that sendBytes expects.
        when (kind) {
            7 -> {
                delegate = ReaderBridge(this)
            }
            else -> {
                // 512 is only the starting capacity; the stream grows when sendBytes writes larger
                // events.
                val stream = ByteArrayOutputStream(512)
                target = stream
                delegate = DataOutputStream(stream)
            }
        }
    }

    constructor(loader: coil3.Wwwwwwwwwwwwwwwww_2, options: LoaderOptions) {
        kind = 4
        target = loader
        // Kind 4 keeps the loader in target and a flag object in delegate, which buildRequest and
        // buildImageRequest read later.
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 26) {
            if (!coil3.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                // On API 28 and above, with the util's static flag false, delegate becomes
                // ConstantFlag(true, 2); API 26 and 27 get a different util object instead. API
                // below 26, or a set static flag, ends with ConstantFlag(false, 2).
                delegate = if (sdk != 26 && sdk != 27) ConstantFlag(true, 2)
                else coil3.util.Wwwwwwwwwwwwwwwwwwwwwwwwwww()
                return
            }
        } else {
            coil3.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        }
        delegate = ConstantFlag(false, 2)
    }

    constructor(
        function: Function1<*, *>,
        nativeAd: io.bidmachine.nativead.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
    ) {
        // Kind 23 keeps the function in target and the native ad in delegate.
        kind = 23
        target = function
        delegate = nativeAd
    }
}
