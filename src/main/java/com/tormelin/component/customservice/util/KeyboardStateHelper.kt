package com.tormelin.component.customservice.util

import android.app.Activity
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Follows whether the soft keyboard shows over the activity, and tells each change. */
class KeyboardStateHelper(activity: Activity, private val onChange: (Boolean) -> Unit) {
    var isKeyboardVisible = false
        private set

    init {
        val content = activity.window.decorView
        content.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            val visible = ViewCompat.getRootWindowInsets(content)?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
            if (visible != isKeyboardVisible) {
                isKeyboardVisible = visible
                onChange(visible)
            }
        })
    }
}
