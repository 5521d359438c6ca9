/*
 * Receives a payment outcome: success, failure with an integer code, or cancellation.
 */
package com.tormelin.component.pay.base

interface PayCallback {
    fun onSuccess()
    fun onFailure(code: Int)
    fun cancel()
}
