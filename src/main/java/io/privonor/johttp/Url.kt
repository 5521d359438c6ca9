/*
 * Holds an immutable URL made of an optional base, a path, query parameters and a charset, built
 * through Builder. The builder normalizes the base and path as they are set, and build() takes a
 * snapshot of the query map. toString() joins base, path and encoded query into the final string.
 */
package io.privonor.johttp

import java.net.URLEncoder
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

class Url private constructor(
    val base: String?,
    val path: String,
    val queryParams: Map<String, String>,
    val charset: Charset
) {

    companion object {
        fun builder() = Builder()
    }

    class Builder {
        private var base: String? = null
        private var path: String = ""
        private val queryParams = mutableMapOf<String, String>()
        private var charset: Charset = StandardCharsets.UTF_8

        /**
         * Sets the base URL, dropping any trailing slashes.
         */
        fun withBase(base: String?): Builder {
            this.base = base?.trimEnd('/')
            return this
        }

        /**
         * @param path: The path relative to the [base] URL.
         */
        fun withPath(path: String): Builder {
            // Adds a leading slash when missing, so "v1" and "/v1" both become "/v1".
            this.path = if (path.startsWith("/")) path else "/$path"
            return this
        }

        /**
         * Appends a segment to the existing path, separated by a slash.
         */
        fun appendPath(part: String): Builder {
            val current = path.ifBlank { "/" }
            // A blank path is treated as "/", so the result always starts with a slash: "" plus
            // "b" gives "/b", and "/a/" plus "/b" gives "/a/b".
            path = "${current.trimEnd('/')}/${part.removePrefix("/")}"
            return this
        }

        fun withQuery(key: String, value: String): Builder {
            // A repeated key replaces the earlier value; keys keep their insertion order.
            queryParams[key] = value
            return this
        }

        fun withQueries(map: Map<String, String>): Builder {
            queryParams.putAll(map)
            return this
        }

        fun withCharset(cs: Charset): Builder {
            charset = cs
            return this
        }

        fun build(): Url {
            // Copies the map, so later builder calls do not change this Url.
            return Url(base, path, queryParams.toMap(), charset)
        }
    }

    internal fun encodedBaseAndPath(base: String): String {
        val b = base.trimEnd('/')
        // A blank path yields the base alone, and a missing leading slash is added.
        val p = if (path.isBlank()) "" else if (path.startsWith("/")) path else "/$path"
        return b + p
    }

    internal fun encodedQuery(): String {
        // Each key and value is form-encoded with URLEncoder in the chosen charset, so {q="a b"}
        // gives "?q=a+b".
        return if (queryParams.isEmpty()) ""
        else queryParams.entries.joinToString(
            separator = "&",
            prefix = "?"
        ) { (k, v) ->
            "${URLEncoder.encode(k, charset.name())}=${v?.let { URLEncoder.encode(it, charset.name()) } ?: ""}"
        }
    }

    override fun toString(): String = buildString {
        val effectiveBase = base ?: ""
        val basePath = encodedBaseAndPath(if (effectiveBase.isBlank()) "" else effectiveBase)
        // buildString is inline, so this returns from toString itself: a missing base with a blank
        // path gives "" even when query parameters are set.
        if (basePath.isBlank()) return ""
        append(basePath)
        append(encodedQuery())
    }
}
