/*
 * Pairs a status code and multi-valued headers with a body already converted to type T.
 */
package io.privonor.johttp

data class Response<T>(
    val code: Int,
    val headers: Map<String, List<String>>,
    val body: T,
)
