/*
 * Captures five untyped arguments and a selector so that one of four calls can be run later as a
 * Function0. invoke casts the arguments to the types that the selected branch needs.
 */
package app.playtime

import android.content.Context
import android.widget.FrameLayout
import com.inmobi.media.Kl
import io.privonor.core.net.w0_2
import io.privonor.sdk.PlaytimeParams
import io.privonor.sdk.internal.PlaytimePartnerApp
import io.privonor.sdk.internal.g_2
import kotlin.jvm.internal.Ref
import org.xmlpull.v1.XmlPullParser
import java.util.ArrayList

/**
 * Deferred call whose target and arguments depend on [switchingField].
 */
class DeferredCall(
    @JvmField val receiver: Any?,
    @JvmField val params: Any?,
    @JvmField val context: Any?,
    @JvmField val container: Any?,
    @JvmField val listener: Any?,
    @JvmField val switchingField: Int
) : Function0<Any?> {

    /**
     * A wrong argument type for the chosen selector throws ClassCastException only when invoke
     * runs, not when the object is built.
     */
    override fun invoke(): Any? {
        when (switchingField) {
            0 -> {
                (receiver as g_2).a(
                    params as w0_2,
                    context as Context,
                    container as FrameLayout,
                    listener as PlaytimePartnerApp.ClickListener
                )
                // Branches 0 and 1 return null; they differ only in argument types and listener
                // kind.
                return null
            }

            1 -> {
                (receiver as g_2).a(
                    params as PlaytimeParams,
                    context as Context,
                    container as FrameLayout,
                    listener as PlaytimePartnerApp.ViewListener
                )
                return null
            }

            // Branches 2 and the fallback pass on the static call's result.
            2 -> {
                return Kl.a(
                    receiver as XmlPullParser,
                    params as Kl,
                    context as Ref.BooleanRef,
                    container as Ref.BooleanRef,
                    listener as ArrayList<*>
                )
            }

            else -> {
                // Any selector other than 0, 1 or 2 lands here.
                return Kl.a(
                    receiver as XmlPullParser,
                    params as Kl,
                    context as ArrayList<*>,
                    container as Ref.ObjectRef<*>,
                    listener as ArrayList<*>
                )
            }
        }
    }
}
