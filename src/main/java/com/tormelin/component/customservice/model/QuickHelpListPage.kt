/*
 * Holds one page of quick-help items that Gson fills from the JSON key "ProblemList"; the list is
 * empty when that key is missing.
 */
package com.tormelin.component.customservice.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class QuickHelpListPage(
    @SerializedName("ProblemList")
    val itemList: ArrayList<QuickHelpItem> = arrayListOf()
)
