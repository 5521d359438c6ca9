/*
 * Asks the listener to show or hide the native title bar and returns the listener's boolean
 * answer.
 */
package com.tormelin.component.webviewcache

internal class TitleBarVisibilityHandler(
    private val listener: CDWebViewJsBridgeListener,
    private val visible: Boolean,
) {

    fun visibleNow(): Boolean {
        return listener.nativeTitleBarVisible(visible)
    }
}
