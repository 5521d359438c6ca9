/*
 * Fetches the pay configuration through CDPay and answers the Flutter call with true, or with
 * false if the request throws.
 */
package com.lannelio.cd_pay

import com.tormelin.component.pay.base.CDPay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import io.flutter.plugin.common.MethodChannel

internal suspend fun requestPayConfig(
    result: MethodChannel.Result
){
    try {
        CDPay.requestPayConfig()
        // The success reply is sent from the main thread.
        withContext(Dispatchers.Main) {
            result.success(true)
        }

    } catch (e: Exception) {
        result.success(false)
    }
}
