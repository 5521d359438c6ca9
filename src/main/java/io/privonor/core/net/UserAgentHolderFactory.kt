/*
 * Returns a new StringHolder on every call, typed only as Any.
 */
package io.privonor.core.net

internal object UserAgentHolderFactory : () -> Any {
    override fun invoke(): Any {
        return StringHolder()
    }
}
