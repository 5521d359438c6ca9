/*
 * One action shown on the privacy sheet, identified by its type, title and data.
 */
package io.bidmachine.rendering.model

import android.graphics.Bitmap

internal class PrivacySheetAction(

    val type: PrivacySheetParams.ActionType,
    val title: String,
    val data: String,
    val icon: Bitmap

) {

    // The icon takes no part in equality, hashing or the string form
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrivacySheetAction) return false
        if (type != other.type) return false
        if (title != other.title) return false
        if (data != other.data) return false
        return true
    }

    /**
     * Hashes the same three fields that equals checks, multiplying by 31 at each step, so equal
     * actions always hash equal whatever their icons.
     */
    override fun hashCode(): Int = (type.hashCode() * 31 + title.hashCode()) * 31 + data.hashCode()

    override fun toString(): String = "Action(type=$type, title=$title, data=$data)"

}
