/*
 * Implements a one-argument function whose behaviour is fixed at construction by an integer case
 * number, with a captured payload that each case casts to the type it expects. Each call casts the
 * argument to the type that case needs, runs a small body, and returns either Unit or a computed
 * value. The case bodies include serial-descriptor builders, toString helpers for collections, map
 * entries and type projections, job completion and cancellation handlers, HTTP request setup,
 * ad-render event handlers and a tiled bitmap painter. Pairing a case with a payload or argument
 * of the wrong type fails with ClassCastException at the first cast.
 */
package com.moloco.sdk.internal.publisher

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import callbacks.CaseFunction
import com.moloco.sdk.common_adapter_internal.ScreenSpec
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.http.RequestCustomizer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdShowHost
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.ManagedRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.MraidAdRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.WebViewErrorCodes
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaDownloader
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaFileLoader
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.CallbackHolder
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastAdLoader
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RemainingTime
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearAdState
import app.cookie.MultiCaseFunction
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer
import mapping.AdErrorMapper
import tasks.JobHolder

/**
 * Single function class that runs one of several small bodies selected by [caseId],
 * each working on the captured [payload].
 */
class SwitchFunction(
    private val payload: Any?,
    private val caseId: Int,
) : Function1<Any?, Any?> {

    /**
     * Stores only screenSpec and fixes the case at 5; the vastAdLoader argument is not kept,
     * because case 5 calls VastAdLoader's companion directly.
     */
    constructor(vastAdLoader: VastAdLoader, screenSpec: ScreenSpec) : this(
        payload = screenSpec,
        caseId = 5
    )

    /**
     * Needed because case 24 calls buildSerialDescriptor, which is marked as internal
     * serialization API.
     */
    @OptIn(InternalSerializationApi::class)
    override fun invoke(p1: Any?): Any? {
        // Any case number without its own branch, negative numbers included, falls through to the
        // else branch at the end.
        when (caseId) {
            // Builds a two-element descriptor for a polymorphic value: element 0 "type" uses the
            // String descriptor and element 1 "value" is contextual, named after the base class,
            // so a base class Shape gives "kotlinx.serialization.Polymorphic<Shape>". The element
            // calls must stay in this order because it sets the element indices.
            24 -> {
                val serialDescriptor = p1 as ClassSerialDescriptorBuilder
                val serializer = payload as PolymorphicSerializer<*>
                val keyDescriptor = String.serializer().descriptor
                val valueDescriptor = buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + '>', SerialKind.CONTEXTUAL)
                serialDescriptor.element("type", keyDescriptor)
                serialDescriptor.element("value", valueDescriptor)
                // The annotations are copied from the payload serializer rather than built here.
                serialDescriptor.annotations = serializer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                return Unit
            }
            // Completion handler: a null cause means the watched job finished normally, so
            // engineJob is completed; a non-null cause cancels engineJob with that cause attached.
            12 -> {
                val cause = p1 as Throwable?
                val engineJob = payload as CompletableJob
                val logger = io.ktor.client.plugins.Wwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                if (cause != null) {
                    logger.trace("Cancelling request because engine Job failed with error: $cause")
                    engineJob.cancel("Engine failed", cause)
                } else {
                    logger.trace("Cancelling request because engine Job completed")
                    engineJob.complete()
                }
                return Unit
            }
            // Click-through for an MRAID ad. The event is sent in a coroutine on the bridge scope
            // while the install handler runs synchronously, so the handler may see the click
            // before the event is delivered. A null handler skips that step.
            2 -> {
                val url = p1 as String
                val mraidRenderer = payload as MraidAdRenderer
                val bridge = mraidRenderer.mraidBridge
                bridge.scope.launch {
                    bridge.sendEvent(MraidEvent.ClickThrough)
                }
                bridge.inlineInstallHandler?.handleClick(url)
                return Unit
            }
            // Formats a descriptor element as "name: serialName". For example, element 0 named
            // "id" with an Int descriptor gives "id: kotlin.Int". An out-of-range index throws
            // from the descriptor.
            25 -> {
                val index = p1 as Int
                return (payload as SerialDescriptor).getElementName(index) + ": " + (payload as SerialDescriptor).getElementDescriptor(index).serialName
            }
            // Formats one map entry as key=value. The identity check against the payload map
            // prints "(this Map)" in place of a map that contains itself, which avoids endless
            // recursion. A null key or value prints "null".
            21 -> {
                val e = p1 as Map.Entry<*, *>
                val k = e.key
                val v = e.value
                return (if (k === payload) "(this Map)" else k.toString()) + '=' + if (v === payload) "(this Map)" else v.toString()
            }
            // Same identity guard for collection elements, so a collection that holds itself
            // prints "(this Collection)".
            20 -> {
                val element = p1
                return if (element === payload) "(this Collection)" else element.toString()
            }
            // Tiles the bitmap across the whole draw area from the top-left corner, column by
            // column. For a 100x60 area and a 40x40 bitmap, x takes 0, 40, 80 and y takes 0, 40,
            // giving six draws. The last column and row extend past the edges.
            1 -> {
                val scope = p1 as DrawScope
                val bitmap = payload as ImageBitmap
                val bitmapWidth = bitmap.width
                val bitmapHeight = bitmap.height
                var x = 0f
                while (x < scope.size.width) {
                    var y = 0f
                    while (y < scope.size.height) {
                        scope.drawImage(
                            image = bitmap,
                            topLeft = Offset(x, y)
                        )
                        y += bitmapHeight
                    }
                    x += bitmapWidth
                }
                return Unit
            }
            // Argument true starts the countdown, but only for a positive unsigned duration.
            // Argument false cancels any running countdown and sets the remaining time instead.
            // That time is config when nothing is loaded or the ad's own durationSeconds is not
            // positive, and durationSeconds - 10 otherwise, so 30 seconds shows 20.
            6 -> {
                val toGone = p1 as Boolean
                val linearGoNextAction = payload as LinearAdState
                val timerJob = linearGoNextAction.timerJob
                if (toGone) {
                    if (timerJob.durationSeconds > 0u) {
                        timerJob.startTimer(
                            timerJob.durationSeconds.toULong()
                        )
                    }
                } else {
                    MolocoLogger.info("LinearGoNextActionImpl", "Canceling timer")
                    timerJob.countdownJob?.cancel()
                    val reduceSeconds = if (!linearGoNextAction.loadedState.value) {
                        linearGoNextAction.config
                    } else {
                        if (linearGoNextAction.durationSeconds > 0) {
                            linearGoNextAction.durationSeconds - 10
                        } else {
                            linearGoNextAction.config
                        }
                    }

                    linearGoNextAction.timeRemaining.value = RemainingTime(reduceSeconds.toLong())
                }
                return Unit
            }
            // Runs on every completion; the cause is read but not used.
            17 -> {
                val cause = p1 as Throwable?
                (payload as io.ktor.client.plugins.sse.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                return Unit
            }
            // Cases 3 and 4 set the same request fields in the same order. They differ only in the
            // payload type and in the case number given to the final MultiCaseFunction: 7 here, 8
            // in case 4.
            3 -> {
                val downloader = payload as MediaDownloader
                val httpRequest = p1 as io.ktor.client.plugins.Wwwwwwww_2
                with(httpRequest) {
                    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = MultiCaseFunction(CaseFunction(7), 13)
                    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = io.ktor.client.plugins.Wwwwwwwwww_2(true)
                    val delay = io.ktor.client.plugins.Wwwwwwwww_2()
                    Wwwwwwwwwwwwwwwwwwwwwwwwwwwww = 10
                    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = delay
                    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww = MultiCaseFunction(downloader, 7)
                }
                return Unit
            }
            4 -> {
                val downloader = payload as MediaFileLoader
                val httpRequest = p1 as io.ktor.client.plugins.Wwwwwwww_2
                with(httpRequest) {
                    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = MultiCaseFunction(CaseFunction(7), 13)
                    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = io.ktor.client.plugins.Wwwwwwwwww_2(true)
                    val delay = io.ktor.client.plugins.Wwwwwwwww_2()
                    Wwwwwwwwwwwwwwwwwwwwwwwwwwwww = 10
                    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = delay
                    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww = MultiCaseFunction(downloader, 8)
                }
                return Unit
            }
            // The Long argument is only cast-checked and then ignored; the result is always the
            // session request's timeout.
            0 -> {
                p1 as Long
                return (payload as AdLoadSession).adRequest.timeoutMillis()
            }
            5 -> {
                val relatedLinks = p1 as List<*>
                val screenSpec = payload as ScreenSpec
                return VastAdLoader.createVastListController(
                    relatedLinks,
                    screenSpec
                )
            }
            // Maps the WebView error code to a show error and forwards it to the listener. With no
            // listener set, the error is dropped.
            7 -> {
                val adShowError = p1 as WebViewErrorCodes
                val renderer: AdShowHost = payload as ManagedRenderer
                renderer.adShowListener?.onError(AdErrorMapper.toShowError(adShowError))
                return Unit
            }
            // Looks up this plugin's configuration by plugin.key, where !! throws if none was
            // registered. The config goes to one plugin method, and that result plus the client go
            // to a second. Only then is the result stored in the registry under the same key, so a
            // throwing install leaves nothing registered.
            8 -> {
                val client = p1 as io.ktor.client.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val plugin = payload as io.ktor.client.plugins.Wwwwwwwwwwwwwwwwwww
                val pluginRegistry = client.Wwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(io.ktor.client.plugins.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, CallbackHolder(16)) as io.ktor.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val pluginConfig = client.Kkkkkkkkkkkkkkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww[plugin.key]!!
                val prepared = plugin.Wwwwwwwwwwwwwwwwwwwwww(pluginConfig as Function1<Any?, Any?>)
                plugin.Wwwwwwwwwwwwwwwwwwwwwww(client, prepared)
                pluginRegistry.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(plugin.key, prepared)
                return Unit
            }
            // Closes the payload on any completion, whether or not a throwable was passed.
            9 -> {
                val engineJob = p1 as Throwable?
                with(payload as io.ktor.client.engine.android.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                    this.close()
                }
                return Unit
            }
            // Delegates to the customizer for its side effects; any result is discarded and Unit
            // is returned.
            10 -> {
                val originalReq = p1 as io.ktor.client.plugins.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                val customizer = payload as RequestCustomizer
                customizer.invoke(originalReq)
                return Unit
            }
            // Completes the job normally regardless of the throwable argument.
            11 -> {
                val throwable = p1 as Throwable?
                (payload as CompletableJob).complete()
                return Unit
            }
            13 -> {
                val throwable = p1 as Throwable?
                (payload as DisposableHandle).dispose()
                return Unit
            }
            // Mirrors the finished work's outcome onto the holder's job: normal completion for
            // null, exceptional completion carrying the same throwable otherwise. The cast throws
            // if the holder's job is not a CompletableJob.
            14 -> {
                val throwable = p1 as Throwable?
                val job = (payload as JobHolder).job as CompletableJob
                if (throwable == null) {
                    job.complete()
                } else {
                    job.completeExceptionally(throwable)
                }
                return Unit
            }
            // Cancels the payload job whenever invoked, whatever the argument.
            15 -> {
                val throwable = p1 as Throwable?
                (payload as Job).cancel()
                return Unit
            }
            // The response argument is only cast-checked; the captured payload is returned
            // unchanged.
            16 -> {
                val response = p1 as io.ktor.client.statement.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                return payload as io.ktor.utils.io.Wwwwwwwwwwwwwwwwwwwwwww
            }
            // Builds a new object from the payload and the index, passing the index through
            // unchanged.
            18 -> {
                val index = p1 as Int
                return io.ktor.http.cio.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(payload as io.ktor.http.cio.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2, index)
            }
            // Acts only on failure; a null throwable makes this case a no-op.
            19 -> {
                val throwable = p1 as Throwable?
                if (throwable != null) {
                    ((payload as io.ktor.http.cio.Wwwwwwwwwwwwwwwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwww() as io.ktor.http.cio.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                }
                return Unit
            }
            // Renders a type projection. A null variance marks a star projection, which prints
            // "*". Otherwise OUT with kotlin.String gives "out kotlin.String" and INVARIANT gives
            // the bare type. TypeReference types use their own formatter, and other types use
            // toString.
            22 -> {
                val it = p1 as KTypeProjection
                val variance = it.variance
                if (variance == null) return "*"
                val type = it.type
                val typeString = (type as? TypeReference)?.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(true) ?: type.toString()
                return when (variance) {
                    KVariance.INVARIANT -> typeString
                    KVariance.IN -> "in $typeString"
                    KVariance.OUT -> "out $typeString"
                }
            }
            // Filter predicate over a shared flag. For [null, a, null] it yields false, true,
            // true, so the second null is kept. The BooleanRef must be fresh for each pass, or
            // every null is kept.
            23 -> {
                val it = p1
                val seenNull = payload as Ref.BooleanRef
                // Returns false only for the first null value seen
                return if (!seenNull.element && it == null) {
                    seenNull.element = true
                    false
                } else {
                    true
                }
            }
            // Adds "first", "second" and "third" in order, giving element indices 0 to 2, each
            // using the descriptor of the matching component serializer of the triple.
            26 -> {
                val buildClassSerialDescriptor = (p1 as ClassSerialDescriptorBuilder)
                buildClassSerialDescriptor.element("first", (payload as TripleSerializer<*, *, *>).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.descriptor)
                buildClassSerialDescriptor.element("second", (payload as TripleSerializer<*, *, *>).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.descriptor)
                buildClassSerialDescriptor.element("third", (payload as TripleSerializer<*, *, *>).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.descriptor)
                return Unit
            }
            else -> {
                // Fallback for every unlisted case: the list argument is only cast-checked and the
                // captured serializer is returned as is.
                val serializer = payload as KSerializer<*>
                p1 as List<*>
                return serializer
            }
        }
    }
}
