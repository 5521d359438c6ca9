/*
 * Title, subtitle and an ordered action list for a privacy sheet; list equality compares items in
 * order with PrivacySheetAction.equals.
 */
package io.bidmachine.rendering.model

internal data class PrivacySheetParams(

    val title: String,
    val subtitle: String,
    val actions: ArrayList<PrivacySheetAction>

)
