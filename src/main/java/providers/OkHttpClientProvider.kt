package providers

import okhttp3.Call
import okhttp3.OkHttpClient

/**
 * Hands a network fetcher its HTTP client when it first needs one. kind 27 (the image loader's
 * fetcher) is the only one used: it gives the client as it is.
 */
class OkHttpClientProvider(private val client: OkHttpClient, private val kind: Int) : () -> Call.Factory {
    override fun invoke(): Call.Factory = when (kind) {
        27 -> client
        else -> throw IllegalArgumentException("kind $kind")
    }
}
