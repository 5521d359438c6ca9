package com.tormelin.component.deeplink.base

/** Gets what the deep-link checks find: install referrers to decrypt, and deep links to open. */
interface CDDeepLinkListener {
    fun decryptInstallReferrer(referrerStr: String, channel: CDInstallChannel)

    fun handleDeepLink(referrerStr: String?, channel: CDInstallChannel, duration: Long)
}
