/*
 * Wraps one named SharedPreferences file for string and boolean values; each put or remove goes
 * through the single editor created at construction and is committed synchronously before the call
 * returns.
 */
package com.tormelin.component.deeplink.base.util

import android.content.Context
import android.content.SharedPreferences

class PreferenceStore(
    context: Context,
    name: String,
    mode: Int = Context.MODE_PRIVATE
) {

    private val preferences: SharedPreferences = context.getSharedPreferences(name, mode)
    private val editor: SharedPreferences.Editor = preferences.edit()

    fun remove(key: String) {
        editor.remove(key).commit()
    }

    fun putString(key: String, value: String) {
        editor.putString(key, value).commit()
    }

    fun putBoolean(key: String, value: Boolean) {
        editor.putBoolean(key, value).commit()
    }

    /**
     * The default applies only when the key is absent, and a null result becomes an empty string.
     */
    fun getString(key: String, defaultValue: String = ""): String {
        return preferences.getString(key, defaultValue) ?: ""
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

}
