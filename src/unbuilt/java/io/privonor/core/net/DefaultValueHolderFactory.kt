/*
 * Returns a new SdkVersionProvider on every call, typed only as Any.
 */
package io.privonor.core.net

internal object DefaultValueHolderFactory : () -> Any {
    override fun invoke(): Any {
        return SdkVersionProvider()
    }
}
