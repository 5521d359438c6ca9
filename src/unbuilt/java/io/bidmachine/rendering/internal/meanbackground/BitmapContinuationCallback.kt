// CancellableContinuationImpl is internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.bidmachine.rendering.internal.meanbackground

import android.graphics.Bitmap
import imageloader.BitmapCallback
import kotlinx.coroutines.CancellableContinuationImpl
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Implements both an image-loader callback and a Retrofit callback, and every path resumes the
 * same continuation, so whichever callback fires ends the suspended caller's wait.
 */
internal class BitmapContinuationCallback(
    private val continuation: CancellableContinuationImpl<Any?>,
    private val mode: Int // 1 = Required body, 2 = Nullable body, otherwise the whole response
) : BitmapCallback, Callback<Any> {

    override fun onBitmapReady(bitmap: Bitmap) {
        continuation.resume(bitmap)
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    /**
     * Mode 1 resumes with the body and fails when a successful response has a null body. Mode 2
     * passes a null body through. Any other value resumes with the Response itself, even for an
     * error status.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        when (mode) {
            1 -> { // Required Body
                if (response.isSuccessful) {
                    response.body()
                        ?.let { continuation.resume(it) }
                        ?: run {
                            // Retrofit tags each request it builds with an Invocation, which
                            // supplies the service interface and method names for the error
                            // message.
                            val invocation = call.request().tag(Invocation::class.java)!!
                            val service = invocation.service()
                            val method = invocation.method()
                            continuation.resumeWithException(
                                KotlinNullPointerException(
                                    "Response from " + service.name + "." + method.name +
                                        " was null but response body type was declared as non-null"
                                )
                            )
                        }
                } else {
                    // A non-2xx response becomes an HttpException, which keeps the response
                    // available to the caller.
                    continuation.resumeWithException(HttpException(response))
                }
            }

            2 -> { // Nullable Body
                if (response.isSuccessful) {
                    continuation.resume(response.body())
                } else {
                    continuation.resumeWithException(HttpException(response))
                }
            }

            else -> {
                continuation.resume(response)
            }
        }
    }

    /**
     * Resumes with null, the same value the nullable-body mode gives for a missing body.
     */
    override fun onEmpty() {
        continuation.resume(null)
    }
}
