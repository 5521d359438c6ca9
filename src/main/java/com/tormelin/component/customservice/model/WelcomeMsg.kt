/*
 * Holds a welcome message for Gson to fill: the greeting text, whether customer service is on, the
 * customer-service text and the server timestamp as text and in milliseconds.
 */
package com.tormelin.component.customservice.model

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so JSON keys that are missing leave empty strings, false or 0.
 */
data class WelcomeMsg(
    @SerializedName("Word")
    val word: String = "",

    @SerializedName("IsOnCustomerService")
    val isOnCustomerService: Boolean = false,

    @SerializedName("CustomerServiceWord")
    val customerServiceWord: String = "",

    @SerializedName("ts")
    val serverTimestamp: String = "",

    @SerializedName("tsInMillis")
    val timestampInMillis: Long = 0L
)
