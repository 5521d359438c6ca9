/*
 * Writes to SharedPreferences on the IO dispatcher with synchronous commits, so each suspend call
 * returns only after the change is stored.
 */
package com.moloco.sdk.internal.services

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PreferencesStore(private val preferences: SharedPreferences) {
    suspend fun putString(key: String, value: String) {
        withContext(Dispatchers.IO) {
            // An empty value removes the key instead of storing an empty string.
            preferences.edit(commit = true) {
                (if (value.length == 0) remove(key) else putString(key, value))
            }
        }
    }

    suspend fun remove(key: String) {
        withContext(Dispatchers.IO) {
            preferences.edit(commit = true) {
                remove(key)
            }
        }
    }
}
