package com.tormelin.component.pay.google

import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

/** Asks Play for the details of the products in queryParams. */
internal class QueryProductDetailsLambda(
    private val payHelper: GooglePayManager,
    private val queryParams: QueryProductDetailsParams,
) {
    suspend operator fun invoke(): ProductDetailsResult = payHelper.billingClient.queryProductDetails(queryParams)
}
