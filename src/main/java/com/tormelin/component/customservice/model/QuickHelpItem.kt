/*
 * A named entry whose IsRedNotice JSON flag is read into isTip, which is false by default.
 */
package com.tormelin.component.customservice.model

import com.google.gson.annotations.SerializedName

data class QuickHelpItem(
    @SerializedName("Name")
    val name: String = "",
    @SerializedName("IsRedNotice")
    var isTip: Boolean = false
)
