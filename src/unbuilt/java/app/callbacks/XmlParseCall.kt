/*
 * Defers a static Kl parse call on the stored parser, resolver and flag until invoked, returning
 * that call's result.
 */
package app.callbacks

import com.inmobi.media.Kl
import kotlin.jvm.internal.Ref
import org.xmlpull.v1.XmlPullParser

// kind 0 uses Kl.b, any other kind uses Kl.a
class XmlParseCall(
    val parser: XmlPullParser,
    val resolver: Kl,
    val flag: Ref.BooleanRef,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> Kl.b(parser, resolver, flag)
        else -> Kl.a(parser, resolver, flag)
    }
}
