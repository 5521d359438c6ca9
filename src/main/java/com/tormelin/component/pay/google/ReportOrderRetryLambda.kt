/*
 * Reports a completed Play purchase to the server by appending the order id and the Base64-encoded
 * purchase JSON and signature to the report URL, then calling it up to three times. Only a
 * response body of exactly "success" returns true. Any other response or exception sends a report
 * message through CDPay and waits 500 ms before the next attempt.
 */
package com.tormelin.component.pay.google

import android.util.Log
import com.tormelin.component.httpbiz.CDHttpRequest
import com.tormelin.component.pay.base.CDPay
import com.tormelin.component.pay.base.PayUtils.base64Encode
import com.tormelin.component.pay.base.internal.PayApi
import com.tormelin.component.pay.base.model.PayReportMessage
import kotlinx.coroutines.delay

/**
 * 谷歌支付：向服务端回传订单，失败时间隔 500ms 重试，最多 3 次。
 */
internal suspend fun reportOrderRetry(
    reportUrl: String,
    cdOrderId: String,
    originalJson: String,
    signature: String,
): Boolean {
    var fullUrl = reportUrl
    // Gives the URL a query part before the parameters are appended, each with a leading
    // ampersand.
    if (!fullUrl.contains("?")) {
        fullUrl += "?"
    }
    fullUrl += "&OrderId=" + cdOrderId
    fullUrl += "&GoogleData=" + originalJson.base64Encode()
    fullUrl += "&Signature=" + signature.base64Encode()

    var retryTimes = 0
    var result = ""
    while (retryTimes < 3) {
        try {
            val payApiService = CDHttpRequest.getApiService(PayApi::class.java)
            // A null response becomes an empty string, which counts as a failure.
            result = payApiService.queryConfig(fullUrl) ?: ""
            if (result == "success") {
                return true
            } else {
                CDPay.notifyReceiveReportMessage(
                    PayReportMessage(
                        message = "result: " + result,
                        description = "GooglePlay 支付成功但回传订单失败\nurl: " + reportUrl + "\ncdOrderId: " + cdOrderId + "\noriginalJson: " + originalJson + "\nsignature: " + signature,
                    ),
                )
            }
        } catch (exception: Exception) {
            CDPay.notifyReceiveReportMessage(
                PayReportMessage(
                    message = "resultException: " + Log.getStackTraceString(exception),
                    description = "GooglePlay 支付成功但回传订单失败\nurl: " + reportUrl + "\ncdOrderId: " + cdOrderId + "\noriginalJson: " + originalJson + "\nsignature: " + signature,
                ),
            )
        }
        // The delay also runs after the third failure, so a call that fails every time takes about
        // 1.5 s plus request time before returning false.
        delay(500L)
        retryTimes++
    }
    return false
}
