/*
 * Returns the MetricsDb held in MetricsDb.instance. On first use it builds that database with Room
 * from the application context under the name metrics-db.
 */
package com.moloco.sdk.acm.db;

import android.content.Context;

import androidx.room.Room;

import org.jetbrains.annotations.NotNull;

public final class MetricsDbFactory {
    // Lazily creates the shared database instance, checking again under the lock.
    @NotNull
    public final MetricsDb getDatabase(@NotNull Context context) {
        MetricsDb metricsDb = MetricsDb.instance;
        MetricsDb metricsDb2 = metricsDb;
        if (metricsDb == null) {
            // Locks on this factory object, so two callers of the same factory cannot both build a
            // database.
            synchronized (this) {
                metricsDb2 = MetricsDb.instance;
                if (metricsDb2 == null) {
                    MetricsDbFactory factory = MetricsDb.Companion;
                    try {
                        // The application context is used so that the database does not keep the
                        // caller's Activity alive.
                        metricsDb2 = (MetricsDb) Room.databaseBuilder(context.getApplicationContext(), MetricsDb.class, "metrics-db").build();
                        MetricsDb.instance = metricsDb2;
                    } catch (Exception e2) {
                        // On failure instance stays null, so a later call tries the build again.
                        throw new IllegalStateException("Database creation failed", e2);
                    }
                }
            }
        }
        return metricsDb2;
    }
}
