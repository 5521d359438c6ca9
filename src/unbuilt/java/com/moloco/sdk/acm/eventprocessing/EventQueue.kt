/*
 * Gives coroutine callers a suspending way to store a list of event entities through the shared
 * database.
 */
package com.moloco.sdk.acm.eventprocessing

import com.ralrero.protobuf.adcom.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
import com.moloco.sdk.acm.db.AcmDatabase
import com.moloco.sdk.acm.db.EventDao
import com.moloco.sdk.acm.services.Services
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class EventQueue (
    val database: AcmDatabase,
    val adcom: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
    val sink: EventProcessor,
    val services: Services
) {
    /**
     * Returns only after the insert completes; table, DAO, batch size and list go to the database
     * untouched, so their meaning is set there.
     */
    suspend fun saveEvents(
        table: String,
        foregroundDao: EventDao,
        batchSize: Long,
        foreground: ArrayList<EventEntity>
    ) {
        // Stores the batch on the IO dispatcher, away from the caller's thread
        withContext(Dispatchers.IO) {
            database.insertEvents(table, foregroundDao, batchSize, foreground)
        }
    }
}
