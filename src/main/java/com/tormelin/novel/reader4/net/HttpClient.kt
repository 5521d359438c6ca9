package com.tormelin.novel.reader4.net

import okhttp3.Callback
import okhttp3.Headers.Companion.toHeaders
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/** The client of Dart's requests (cd_network): built by the plugin's init, then shared. */
object HttpClient {
    var enableProxy = false
    var debug = false
    @Volatile
    var client: OkHttpClient? = null

    /**
     * Sends the request; callback gets its response. args is a JSON object: the query of a GET or
     * HEAD, else the body, typed by the caller's Content-Type header (JSON when there is none).
     */
    fun request(method: String, url: String, headers: Map<String, String>, args: String, callback: Callback) {
        val verb = method.uppercase()
        val builder = Request.Builder().headers(headers.toHeaders())
        if (verb == "GET" || verb == "HEAD") {
            val query = JSONObject(args)
            val httpUrl = url.toHttpUrl().newBuilder()
            query.keys().forEach { httpUrl.addQueryParameter(it, query.get(it).toString()) }
            builder.url(httpUrl.build()).method(verb, null)
        } else {
            val type = headers.entries.firstOrNull { it.key.equals("Content-Type", true) }?.value
            builder.url(url).method(verb, args.toRequestBody((type ?: "application/json; charset=utf-8").toMediaTypeOrNull()))
        }
        client!!.newCall(builder.build()).enqueue(callback)
    }

    /** Saves url's body at savedFilePath (a file already there counts as done); true on success. */
    suspend fun download(url: String, savedFilePath: String, headers: Map<String, String>): Boolean {
        val call = client!!.newCall(Request.Builder().url(url).headers(headers.toHeaders()).build())
        return VideoHttpClient().downloadFileSafe(savedFilePath, false, url, call, true)
    }
}
