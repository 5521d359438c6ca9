/*
 * Runs one of many stored two-argument calls chosen by kind, casting first and second to the types
 * that branch expects. Most branches forward the pair to a static helper and return its result,
 * some run a side effect and return null or Unit, and a few build their result here (a one-pair
 * list, an enum descriptor, a grouped ad structure, a name-to-index map). The instance keeps no
 * mutable state, so invoke can run more than once and recasts both arguments each time. A kind
 * whose arguments have the wrong types only fails inside invoke, with a ClassCastException, or a
 * NullPointerException when a null reaches a non-null cast.
 */
package app.cookie

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import com.inmobi.ads.InMobiBanner
import com.inmobi.media.Eo
import com.inmobi.media.Fo
import com.inmobi.media.c_2
import com.inmobi.media.k_2
import com.inmobi.media.q
import com.inmobi.media.u5
import com.inmobi.media.xn
import com.inmobi.media.yn
import com.moloco.sdk.internal.B_2
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.publisher.MolocoInitStatus
import com.moloco.sdk.publisher.MolocoInitializationListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.`T$a`
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.`T$b`
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.`w$a`
import io.privonor.core.net.b1_2
import io.privonor.core.net.u
import io.privonor.sdk.internal.PrivonorActivity
import io.privonor.sdk.internal.m
import io.ktor.http.Url
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww
import kotlinx.serialization.json.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
import org.json.JSONArray
import org.json.JSONObject
import kotlin.jvm.internal.ClassReference
import registry.ServiceKey

/**
 * Implements the no-argument function type, so an instance can be passed wherever a () -> Any? is
 * expected and the chosen call runs only when it is invoked.
 */
class DeferredAction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {
    /**
     * Kinds 1 to 4 return null, kinds 14, 15 and 21 return Unit, and every other listed kind
     * returns what its helper or builder produces; any kind outside 0 to 22, negatives included,
     * falls to the final branch.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Because of erasure, only the List type is checked at runtime; a non-String
                // element fails later, where it is read as a String.
                val segments = first as List<String>
                val reference = second as Url
                Url.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(segments, reference)
            }
            1 -> {
                b1_2.a(
                    first as Context,
                    second as JSONObject,
                )
                // The helper's result, if it has one, is dropped, and the caller gets null.
                null
            }
            2 -> {
                u.a(
                    first as Context,
                    second as String,
                )
                null
            }
            3 -> {
                // Here the receiver comes first and the context second, unlike kinds 1, 2 and 4,
                // where the context is first.
                val target = first as PrivonorActivity
                val context = second as Context
                target.c(context)
                null
            }
            4 -> {
                val context = first as Context
                val events = second as JSONArray
                m.a(context, events)
                null
            }
            5 -> {
                val view = first as View
                val options = second as Eo
                Fo.a(view, options)
            }
            6 -> {
                val payLock = first as c_2
                val lockToken = second as u5
                c_2.a(payLock, lockToken)
            }
            7 -> {
                val payload = first as Context
                val event = second as k_2
                q.a(payload, event)
            }
            8 -> {
                val numeral = first as View
                val seed = second as xn
                yn.a(numeral, seed)
            }
            9 -> {
                val bootstrap = first as InMobiBanner
                val seed = second as ByteArray
                InMobiBanner.a(bootstrap, seed)
            }
            10 -> {
                val composer = first as ComposerImpl
                val reference = second as MovableContentStateReference
                ComposerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(composer, reference)
            }
            11 -> {
                val ledger = first as MutableScatterSet<ControlledComposition>
                val composition = second as ControlledComposition
                Recomposer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ledger, composition)
            }
            12 -> {
                val context = first as CompositionErrorContextImpl
                // The second value is not cast and may be null; it is passed on as it is.
                val cause = second
                CompositionErrorContextImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context, cause)
            }
            13 -> {
                val key = first as ServiceKey
                val registration = second as ClassReference
                // Builds a one-element list, so key K and reference R give [(K, R)].
                listOf(Pair(key, registration))
            }
            14 -> {
                val view = first as FrameLayout
                val owner = second as B_2
                // An attached view is handed to the owner at once; otherwise the hand-off waits
                // for an attach-state listener built from the view and owner.
                var registration = ViewCompat.isAttachedToWindow(view)
                if (registration) {
                    B_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        owner,
                        view,
                    )
                } else {
                    view.addOnAttachStateChangeListener(
                        com.moloco.sdk.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(view, owner, view),
                    )
                }
                // Both paths return Unit, so a caller cannot tell whether the hand-off ran now or
                // was deferred.
                Unit
            }
            15 -> {
                val listener = first as MolocoInitializationListener
                val status = second as MolocoInitStatus
                listener.onMolocoInitializationStatus(status)
                // The listener runs on the thread that invokes this, and its result is dropped.
                Unit
            }
            16 -> {
                val view = first as View
                val params = second as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.Wwwwwwwwwwwwwwwwwwwwwww
                `T$a`.a(view, params)
            }
            17 -> {
                val lifecycle = first as Lifecycle
                val dispatcher = second as androidx.savedstate.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                `T$b`.a(lifecycle, dispatcher)
            }
            18 -> {
                val target = first as String
                val seed = second as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                // Only the target and two fields of seed reach the loader; the rest of seed is not
                // used.
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.loader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
                    target,
                    seed.Wwwwwwwwwww,
                    seed.Wwwwwwwww,
                )
            }
            19 -> {
                val registration = first as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.Wwwwwwwwwwwwwwwwwwwwww
                val receiver = second as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2?
                val entries = ArrayList<Any?>()
                val primaryItems = ArrayList<Any?>()
                val secondaryItems = ArrayList<Any?>()
                val matchedGroups = ArrayList<List<Any?>>()
                val otherGroups = ArrayList<List<Any?>>()
                // A null receiver or null pod list skips the loop, so the result gets three empty
                // lists and two empty group lists.
                val pods = receiver?.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                if (pods != null) {
                    // Each pod adds exactly one list to matchedGroups and one to otherGroups, even
                    // when empty, so both stay index-aligned with the pods. With two pods, where
                    // only the first has one blank entry of the first type holding three items,
                    // matchedGroups is [[those 3], []].
                    for (pod in pods) {
                        val matched = ArrayList<Any?>()
                        val others = ArrayList<Any?>()
                        // Only entries whose text field is missing or blank are taken
                        val blankEntries = pod.filter { it.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.isNullOrBlank() }
                        for (entry in blankEntries) {
                            // Entries of any other type match neither case and add nothing.
                            when (val ad = entry.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                                is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Wwwwwwwwwwwwwwwwwwwwwww -> {
                                    val inline = ad.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                                    // entries, primaryItems and secondaryItems collect across all
                                    // pods, while matched keeps items per pod.
                                    entries.addAll(inline.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                                    val nested = inline.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                                    if (nested != null) {
                                        primaryItems.addAll(nested.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                                        secondaryItems.addAll(nested.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                                    }
                                    matched.addAll(inline.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                                }
                                is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Wwwwwwwwwwwwwwwwwwwwwwww -> {
                                    others.addAll(ad.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                                }
                            }
                        }
                        matchedGroups.add(matched)
                        otherGroups.add(others)
                    }
                }
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
                    entries,
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
                        null,
                        primaryItems,
                        secondaryItems,
                    ),
                    matchedGroups,
                    otherGroups,
                )
            }
            20 -> {
                val view = first as View
                val config = second as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.Kkkkkkkkkkkkkkkkkkkkkk_2
                `w$a`.a(view, config)
            }
            21 -> {
                val skipAvailable = first as MutableState<Boolean>
                val onCountdownFinished = second as () -> Any?
                MolocoLogger.info("AdWebViewRenderer", "Countdown finished - skip button is now available")
                // The state is set before the callback runs, so the callback already sees the skip
                // flag as true.
                skipAvailable.value = true
                onCountdownFinished.invoke()
                Unit
            }
            22 -> {
                val serializer = first as EnumSerializer<*>
                val serialName = second as String
                // A descriptor already on the serializer is returned as it is; only when it is
                // null is a new one built.
                var descriptor = serializer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                if (descriptor == null) {
                    // Build a descriptor from the enum constants
                    val values = serializer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    // Creates one element per constant, in declaration order, each marked not
                    // optional, so constants A and B give elements "A" at 0 and "B" at 1.
                    descriptor = EnumDescriptor(serialName, values.size)
                    for (value in values) {
                        descriptor.addElement(value.name, false)
                    }
                }
                descriptor
            }
            else -> {
                // Builds a map from each alternative JSON name to the index of the element that
                // declares it.
                val descriptor = first as SerialDescriptor
                val reference = second as Json
                val key = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                val map = LinkedHashMap<String, Int>()
                val configuration = reference.configuration
                descriptor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(reference)
                // For each element, the value that call derives from its JsonNames annotations
                // supplies the names, and each name maps to that element's index. @JsonNames("a",
                // "b") on element 0 and @JsonNames("c") on element 2 give {a=0, b=0, c=2}; a name
                // repeated on a later element takes the later index.
                for (index in 0 until descriptor.elementsCount) {
                    val names = descriptor.getElementAnnotations(index)
                        .filterIsInstance<JsonNames>()
                        .Illlllllllllllllllllllll()
                    names?.names?.forEach { name -> map[name] = index }
                }
                // With no alternative names, the shared empty map is returned instead of the empty
                // LinkedHashMap.
                if (map.isEmpty()) emptyMap() else map
            }
        }
    }
}
