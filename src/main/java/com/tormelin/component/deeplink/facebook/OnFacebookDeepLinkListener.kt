/*
 * Callback that receives a fetched deep link URL as a string.
 */
package com.tormelin.component.deeplink.facebook

interface OnFacebookDeepLinkListener {
    fun onDeepLinkReceived(url: String)
}
