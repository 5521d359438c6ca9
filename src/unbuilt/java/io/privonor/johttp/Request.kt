package io.privonor.johttp

import io.privonor.utils.Time
import java.nio.charset.Charset

/**
 * Sealed, so a when over Get, Post, Put and Delete, or over Get, Delete and WithBody, is
 * exhaustive.
 */
sealed class Request {

    abstract val url: Url
    abstract val method: Method
    abstract val headers: Map<String, String>
    abstract val connectTimeout: Time?
    abstract val readTimeout: Time?
    abstract val charset: Charset

    enum class Method {
        GET, POST, PUT, DELETE
    }

    /**
     * Timeouts default to null and charset to UTF-8 unless the caller's block sets them.
     */
    class GetBuilder internal constructor(private val url: Url) {
        private val headers: MutableMap<String, String> = mutableMapOf()
        var connectTimeout: Time? = null
        var readTimeout: Time? = null
        var charset: Charset = Charsets.UTF_8

        /**
         * A repeated name replaces the earlier value; header names are matched exactly, so keys
         * differing only in case stay separate entries.
         */
        fun header(name: String, value: String) = apply { headers[name] = value }
        /**
         * Entries in the map overwrite headers of the same name set earlier; later calls win.
         */
        fun headers(map: Map<String, String>) = apply { headers.putAll(map) }

        /**
         * Copies the headers, so later header() calls on this builder do not change a Get already
         * built.
         */
        fun build() = Get(
            url,
            headers.toMap(),
            connectTimeout,
            readTimeout,
            charset
        )
    }

    /**
     * The constructor is internal; outside the module a Get comes only from get() or GetBuilder.
     */
    data class Get internal constructor(
        override val url: Url,
        override val headers: Map<String, String>,
        override val connectTimeout: Time?,
        override val readTimeout: Time?,
        override val charset: Charset
    ) : Request() {
        /**
         * Declared in the body, not the constructor, so equals, hashCode and copy ignore it; copy
         * cannot change the method.
         */
        override val method: Method = Method.GET
    }

    interface Body {
        /**
         * Not a data class, so two Bytes with equal contents are not equal, and the array is held
         * as given.
         */
        class Bytes(val bytes: ByteArray, val contentType: String? = null) : Body
        data class Json<B: Any>(val value: B, val type: Class<B>) : Body
        data object Empty : Body
    }

    class BodyBuilder {
        /**
         * With no body call, Post and Put carry Body.Empty rather than null.
         */
        private var body: Body = Body.Empty

        fun empty() = apply { body = Body.Empty }
        fun bytes(bytes: ByteArray, contentType: String? = null) = apply { body = Body.Bytes(bytes, contentType) }
        fun <B: Any> json(value: B, type: Class<B>) = apply { body = Body.Json(value, type) }
        /**
         * Uses the reified compile-time type, so for json(listOf(1)) the class is List and element
         * types are not kept.
         */
        inline fun <reified B: Any> json(value: B) = json(value, B::class.java)

        internal fun build() = body
    }

    class PostBuilder internal constructor(private val url: Url) {
        private val headers: MutableMap<String, String> = mutableMapOf()
        var connectTimeout: Time? = null
        var readTimeout: Time? = null
        var charset: Charset = Charsets.UTF_8

        fun header(name: String, value: String) = apply { headers[name] = value }
        fun headers(map: Map<String, String>) = apply { headers.putAll(map) }

        private val bodyBuilder: BodyBuilder = BodyBuilder()
        /**
         * Every call applies to the same BodyBuilder, and each body setter replaces the previous
         * body, so the last one set is sent.
         */
        fun body(block: BodyBuilder.() -> Unit) = apply { bodyBuilder.apply(block) }

        fun build() = Post(
            url,
            headers.toMap(),
            connectTimeout,
            readTimeout,
            charset,
            bodyBuilder.build()
        )
    }

    data class Post internal constructor(
        override val url: Url,
        override val headers: Map<String, String>,
        override val connectTimeout: Time?,
        override val readTimeout: Time?,
        override val charset: Charset,
        override val body: Body
    ) : WithBody() {
        override val method: Method = Method.POST
    }

    class PutBuilder internal constructor(private val url: Url) {
        private val headers: MutableMap<String, String> = mutableMapOf()
        var connectTimeout: Time? = null
        var readTimeout: Time? = null
        var charset: Charset = Charsets.UTF_8

        fun header(name: String, value: String) = apply { headers[name] = value }
        fun headers(map: Map<String, String>) = apply { headers.putAll(map) }

        private val bodyBuilder: BodyBuilder = BodyBuilder()
        fun body(block: BodyBuilder.() -> Unit) = apply { bodyBuilder.apply(block) }

        fun build() = Put(
            url,
            headers.toMap(),
            connectTimeout,
            readTimeout,
            charset,
            bodyBuilder.build()
        )
    }

    data class Put internal constructor(
        override val url: Url,
        override val headers: Map<String, String>,
        override val connectTimeout: Time?,
        override val readTimeout: Time?,
        override val charset: Charset,
        override val body: Body
    ) : WithBody() {
        override val method: Method = Method.PUT
    }

    class DeleteBuilder internal constructor(private val url: Url) {
        private val headers: MutableMap<String, String> = mutableMapOf()
        var connectTimeout: Time? = null
        var readTimeout: Time? = null
        var charset: Charset = Charsets.UTF_8

        fun header(name: String, value: String) = apply { headers[name] = value }
        fun headers(map: Map<String, String>) = apply { headers.putAll(map) }

        fun build() = Delete(
            url,
            headers.toMap(),
            connectTimeout,
            readTimeout,
            charset
        )
    }

    data class Delete internal constructor(
        override val url: Url,
        override val headers: Map<String, String>,
        override val connectTimeout: Time?,
        override val readTimeout: Time?,
        override val charset: Charset
    ) : Request() {
        override val method: Method = Method.DELETE
    }

    /**
     * Groups the methods that carry a body, so callers can read body without checking for Post or
     * Put.
     */
    sealed class WithBody : Request() {
        abstract val body: Body
    }

    companion object {

        /* ****************
         * Constructor helpers
         * **************** */

        // Absolute URLs become the base, anything else is treated as a path
        fun String.stringToUrl(): Url = when {
            startsWith("http://") || startsWith("https://") ->
                Url.Builder().withBase(this).build()
            else ->
                Url.Builder().withPath(this).build()
        }

        /* ****************
         * Url *
         * **************** */

        fun get(url: Url, block: GetBuilder.() -> Unit = {}): Get = GetBuilder(url).apply(block).build()

        fun post(url: Url, block: PostBuilder.() -> Unit = {}): Post = PostBuilder(url).apply(block).build()

        fun put(url: Url, block: PutBuilder.() -> Unit = {}): Put = PutBuilder(url).apply(block).build()

        fun delete(url: Url, block: DeleteBuilder.() -> Unit = {}): Delete = DeleteBuilder(url).apply(block).build()

        inline fun <reified B: Any> putJson(url: Url, body: B, noinline block: PutBuilder.() -> Unit = {}): Put =
            put(url) {
                this.block()
                // Runs after the caller's block, so this JSON body replaces any body the block
                // set; the block still supplies headers and timeouts.
                this.body { json(body) }
            }

        inline fun <reified B: Any> postJson(url: Url, body: B, noinline block: PostBuilder.() -> Unit = {}): Post =
            post(url) {
                this.block()
                // Runs after the caller's block, so this JSON body replaces any body the block
                // set; the block still supplies headers and timeouts.
                this.body { json(body) }
            }

        /* ****************
         * String *
         * **************** */

        fun get(url: String, block: GetBuilder.() -> Unit = {}): Get = get(url.stringToUrl(), block)

        fun post(url: String, block: PostBuilder.() -> Unit = {}): Post = post(url.stringToUrl(), block)

        fun put(url: String, block: PutBuilder.() -> Unit = {}): Put = put(url.stringToUrl(), block)

        fun delete(url: String, block: DeleteBuilder.() -> Unit = {}): Delete = delete(url.stringToUrl(), block)

        inline fun <reified B: Any> putJson(url: String, body: B, noinline block: PutBuilder.() -> Unit = {}): Put =
            putJson(url.stringToUrl(), body, block)

        inline fun <reified B: Any> postJson(url: String, body: B, noinline block: PostBuilder.() -> Unit = {}): Post =
            postJson(url.stringToUrl(), body, block)
    }
}

/**
 * Each subtype is copied separately, so the result keeps the same request kind and all other
 * fields.
 */
fun Request.withHeader(name: String, value: String): Request {
    return when (this) {
        is Request.Delete -> this.copy(headers = headers + (name to value))
        is Request.Get -> this.copy(headers = headers + (name to value))
        is Request.Post -> this.copy(headers = headers + (name to value))
        is Request.Put -> this.copy(headers = headers + (name to value))
    }
}

fun Request.withCharset(charset: Charset): Request {
    return when (this) {
        is Request.Delete -> this.copy(charset = charset)
        is Request.Get -> this.copy(charset = charset)
        is Request.Post -> this.copy(charset = charset)
        is Request.Put -> this.copy(charset = charset)
    }
}

/**
 * With no pairs given, this returns a copy with the same headers.
 */
fun Request.withHeaders(vararg headers: Pair<String, String>): Request {
    return when (this) {
        is Request.Delete -> this.copy(headers = this.headers + headers)
        is Request.Get -> this.copy(headers = this.headers + headers)
        is Request.Post -> this.copy(headers = this.headers + headers)
        is Request.Put -> this.copy(headers = this.headers + headers)
    }
}

/**
 * Each default is the request's current value, so passing only one timeout leaves the other
 * unchanged.
 */
fun Request.withTimeouts(
    connect: Time? = connectTimeout,
    read: Time? = readTimeout
): Request {
    return when (this) {
        is Request.Delete -> this.copy(connectTimeout = connect, readTimeout = read)
        is Request.Get -> this.copy(connectTimeout = connect, readTimeout = read)
        is Request.Post -> this.copy(connectTimeout = connect, readTimeout = read)
        is Request.Put -> this.copy(connectTimeout = connect, readTimeout = read)
    }
}
