/*
 * Returns, on each call, the client's Joshi enhanced through JoshiConfigurer, so both factories
 * are added.
 */
package app.passkey

import core.AccessibilitySignal
import io.privonor.joshi.Joshi

internal class JoshiProvider(private val client: AccessibilitySignal) : () -> Joshi {
    override fun invoke(): Joshi {
        return client.joshi.enhanceJoshi(JoshiConfigurer)
    }
}
