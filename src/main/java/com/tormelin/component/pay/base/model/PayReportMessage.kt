package com.tormelin.component.pay.base.model

/** A message about the pay flow for the app to log or show: a short message and its details. */
data class PayReportMessage(val message: String, val description: String)
