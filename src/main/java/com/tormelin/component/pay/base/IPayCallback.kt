package com.tormelin.component.pay.base

import com.tormelin.component.pay.base.model.PayReportMessage

/** The outcome of a pay request, as the app hears it: cdOrderId names the order on the pay server. */
interface IPayCallback {
    fun cancel()
    fun failed(errorCode: Int, payReportMessage: PayReportMessage?)
    fun success(cdOrderId: String, extra: String)
}
