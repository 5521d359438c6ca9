/*
 * Holds the content of one message as Gson reads it from the JSON keys named in @SerializedName.
 * Every parameter has a default, so any key missing from the JSON leaves an empty string, zero or
 * an empty list in that field.
 */
package com.tormelin.component.customservice.model

import com.google.gson.annotations.SerializedName

data class PullMsgContent(
    @SerializedName("title")
    var title: String = "",
    @SerializedName("picture")
    var picture: String = "",
    @SerializedName("bigPicture")
    var bigPicture: String = "",
    @SerializedName("content")
    var content: String = "",
    @SerializedName("messageType")
    var msgType: Int = 0,
    @SerializedName("replyId")
    var replyId: Long = 0,
    @SerializedName("linkUrl")
    var linkUrl: String = "",
    @SerializedName("replyLinkUrl")
    var replyLinkUrl: ArrayList<PullMsgContentReplyLinkUrl> = arrayListOf(),
    @SerializedName("evaluateTags")
    var evaluateTagList: ArrayList<PullMsgContentEvaluate> = arrayListOf(),
    @SerializedName("bookPic")
    var bookPic: String = "",
    @SerializedName("bookName")
    var bookName: String = "",
    @SerializedName("authorName")
    var authorName: String = ""
) {
    /**
     * Returns true only when picture, content, bookName and linkUrl are all blank and replyLinkUrl
     * has no entries. Title, bigPicture, msgType, replyId, bookPic, authorName and the evaluate
     * tags are not checked, so a message that has only a title still returns true.
     */
    fun isEmptyContent(): Boolean {
        if (picture.isNotBlank()
            || content.isNotBlank()
            || replyLinkUrl.isNotEmpty()
            || bookName.isNotBlank()
            || linkUrl.isNotBlank()
        ) {
            return false
        }
        return true
    }
}
