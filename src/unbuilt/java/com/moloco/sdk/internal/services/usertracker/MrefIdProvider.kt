/*
 * Keeps one random UUID under a fixed key in tracker storage, created on first read and removable
 * on demand; one mutex serializes reads, creation and clearing, so concurrent callers see the same
 * id.
 */
package com.moloco.sdk.internal.services.usertracker

import com.moloco.sdk.internal.ilrd.ServiceHub
import java.util.UUID
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class MrefIdProvider(
    private val serviceHub: ServiceHub,
    private val storage: UserTrackerHolder
) {
    private val mutex = Mutex()

    // Returns the stored mref id, creating and persisting a new one when none exists yet.
    internal suspend fun getMrefId(): String = mutex.withLock {
        val mrefId = storage.tracker.getString(MREF_KEY)

        mrefId ?: createAndSaveMrefId()
    }

    /**
     * Takes no lock itself, so it must run only inside getMrefId's locked block.
     */
    private suspend fun createAndSaveMrefId(): String {
        val newMrefId = UUID.randomUUID().toString()
        storage.tracker.putString(MREF_KEY, newMrefId)
        return newMrefId
    }

    /**
     * The next getMrefId call then stores and returns a fresh UUID.
     */
    internal suspend fun clearMref() = mutex.withLock {
        storage.tracker.remove(MREF_KEY)
    }

    private companion object {
        const val MREF_KEY = "com.moloco.sdk.mref"
    }
}
