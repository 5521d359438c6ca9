/*
 * Wraps the MsgList JSON array of messages, and unlike the other models this list has no default.
 */
package com.tormelin.component.customservice.model

import com.google.gson.annotations.SerializedName

data class PullMsgListPage(
    @SerializedName("MsgList")
    val msgList: ArrayList<PullMsg>
)
