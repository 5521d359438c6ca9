/*
 * Supplies the Link's landing URL on each call, which may be null.
 */
package com.opera.ads.data

import ads.data.Link

internal class LandingUrlProperty(
    private val receiver: Link
) : () -> String? {
    override fun invoke(): String? {
        return receiver.landingUrl
    }
}
