/*
 * Bridges a Flutter method channel named "cd_network" to the app's native HTTP stack. "init"
 * copies the proxy and debug flags into HttpClient and CDHttpRequest, then builds the shared
 * OkHttp client under a lock if none exists yet. "request" and "download" pass the call and result
 * to coroutines on AppScope. "updateNetworkConfig" stores flags and a host list in companion
 * fields shared by every instance.
 */
package com.tormelin.novel.reader4.plugins

import com.tormelin.novel.reader4.plugins.RetryInterceptor

import com.tormelin.component.http.CDHttpDetailLoggingInterceptor
import com.tormelin.component.http.HttpRequest
import com.tormelin.component.http.SslHelper
import com.tormelin.component.httpbiz.CDHttpRequest
import com.tormelin.novel.reader4.AppScope
import com.tormelin.novel.reader4.net.HeaderInterceptor
import com.tormelin.novel.reader4.net.HttpClient
import com.tormelin.novel.reader4.net.RequestParams

import io.flutter.embedding.engine.plugins.FlutterPlugin

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

import okhttp3.CertificatePinner
import okhttp3.logging.HttpLoggingInterceptor

class CDNetworkPlugin : FlutterPlugin, MethodCallHandler {

    /**
     * Assigned in onAttachedToEngine, so detaching before attaching would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var channel: MethodChannel

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "cd_network")
        channel.setMethodCallHandler(this)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Only the handler is cleared, so the engine stops routing calls here while the channel
        // field keeps its value.
        channel.setMethodCallHandler(null)
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        when(call.method) {
            "init" -> {
                // Comparing with true turns a missing or null argument into false.
                val enableProxy = call.argument<Boolean>("enableProxy") == true
                val debug = call.argument<Boolean>("debug") == true
                // These flags are rewritten on every init, but the client below is built only by
                // the first one. A later init with enableProxy=true changes the flags without
                // removing a RetryInterceptor that is already installed.
                HttpClient.enableProxy = enableProxy
                HttpClient.debug = debug
                CDHttpRequest.enableProxy = enableProxy
                // The shared client is built only once
                synchronized(HttpClient) {
                    // Checking for null inside the lock means concurrent init calls still produce
                    // a single client.
                    if (HttpClient.client == null) {
                        val builder = HttpRequest.createNewOkHttpClientBuilder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(15, TimeUnit.SECONDS)
                            .writeTimeout(15, TimeUnit.SECONDS)
                            .retryOnConnectionFailure(false)

                        // The helper's factory is applied only when it supplies both the socket
                        // factory and the trust manager; otherwise OkHttp keeps its default TLS
                        // setup.
                        SslHelper.getSslSocketFactory()?.let {
                            if (null != it.sSLSocketFactory && null != it.trustManager) {
                                builder.sslSocketFactory(it.sSLSocketFactory, it.trustManager)
                            }
                        }

                        builder.addInterceptor(HeaderInterceptor())

                        val problemMessageHeader = RequestParams(1)
                        problemMessageHeader.url = ""
                        builder.addInterceptor(problemMessageHeader)

                        val loggingInterceptor = HttpLoggingInterceptor()

                        // OkHttp runs application interceptors in the order they are added, so the
                        // detail interceptor runs after body logging.
                        if (HttpClient.debug) {
                            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
                            builder.addInterceptor(loggingInterceptor)
                            builder.addInterceptor(
                                CDHttpDetailLoggingInterceptor()
                            )
                        } else {
                            loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
                        }

                        builder.certificatePinner(CertificatePinner.DEFAULT)

                        // This reads the flag set by the same init call that builds the client.
                        if (!HttpClient.enableProxy) {
                            builder.addInterceptor(
                                RetryInterceptor(
                                    1
                                )
                            )
                        }
                        HttpClient.client = builder.build()
                    }
                }
                result.success(null)
            }
            "request" -> AppScope.launch {
                requestNetwork(call, result)
            }
            "download" -> AppScope.launch {
                downloadFile(call, result)
            }
            "updateNetworkConfig" -> {
                // A failing read leaves fields assigned before it updated and later ones
                // unchanged, and the call still reports success.
                try {
                    enabled = call.argument<Boolean>("enable") ?: false
                    needDetail = call.argument<Boolean>("needDetail") ?: false
                    hostList = call.argument<List<Any?>>("hostList") ?: emptyList()
                } catch (_: Exception) {
                }
                result.success(null)
            }
            else -> result.notImplemented()
        }
    }

    companion object {
        /**
         * These live in the companion object, so every plugin instance sees the values from the
         * most recent updateNetworkConfig.
         */
        var needDetail = false
        var enabled = false
        var hostList: List<Any?> = emptyList()
    }

}
