/*
 * Carries a status code, headers with every value listed per name, and the body as an unconverted
 * string.
 */
package io.privonor.johttp

data class RawResponse(
    val code: Int,
    val headers: Map<String, List<String>>,
    val rawBody: String
)
