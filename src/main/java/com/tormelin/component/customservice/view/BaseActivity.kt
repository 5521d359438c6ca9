package com.tormelin.component.customservice.view

import android.graphics.Color
import com.tormelin.component.systembar.SystemBar

/** The chat screens' base: bar colours, with the bar icons dark or light to suit each. */
open class BaseActivity : com.tormelin.component.architecture.BaseActivity() {
    fun initialStatusBarStyle(statusBarColor: Int, navigationBarColor: Int) {
        systemBar.setStatusBarColor(statusBarColor)
        systemBar.setStatusBarTextColorAutoLightOrDark(statusBarColor)
        systemBar.setNavigationBarColor(navigationBarColor)
        systemBar.setNavigationBarTextColorAutoLightOrDark(navigationBarColor)
    }
}

/** The base of the message list: content under a transparent status bar, a coloured navigation bar. */
open class BaseMessageActivity : BaseActivity() {
    fun setSystemBar(navigationBarColor: Int) {
        initialStatusBarStyle(Color.TRANSPARENT, navigationBarColor)
        SystemBar.transparentStatusBar(window)
    }
}
