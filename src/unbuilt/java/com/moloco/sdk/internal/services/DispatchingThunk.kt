// Internal kotlinx.serialization descriptor APIs are used below.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.moloco.sdk.internal.services

import androidx.compose.runtime.MutableState

import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdShowListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdContainerView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdLoadState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdRendererImpl
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdRendererSupport
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdStateHolder
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdViewRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.MediaStreamHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.MediaStreamSource
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.AdTemplateController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.EventSubscription
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionAdHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.WebViewUi

import paths.FilePaths

import java.io.File
import java.net.URI
import java.util.Collections

import kotlin.jvm.internal.Ref
import kotlin.reflect.KType
import kotlin.sequences.SequenceScope
import kotlin.sequences.iterator
import kotlin.time.AbstractLongTimeSource

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.hashCodeImpl

/** Runs one of several deferred computations on [payload], selected by [caseId]. */
@OptIn(InternalSerializationApi::class)
class DispatchingThunk(
    @JvmField val payload: Any?,
    @JvmField val caseId: Int,
) : () -> Any? {
    /**
     * Each branch casts payload to the type its case expects, so a caseId paired with a payload of
     * another type throws ClassCastException; any caseId outside 0 to 21 falls through to the else
     * branch.
     */
    override fun invoke(): Any? = when (caseId) {
        // This case yields true when the smallest screen width is at least 600 dp, so a width of
        // 600 gives true and 599 gives false.
        0 -> (payload as DeviceInfoService).context.resources.configuration.smallestScreenWidthDp >= 600
        1 -> AdStateHolder.computeState(payload as AdStateHolder)
        2 -> {
            val adRenderer = payload as AdRendererImpl
            // The shared state is true only while the loaded flow and the renderer's state flow
            // both last emitted true. It starts as false before either flow emits, and it lives in
            // the renderer's own scope.
            combine(adRenderer.isLoadedFlow, adRenderer.renderer.stateFlow) { isLoaded, isRendered -> isLoaded && isRendered }
                .stateIn(adRenderer.scope, SharingStarted.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, false)
        }
        3 -> AdRendererSupport.ListenerBridge.wrap(payload as AdShowListener)
        4 -> {
            val adRenderer = payload as AdViewRenderer
            // This uses the same pattern as case 2, but the second input is the player's observed
            // state rather than a renderer state flow.
            combine(adRenderer.adLoadedFlow, adRenderer.player.observeState()) { isLoaded, isRendered -> isLoaded && isRendered }
                .stateIn(adRenderer.scope, SharingStarted.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, false)
        }
        5 -> AdLoadState.RefReader.read(payload as Ref.ObjectRef<*>)
        6 -> MediaStreamHandler.Actions.handle(payload as MediaStreamSource)
        7 -> {
            val adTemplate = payload as AdTemplateController
            // This uses the same pattern again for the template controller: the result is true
            // only when both loaded and rendered are true.
            combine(adTemplate.loadedFlow, adTemplate.templateRenderer.stateFlow) { isLoaded, isRendered -> isLoaded && isRendered }
                .stateIn(adTemplate.scope, SharingStarted.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, false)
        }
        8 -> {
            val plugin = payload as io.ktor.client.plugins.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            val listeners = plugin.Wwwwwwwwwwwwww as Set<EventSubscription>
            val tasks = plugin.Wwwwwwwwwwwwww as Set<EventSubscription>
            // The map has one key for each distinct event name any listener lists, because
            // associateWith keeps one entry per key. Each key maps to the subscriptions in tasks
            // whose names include that event, and a name no task lists maps to an empty list.
            listeners.flatMap { it.eventNames() }.associateWith { event ->
                tasks.filter { task -> task.eventNames().contains(event) }
            }
        }
        // The callback is invoked once with a fixed string, and the branch returns Unit so the
        // thunk still yields a value.
        9 -> {
            (payload as (String) -> Unit).invoke("https://cdn.example/privacy.html")
            Unit
        }
        10 -> CompanionAdHandler.Actions.handle(payload as CompanionAd)
        11 -> WebViewUi.Content.Callbacks.StateUpdater.update(payload as MutableState<*>)
        // The container's show listener fires only when one is set; a null listener makes this
        // branch a no-op, and Unit is returned either way.
        12 -> {
            (payload as AdContainerView).adShowListener?.onEvent()
            Unit
        }
        // A blank or missing http.agent property becomes an empty string. A failure while reading
        // it, such as a SecurityException, is logged and also gives an empty string.
        13 -> try {
            System.getProperty("http.agent")?.ifBlank { "" } ?: ""
        } catch (e: Exception) {
            MolocoLogger.error("WebBrowserUserAgentService", e.toString())
            ""
        }
        14 -> {
            val conn = payload as io.ktor.http.cio.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
            // A LinkedHashSet keeps the seeded entries first and in order, and later additions
            // whose text is already present are ignored.
            val codes = LinkedHashSet<Any?>(conn.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
            val source = conn.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
            // Each yielded number is resolved to an entry and added by its text form.
            val codeIterator = iterator(
                source.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    as suspend SequenceScope<Any?>.() -> Unit
            )
            // The suspend block runs lazily, one step per next call; every yielded value must be a
            // Number, or the cast throws.
            while (codeIterator.hasNext()) {
                codes.add(source.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((codeIterator.next() as Number).toInt()).toString())
            }
            codes
        }
        // A fresh iterator over the array is returned each time this case runs.
        15 -> (payload as Array<*>).iterator()
        // The payload is returned unchanged.
        16 -> payload
        17 -> {
            // The cast only checks the type; the branch always returns 0L.
            payload as AbstractLongTimeSource
            0L
        }
        18 -> {
            val s = payload as PolymorphicSerializer<*>
            // The descriptor is open polymorphic with two elements, a String "type" and a
            // contextual "value" whose name embeds the base class. The base class is then attached
            // as context.
            buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN) {
                element("type", String.serializer().descriptor)
                element(
                    "value",
                    buildSerialDescriptor("kotlinx.serialization.Polymorphic<${s.baseClass}>", SerialKind.CONTEXTUAL)
                )
            }.withContext(s.baseClass)
        }
        // The classifier of the first type in the list is returned; an empty list throws
        // IndexOutOfBoundsException.
        19 -> ((payload as ArrayList<*>)[0] as KType).classifier
        20 -> {
            val generatedDescriptor = payload as SerialDescriptorImpl
            // The hash comes from hashCodeImpl, which is given one of the descriptor's own fields
            // as its argument.
            generatedDescriptor.hashCodeImpl(generatedDescriptor.Wwwwwwwwwwwwwwwwwwwwwwww)
        }
        // An object-kind descriptor named kotlin.Unit carries over the serializer's annotations.
        21 -> buildSerialDescriptor("kotlin.Unit", StructureKind.OBJECT) {
            annotations = (payload as ObjectSerializer<*>)._annotations
        }
        else -> {
            // Two groups of class path entries are collected from the same class loader and joined
            // at the end.
            val s = payload as okio.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2
            // Plain directories on the class path.
            val rl = s.Wwwwwwwwwwww.getResources("")
                .run { Collections.list(this) }
                .filter { it.protocol == "file" }
                .map { s.Wwwwwwwwwww to FilePaths.fromFile(File(it.toURI())) }
            // Jar files on the class path, found through their manifests.
            val at = s.Wwwwwwwwwwww.getResources("META-INF/MANIFEST.MF")
                .run { Collections.list(this) }
                .mapNotNull { manifestUrl ->
                    val u = manifestUrl.toString()
                    // This finds the first "!", which separates the jar location from the entry
                    // path inside the jar.
                    val bang = u.indexOf("!")
                    // Only URLs that start with jar:file: and contain "!" are kept, and mapNotNull
                    // drops the rest. substring(4, bang) removes "jar:" and everything from "!"
                    // on, so "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" becomes "file:/a/b.jar".
                    u.takeIf { it.startsWith("jar:file:") && bang != -1 }
                        ?.let { u ->
                            val file = FilePaths.fromFile(File(URI.create(u.substring(4, bang))))
                            // Unlike a directory entry, a jar entry puts a value built from the
                            // jar's path on the left and a fixed value on the right.
                            okio.internal.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                file,
                                s.Wwwwwwwwwww,
                                kotlinx.coroutines.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(5),
                            ) to okio.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwww
                        }
                }
            // Directory entries come first, then jar entries, each group in the order the class
            // loader returned its URLs.
            rl + at
        }
    }
}
