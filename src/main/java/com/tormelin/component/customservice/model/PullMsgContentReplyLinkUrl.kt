/*
 * A text and link pair, one entry of a message's replyLinkUrl list.
 */
package com.tormelin.component.customservice.model

import com.google.gson.annotations.SerializedName

data class PullMsgContentReplyLinkUrl(
   @SerializedName("text") var text : String = "",
   @SerializedName("link") var link : String = ""
)
