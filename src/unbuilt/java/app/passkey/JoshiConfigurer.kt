/*
 * Prepares a Joshi builder by adding two adapter factories, each built with 0, in a fixed order.
 */
package app.passkey

import io.privonor.joshi.Joshi
import io.privonor.utils.joshi.AnyNumberPreservingFactory
import io.privonor.utils.joshi.RawJsonAdapterFactory

internal object JoshiConfigurer : (Joshi.Builder) -> Unit {

    override fun invoke(builder: Joshi.Builder) {
        builder.add(AnyNumberPreservingFactory(0))
        builder.add(RawJsonAdapterFactory(0))
    }
}
