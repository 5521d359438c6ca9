/*
 * Packs many unrelated one-argument callbacks into one object: construction fixes a tag and two
 * captured values, and each call to invoke uses the tag to choose a branch that combines those
 * values with the call's argument. The instance never changes its own fields. Some branches change
 * state through the objects they captured: tag 16 updates a shared Ref.IntRef and tag 13 updates a
 * MutableState. Tags 0 to 19 each have their own branch, and any other tag, negative ones
 * included, reaches the JavaScript prompt branch.
 */
package app.callbacks

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.webkit.JsPromptResult

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.changelist.Operations
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.compose.runtime.snapshots.`SnapshotStateList$Companion$CREATOR$1`
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.savedstate.serialization.SavedStateConfiguration

import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Hf
import com.inmobi.media.Jc
import com.inmobi.media.gi
import com.inmobi.media.lk
import com.inmobi.media.xa
import com.moloco.sdk.publisher.createAdInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.O
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2

import cookies.CookieMatcher

import io.ktor.http.Cookie
import io.ktor.http.Url

import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel
import java.util.Objects

import jsbridge.BridgeResult
import jsbridge.PromptHandler

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.android.HandlerContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/**
 * A [Function1] whose body is selected by [tag]; [field1] and [field2] hold the
 * values the selected body works with.
 */
class TaggedFunction1(
    @JvmField val tag: Int,
    @JvmField val field1: Any?,
    @JvmField val field2: Any?,
) : Function1<Any?, Any?> {

    // The first argument is not kept; this form always runs the channel write loop.
    constructor(
        owner: io.ktor.network.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
        ref: Ref.IntRef,
        channel: WritableByteChannel,
    ) : this(16, ref, channel)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (tag) {
        // Tags 0 to 2 pass the same owner and the native ad from p1, with a different second value
        // per tag.
        0 -> {
            val owner = field1 as Jc
            val adMetaInfo = field2 as AdMetaInfo
            val inMobiNative = p1 as InMobiNative
            Jc.a(owner, adMetaInfo, inMobiNative)
        }
        1 -> {
            val owner = field1 as Jc
            val request = field2 as lk
            val inMobiNative = p1 as InMobiNative
            Jc.a(owner, request, inMobiNative)
        }
        2 -> {
            val owner = field1 as Jc
            val requestStatus = field2 as InMobiAdRequestStatus
            val inMobiNative = p1 as InMobiNative
            Jc.a(owner, requestStatus, inMobiNative)
        }
        3 -> {
            val owner = field1 as xa
            val request = field2 as Hf
            val response = p1 as gi
            xa.a(owner, request, response)
        }
        4 -> {
            val kSerializer = field1 as KSerializer<Any?>
            val savedStateConfiguration = field2 as SavedStateConfiguration
            val bundle = p1 as Bundle
            // The Bundle comes from p1 at call time, while the serializer and configuration are
            // fixed at construction.
            SerializableSaverKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(kSerializer, savedStateConfiguration, bundle)
        }
        // The cause is captured when the callback is built, and the second Throwable arrives later
        // as p1, so both reach the delegate together.
        5 -> {
            val recomposer = field1 as Recomposer
            val cause = field2 as Throwable
            val throwable = p1 as Throwable
            Recomposer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(recomposer, cause, throwable)
        }
        // p1 goes through uncast, so any value, null included, is forwarded.
        6 -> {
            val composition = field1 as ControlledComposition
            val set = field2 as MutableScatterSet<Any>
            val value = p1
            Recomposer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(composition, set, value)
        }
        7 -> {
            val operations = field1 as Operations
            val string = field2 as String
            val j = p1
            Operations.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(operations, string, j)
        }
        // The Int from p1 may be null, and the cast accepts that.
        8 -> {
            val parcel = field1 as Parcel
            val classLoader = field2 as ClassLoader
            val i = p1 as Int?
            `SnapshotStateList$Companion$CREATOR$1`.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(parcel, classLoader, i)
        }
        // p1 is ignored. The listener is told that the rewarded video completed, with ad info
        // built from the captured ad.
        9 -> {
            val listener = field1 as com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
            val ad = field2 as com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
            listener.onRewardedVideoCompleted(createAdInfo(ad.Wwwwwwwwwww))
            Unit
        }
        10 -> {
            val renderer = field1 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.Wwwwwwwwwwwwwwwwwwwwwwwww
            val options = field2 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Wwwwwwwwwwwwwwwwwww
            val event = p1 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2?
            O.b.a(renderer, options, event)
        }
        // The action always runs before inlineInstall receives the text. When inlineInstall is
        // null, only the action runs. The text may be null.
        11 -> {
            val action = field1 as () -> Any?
            val inlineInstall = field2 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.Wwwwwwwwwwwwwwwwwwwwwwwww?
            val text = p1 as String?
            action()
            inlineInstall?.a(text)
            Unit
        }
        // The previous value's first field is carried into the new value, and position and size
        // are converted from pixels to density-independent units.
        12 -> {
            val previous = field1 as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            val onChange = field2 as (Any?) -> Any?
            val coordinates = p1 as LayoutCoordinates
            val kind = previous.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            val density = Resources.getSystem().displayMetrics.density
            // Position is truncated to whole pixels before it is divided by density, but size is
            // not. With density 2.0, an x of 101.7 px becomes 101 and then 50.5, while a width of
            // 301 px becomes 150.5.
            val x = coordinates.positionInRoot().x.toInt().toFloat() / density
            val y = coordinates.positionInRoot().y.toInt().toFloat() / density
            val position = com.moloco.sdk.xenoss.sdkdevkit.android.core.services.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(x, y)
            val height = coordinates.size.height.toFloat() / density
            val width = coordinates.size.width.toFloat() / density
            val size = Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2(width, height)
            val current = com.moloco.sdk.xenoss.sdkdevkit.android.core.services.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(kind, position, size)
            // Zero-sized layouts are skipped, and the callback fires only when the value differs
            // by equals from the captured previous one.
            if (height > 0.0f && width > 0.0f && current != previous) {
                onChange(current)
            }
            Unit
        }
        // The state is written before onChange runs, so a callback that reads the state sees the
        // new value.
        13 -> {
            val onChange = field1 as (Any?) -> Any?
            val state = field2 as MutableState<Any?>
            val current = p1 as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww?
            state.value = current
            onChange(current)
            Unit
        }
        14 -> {
            val factory = field1 as (Any?, Any?) -> Any?
            val ad = field2 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.Wwwwwwwwwwwwwwwwwwwwwww
            // The result must be a View or null. Any other type throws here.
            factory(p1 as Context?, ad) as View?
        }
        // Returns a Boolean. The name check is an exact, case-sensitive string comparison, and
        // CookieMatcher runs only when the names match.
        15 -> {
            val cookie = field1 as Cookie
            val url = field2 as Url
            val storedCookie = (p1 as io.ktor.client.plugins.cookies.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            storedCookie.name == cookie.name &&
                CookieMatcher.matches(storedCookie, url)
        }
        // The inner loop stops as soon as a write reports zero bytes, and the outer loop then
        // retries until the buffer is drained. Afterwards ref.element holds the count from the
        // last write. For a 10-byte buffer written as 6 then 4, it ends at 4.
        16 -> {
            val ref = field1 as Ref.IntRef
            val channel = field2 as WritableByteChannel
            val buffer = p1 as ByteBuffer
            while (buffer.hasRemaining()) {
                do {
                    ref.element = channel.write(buffer)
                } while (buffer.hasRemaining() && ref.element > 0)
            }
            Unit
        }
        // A null p1 means no failure, and nothing happens. A non-null Throwable goes to the first
        // object and then to the second.
        17 -> {
            val first = field1 as io.ktor.utils.io.Wwwwwwwwwwwwwwwwwwwwwwwwwww
            val second = field2 as io.ktor.utils.io.Wwwwwwwwwwwwwwwwwwwwwwwwwww
            val it = p1 as Throwable?
            if (it != null) {
                first.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(it)
                second.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(it)
            }
            Unit
        }
        // p1 is ignored. Pending posts of this runnable are removed from the handler reached
        // through handlerContext, so a runnable that has already run is unaffected.
        18 -> {
            val handlerContext = field1 as HandlerContext
            val runnable = field2 as io.appmetrica.analytics.impl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
            handlerContext.Wwwwwwwwwwww.removeCallbacks(runnable)
            Unit
        }
        // The elements are declared in order, "key" at index 0 and "value" at index 1. Encoding
        // and decoding rely on these indexes, so swapping the two lines changes the format.
        19 -> {
            val kSerializer = field1 as KSerializer<*>
            val kSerializer2 = field2 as KSerializer<*>
            val classSerialDescriptorBuilder = p1 as ClassSerialDescriptorBuilder
            classSerialDescriptorBuilder.element("key", kSerializer.descriptor)
            classSerialDescriptorBuilder.element("value", kSerializer2.descriptor)
            Unit
        }
        else -> {
            // This branch always returns null, whatever the outcome.
            val promptHandler = field1 as PromptHandler
            val jsPromptResult = field2 as JsPromptResult
            val bridgeResult = p1 as BridgeResult
            // A failure cancels the prompt result and goes to the host's error handler.
            // requireNonNull throws if a failed result carries no error.
            if (bridgeResult.isFailure) {
                jsPromptResult.cancel()
                val errorHandler = promptHandler.host.errorHandler
                val error = bridgeResult.error
                Objects.requireNonNull(error)
                errorHandler.handle(error)
            } else {
                // The cast throws if a successful value is not a String. A null value cancels the
                // prompt rather than confirming it with empty text.
                val text = bridgeResult.value as String?
                if (text != null) {
                    jsPromptResult.confirm(text)
                } else {
                    jsPromptResult.cancel()
                }
            }
            null
        }
    }
}
