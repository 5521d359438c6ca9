/*
 * Wraps a Room MetricsDb and builds its helper objects over the same database. Only the inserter
 * and deleter are kept, while EventLoader and EventPruner are constructed and discarded.
 * insertEvent runs a single insert in its own transaction and returns the new row id.
 */
package com.moloco.sdk.acm.db;

import androidx.room.RoomDatabase;

import org.jetbrains.annotations.NotNull;

public final class AcmDatabase {

    @NotNull
    public final RoomDatabase database;

    @NotNull
    public final com.ralrero.protobuf.adcom.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww lock;

    @NotNull
    public final EventInserter inserter;

    @NotNull
    public final EventDeleter deleter;

    public AcmDatabase(@NotNull MetricsDb db) {
        this.database = db;
        this.lock = new com.ralrero.protobuf.adcom.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(26);
        this.inserter = new EventInserter(db);
        new EventLoader(db);
        new EventPruner(db);
        this.deleter = new EventDeleter(db);
    }

    public final long insertEvent(@NotNull EventEntity eventRecord) {
        RoomDatabase metricsDb = this.database;
        // Room throws here when the thread is inside a suspending transaction, so this blocking
        // insert cannot be mixed into one.
        metricsDb.assertNotSuspendingTransaction();
        metricsDb.beginTransaction();
        try {
            long andReturnId = this.inserter.insertAndReturnId(eventRecord);
            metricsDb.setTransactionSuccessful();
            return andReturnId;
        } finally {
            // Ending in finally rolls the insert back whenever setTransactionSuccessful was not
            // reached, for example when the insert threw.
            metricsDb.endTransaction();
        }
    }
}
