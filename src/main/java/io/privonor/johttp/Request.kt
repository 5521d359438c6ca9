package io.privonor.johttp

import io.privonor.utils.Time
import java.nio.charset.Charset

/**
 * Each subtype is copied separately, so the result keeps the same request kind and all other
 * fields.
 */
fun Request.withHeader(name: String, value: String): Request {
    return when (this) {
        is Request.Delete -> this.copy(headers = headers + (name to value))
        is Request.Get -> this.copy(headers = headers + (name to value))
        is Request.Post<*> -> this.copy(headers = headers + (name to value))
        is Request.Put<*> -> this.copy(headers = headers + (name to value))
    }
}

fun Request.withCharset(charset: Charset): Request {
    return when (this) {
        is Request.Delete -> this.copy(charset = charset)
        is Request.Get -> this.copy(charset = charset)
        is Request.Post<*> -> this.copy(charset = charset)
        is Request.Put<*> -> this.copy(charset = charset)
    }
}

/**
 * With no pairs given, this returns a copy with the same headers.
 */
fun Request.withHeaders(vararg headers: Pair<String, String>): Request {
    return when (this) {
        is Request.Delete -> this.copy(headers = this.headers + headers)
        is Request.Get -> this.copy(headers = this.headers + headers)
        is Request.Post<*> -> this.copy(headers = this.headers + headers)
        is Request.Put<*> -> this.copy(headers = this.headers + headers)
    }
}

/**
 * Each default is the request's current value, so passing only one timeout leaves the other
 * unchanged.
 */
fun Request.withTimeouts(
    connect: Time = connectTimeout,
    read: Time = readTimeout
): Request {
    return when (this) {
        is Request.Delete -> this.copy(connectTimeout = connect, readTimeout = read)
        is Request.Get -> this.copy(connectTimeout = connect, readTimeout = read)
        is Request.Post<*> -> this.copy(connectTimeout = connect, readTimeout = read)
        is Request.Put<*> -> this.copy(connectTimeout = connect, readTimeout = read)
    }
}
