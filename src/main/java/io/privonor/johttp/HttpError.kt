/*
 * Sealed exception hierarchy classifying HTTP call failures, so a when over its subclasses can be
 * exhaustive; every subtype except Http can wrap an underlying cause.
 */
package io.privonor.johttp

sealed class HttpError(message: String, cause: Throwable? = null) :
    Exception(message, cause) {

    /**
     * Status code and body both appear in the message.
     */
    class Http(val code: Int, val body: String) :
        HttpError("HTTP $code: $body")

    class Timeout(cause: Throwable? = null) :
        HttpError("Timeout", cause)

    class Cancelled(cause: Throwable? = null) :
        HttpError("Cancelled", cause)

    class Parse(cause: Throwable?) :
        HttpError("Parse error", cause)

    class Network(cause: Throwable?) :
        HttpError("Network error", cause)

    class Unknown(cause: Throwable?) :
        HttpError("Unknown error", cause)
}
