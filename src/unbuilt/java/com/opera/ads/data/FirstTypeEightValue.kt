package com.opera.ads.data

import ads.data.AdMarkup

/**
 * Returns the data value of the first entry of type 8, if any.
 * */
internal class FirstTypeEightValue(
    private val payloadHolder: AdMarkup
) : () -> String? {
    override fun invoke(): String? {
        // Only the first matching entry counts; a null list, no match or null data gives null.
        return payloadHolder.imageAssets?.firstOrNull {
            it.type == 8
        }?.data?.value
    }
}
