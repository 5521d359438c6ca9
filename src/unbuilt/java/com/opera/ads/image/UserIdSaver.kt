/*
 * Gets or creates a user id, validates it, publishes it into a shared reference once, and saves it
 * to default preferences only when it is new.
 */
package com.opera.ads.image

import ads.network.getOrCreateUserId
import ads.network.userIdSource
import ads.network.validateUserId
import android.content.Context
import android.preference.PreferenceManager
import androidx.core.content.edit

class UserIdSaver(private val context: Context) {
    suspend fun save() {
        val (id, isNew) = getOrCreateUserId(context)
        val source = userIdSource
        validateUserId(id)
        // Only the first caller to fill the reference goes on. If an id is already set, nothing is
        // saved.
        if (source.userIdRef.compareAndSet(null, id)) {
            if (isNew) {
                // commit = true writes synchronously instead of in the background.
                PreferenceManager.getDefaultSharedPreferences(context).edit(commit = true) {
                    putString("opera.ads.sdk.user_id", id)
                }
            }
        }
    }
}
