/*
 * Holds a pay HTTP response mapped by Gson from JSON keys such as StatusCode and ResponseObject;
 * callers can read only statusCode and responseObject, because the signature, merchant, version,
 * format and compression fields are private.
 */
package com.tormelin.component.pay.base.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class PayHttpRespData(
    @SerializedName("SignType")
    private val signType: Int = 1,
    @SerializedName("Sign")
    private val sign: String = "",

    @SerializedName("MerchantID")
    private val merchantId: Long = 0,
    @SerializedName("AppID")
    private val appId: Long = 0,
    @SerializedName("Ver")
    private val ver: String = "",
    @SerializedName("Format")
    private val format: Int = 0,
    @SerializedName("HasCompress")
    private val hasCompress: Int = 0,

    @SerializedName("StatusCode")
    val statusCode: Int = 1,
    @SerializedName("ActionId")
    private val actionId: Int = 0,
    @SerializedName("Description")
    private val description: String = "",

    @SerializedName("ResponseObject")
    val responseObject: String = ""
)
