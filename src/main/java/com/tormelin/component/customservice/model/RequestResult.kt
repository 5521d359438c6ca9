/*
 * Models a request's outcome as either Success, carrying a value, an optional description and a
 * status code, or Error, wrapping a possibly null exception.
 */
package com.tormelin.component.customservice.model

sealed class RequestResult<out T : Any?> {
    data class Success<out T : Any?>(
        val value: T,
        val description: String? = null,
        val statusCode: Int = 10000
    ) : RequestResult<T>()

    /**
     * Because Error is a RequestResult<Nothing> and T is covariant, one Error fits any
     * RequestResult<T>.
     */
    data class Error(val exception: Exception?) : RequestResult<Nothing>()

    /**
     * Prints only the value or the exception, not description or statusCode.
     */
    override fun toString(): String {
        return when (this) {
            is Success<T> -> "Success[data=$value]"
            is Error -> "Error[exception=$exception]"
        }
    }
}
