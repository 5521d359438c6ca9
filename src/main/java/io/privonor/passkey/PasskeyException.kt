/*
 * Passkey error carrying an optional message and optional underlying cause.
 */
package io.privonor.passkey

class PasskeyException(
    message: String? = null,
    cause: Throwable? = null,
) : Exception(message, cause)
