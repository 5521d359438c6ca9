package io.privonor.johttp

class BaseUrl(rawBaseUrl: String) {

    // Strip surrounding whitespace and trailing slashes.
    val baseUrl: String = rawBaseUrl
        .trim()
        .trimEnd('/')

    /**
     * Resolves a relative path into a full URL.
     */
    fun resolve(path: String): String {
        val fixed = if (path.startsWith("/")) path else "/$path"
        return buildString {
            append(baseUrl)
            append(fixed)
        }
    }

    /**
     * Uses url.base when it is an absolute http(s) URL.
     * Otherwise falls back to this.baseUrl.
     */
    fun resolve(url: Url): String {
        // A relative or scheme-less url.base is ignored.
        val effectiveBase = url.base
            ?.takeIf { it.startsWith("http://") || it.startsWith("https://") }
            ?: baseUrl

        val joinedUrl = buildString {
            // The query is appended after the path, so a base that fails the http(s) check is
            // replaced by baseUrl rather than joined.
            append(url.encodedBaseAndPath(effectiveBase))
            append(url.encodedQuery())
        }
        return joinedUrl
    }

    override fun toString(): String = baseUrl
}
