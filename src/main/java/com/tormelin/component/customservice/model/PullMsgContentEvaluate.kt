/*
 * One entry of a message's evaluateTags list, with a type code, a name, an icon URL, a separate
 * hover icon URL and a tagStr list of strings.
 */
package com.tormelin.component.customservice.model

import com.google.gson.annotations.SerializedName

data class PullMsgContentEvaluate (
    @SerializedName("type")
    var type: Int = 0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("iconUrl")
    var iconUrl: String = "",
    @SerializedName("hoverIconUrl")
    var hoverIconUrl: String = "",
    @SerializedName("tagStr")
    var tagStrList: ArrayList<String> = arrayListOf()
)
