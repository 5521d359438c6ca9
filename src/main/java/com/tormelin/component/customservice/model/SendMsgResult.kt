/*
 * Holds the reply to a sent message, which gives the server timestamp both as text ("ts") and in
 * milliseconds ("tsInMillis").
 */
package com.tormelin.component.customservice.model

import com.google.gson.annotations.SerializedName

data class SendMsgResult(
    @SerializedName("ts")
    val timestampStr: String = "",

    @SerializedName("tsInMillis")
    val timestampInMillis: Long = 0L
)
