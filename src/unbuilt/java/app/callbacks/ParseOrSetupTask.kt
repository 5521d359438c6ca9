package app.callbacks

import android.content.Context
import com.inmobi.media.Kl
import io.privonor.core.net.n
import kotlin.jvm.internal.Ref
import org.xmlpull.v1.XmlPullParser

// kind 0 and 1 run one of two XML parsing calls, kind 2 forwards to the privonor receiver
class ParseOrSetupTask private constructor(
    val kind: Int,
    val input: Any?,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
) : () -> Any? {
    constructor(
        parser: XmlPullParser,
        resolver: Kl,
        firstFlag: Ref.BooleanRef,
        secondFlag: Ref.BooleanRef,
    ) : this(1, parser, firstFlag, secondFlag, resolver)

    /**
     * Both parser constructors take the same types, and only the parameter order picks the kind.
     * Here the flag comes before the resolver, which gives kind 0.
     */
    constructor(
        parser: XmlPullParser,
        firstFlag: Ref.BooleanRef,
        resolver: Kl,
        secondFlag: Ref.BooleanRef,
    ) : this(0, parser, firstFlag, secondFlag, resolver)

    constructor(
        target: n,
        context: Context,
        firstText: String,
        secondText: String,
    ) : this(2, target, context, firstText, secondText)

    override fun invoke(): Any? = when (kind) {
        0 -> Kl.a(input as XmlPullParser, firstArg as Ref.BooleanRef, thirdArg as Kl, secondArg as Ref.BooleanRef)
        // Kind 1 passes the resolver second to Kl.a, while kind 0 passes it last. Both store it in
        // thirdArg.
        1 -> Kl.a(input as XmlPullParser, thirdArg as Kl, firstArg as Ref.BooleanRef, secondArg as Ref.BooleanRef)
        else -> {
            (input as n).a(firstArg as Context, secondArg as String, thirdArg as String)
            // The result of the privonor call is dropped, so kind 2 always yields null.
            null
        }
    }
}
