/*
 * Builds a PasskeyContext from three lazily held services, casting each; a wrong type throws
 * ClassCastException when invoked.
 */
package io.privonor.core.net

import io.privonor.passkey.PasskeyClient

internal object PasskeyClientFactory2 : () -> Any {
    override fun invoke(): Any {
        val passkeyClient = lazyServiceK.value
        val settingsStore = lazyServiceX.value
        val passkeyStore = lazyServiceL.value
        return PasskeyContext(passkeyClient as PasskeyClient, settingsStore as BundleStore, passkeyStore as PasskeyStore)
    }
}
