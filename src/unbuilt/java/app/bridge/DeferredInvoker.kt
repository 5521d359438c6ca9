/*
 * Wraps one of ten deferred calls in a zero-argument function. A constructor fixes the kind code
 * and three untyped values, and invoke later casts them back and dispatches on the kind. Kinds 0,
 * 1 and 2 run for side effects and return null, and kinds 3 to 8 return their callee's result. Any
 * other kind builds a list of ILRD providers from a set of supported networks. A value of the
 * wrong type for its kind makes the cast throw at invoke time, not at construction.
 */
package app.bridge

import android.content.Context

import androidx.compose.runtime.Anchor
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.changelist.OperationKt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.DropUnlessLifecycleKt
import androidx.room.BaseRoomConnectionManager

import com.google.protobuf.Internal
import com.inmobi.media.Hg
import com.inmobi.media.Kl
import com.inmobi.media.M0_2
import com.inmobi.media.e_2
import com.moloco.sdk.Init.SDKInitResponse.SupportedNetworks
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.ilrd.Wwwwwwwwwwwwwwwwwwwwww

import io.privonor.core.net.c1_2
import io.privonor.core.net.d5
import io.privonor.core.net.mc
import io.privonor.core.net.w4
import io.privonor.sdk.internal.PrivonorActivity

import java.util.ArrayList

import kotlin.collections.CollectionsKt
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.internal.ContextScope

import org.xmlpull.v1.XmlPullParser

@Suppress("kotlin:S107", "modifier_order")
class DeferredInvoker : () -> Any? {
    /**
     * Selects the branch in invoke; the two typed constructors fix it at 1 and 9.
     */
    val kind: Int
    val target: Any?
    val context: Any?
    val listener: Any?

    constructor(
        handle: Any?,
        kind: Int,
        target: Any?,
        listener: Any?
    ) {
        // Parameters and fields are crossed: handle goes to context, target to listener and
        // listener to target. So DeferredInvoker(a, 0, b, c) stores context=a, listener=b,
        // target=c, and kind 0 then calls c1_2.a(a, b, c), restoring the constructor's argument
        // order.
        this.kind = kind
        this.context = handle
        this.listener = target
        this.target = listener
    }

    constructor(
        context: Context,
        text: String,
        value: String
    ) {
        // Kind 1 later calls d5.a(context, text, value) in the same order these arguments arrive.
        kind = 1
        target = context
        this.context = text
        listener = value
    }

    @Suppress("kotlin:S107")
    constructor(
        exporter: Internal.ListAdapter<*, *>,
        context: Context,
        channels: Wwwwwwwwwwwwwwwwwwwwww
    ) {
        // 9 has no branch of its own; it reaches the else branch of invoke, which expects exactly
        // these three types.
        kind = 9
        this.context = exporter
        target = context
        listener = channels
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                c1_2.a(
                    context as w4,
                    listener as mc,
                    target as Context
                )
                null
            }
            1 -> {
                d5.a(
                    target as Context,
                    context as String,
                    listener as String
                )
                null
            }
            2 -> {
                (context as PrivonorActivity).a(
                    listener as Array<String>,
                    target as IntArray
                )
                null
            }
            3 -> {
                Kl.a(
                    context as XmlPullParser,
                    listener as Kl,
                    target as Ref.IntRef
                )
            }
            4 -> {
                Kl.a(
                    context as XmlPullParser,
                    listener as Kl,
                    target as ArrayList<*>
                )
            }
            5 -> {
                e_2.a(
                    context as Function0<*>,
                    listener as M0_2,
                    target as Hg
                )
            }
            6 -> {
                OperationKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    context as Anchor,
                    listener as SlotWriter,
                    target as OperationErrorContext
                )
            }
            7 -> {
                DropUnlessLifecycleKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    context as LifecycleOwner,
                    listener as Lifecycle.State,
                    target as Function0<*>
                )
            }
            8 -> {
                BaseRoomConnectionManager.DriverWrapper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    context as BaseRoomConnectionManager,
                    listener as BaseRoomConnectionManager.DriverWrapper,
                    target as String
                )
            }
            else -> {
                // Builds the ILRD providers for the supported networks.
                val exporters = context as Internal.ListAdapter<*, SupportedNetworks>
                // Shadows the context property: from here on, context is the Android Context taken
                // from target, not the stored list.
                val context = target as Context
                val channels = listener as Wwwwwwwwwwwwwwwwwwwwww
                // One coroutine scope from channels is shared by every provider created below.
                val scope: ContextScope = channels.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                val providers = ArrayList<Any>()
                // Each supported network adds at most one provider, in this fixed order; with
                // neither network present the list stays empty.
                if (exporters.contains(SupportedNetworks.MAX)) {
                    MolocoLogger.info("IlrdService", "Adding AppLovin as ILRD provider")
                    val provider = com.moloco.sdk.internal.ilrd.provider.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        context, scope
                    )
                    providers.add(provider)
                }
                if (exporters.contains(SupportedNetworks.LEVEL_PLAY)) {
                    MolocoLogger.info("IlrdService", "Adding IronSource as ILRD provider")
                    val provider = com.moloco.sdk.internal.ilrd.provider.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
                        context,
                        scope
                    )
                    providers.add(provider)
                }
                // The result of this call on the collected list is what invoke returns.
                CollectionsKt.Illlllllllll(providers)
            }
        }
    }
}
