/*
 * Turns a view click into AdView2.handleClick, either as a lambda or through onClick.
 */
package com.opera.ads.webview

import android.view.View

class ClickHandler(private val webView: AdView2) : (View) -> Unit {
    fun onClick(view: View) {
        webView.handleClick()
    }

    override fun invoke(view: View) {
        onClick(view)
    }
}
