/*
 * Stores six untyped values and a kind code as a zero-argument function, so a call can be built
 * now and run later, casting each value back when invoked.
 */
package app.bridge

import android.app.AppOpsManager
import android.content.Context

import com.inmobi.media.Kl

import io.privonor.core.net.m3_2
import io.privonor.core.net.yb
import io.privonor.core.net.zb

import java.io.Serializable
import java.util.ArrayList

import kotlin.jvm.internal.Ref

import org.xmlpull.v1.XmlPullParser

class DeferredCall(
    val target: Any?, val handle: Any?, val context: Any?,
    val label: Serializable?, val callback: Any?, val options: Any?,
    val kind: Int
) : () -> Any? {
    /**
     * Kind 0 runs for its side effect and yields null; every other kind returns what Kl.a returns.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (target as yb).a(
                handle as m3_2, context as Context, label as String, callback as zb,
                options as AppOpsManager
            )
            null
        }
        else -> Kl.a(
            target as XmlPullParser, handle as Ref.BooleanRef,
            context as Kl, label as Ref.ObjectRef<*>,
            callback as Ref.ObjectRef<*>, options as ArrayList<*>
        )
    }
}
