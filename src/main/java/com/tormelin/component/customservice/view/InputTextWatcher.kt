package com.tormelin.component.customservice.view

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.tormelin.component.customservice.R

/** Lets the send button work only while the input holds more than blanks. */
class InputTextWatcher(private val activity: Activity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        activity.findViewById<View>(R.id.sendBtn)?.isEnabled = !s.isNullOrBlank()
    }
}
