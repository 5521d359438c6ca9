/*
 * Keeps one process-wide event store in an SQLite database and runs its database work on a single
 * background thread. `open` loads a schema from JSON on that thread, and `prepareDatabase` opens
 * the database, decides whether it is ready and then calls the callback. `saveEvent` queues writes
 * on the same thread once the repository is ready. `storeEntry` inserts each entry id at most once
 * until `clearSavedEventIds` runs. `readCatalog` returns null until the repository is ready.
 */
package com.adcolony.sdk;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public class EventsRepository {
    /**
     * Ids that `storeEntry` has already inserted; clearing this set lets the same entries be
     * inserted again.
     */
    private Set<String> savedEventIds;
    /**
     * Single thread, so schema preparation and queued writes run one at a time in the order they
     * were submitted.
     */
    private final Executor executor;
    private SQLiteDatabase database;
    /**
     * Set only by `prepareDatabase`; until it is true, `saveEvent` drops events and `readCatalog`
     * returns null.
     */
    private boolean isReady;
    private UpgradeListener upgradeListener;

    private static EventsRepository instance = null;

    /**
     * Double-checked creation: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating an instance.
     */
    public static EventsRepository getInstance() {
        if (instance == null) {
            synchronized (EventsRepository.class) {
                if (instance == null) {
                    instance = new EventsRepository();
                }
            }
        }
        return instance;
    }

    private EventsRepository() {
        this.executor = Executors.newSingleThreadExecutor();
        this.isReady = false;
        this.savedEventIds = new HashSet<String>();
    }

    /**
     * Holds the same monitor as `prepareDatabase`, so a write never runs while the database field
     * is being reopened.
     */
    private synchronized void writeEvent(final String eventName, final ContentValues values) {
        EventStore.store(eventName, values, this.database);
    }

    private boolean checkEvent(Schema schema) {
        EventChecker checker = new EventChecker(this.database, schema);
        return checker.exists();
    }

    public void clearSavedEventIds() {
        this.savedEventIds.clear();
    }

    /**
     * Events passed before the repository is ready are dropped, not held back; a rejected
     * submission is only logged.
     */
    public void saveEvent(final String eventName, final ContentValues values) {
        if (this.isReady) {
            try {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        writeEvent(eventName, values);
                    }
                });
            } catch (RejectedExecutionException e) {
                new Log2.LogEvent().addMessage("ADCEventsRepository.saveEvent failed with: " + e.toString()).send(Log2.ERROR);
            }
        }
    }

    public void setUpgradeListener(UpgradeListener listener) {
        this.upgradeListener = listener;
    }

    /**
     * Reuses the open database and reopens only when it is null or closed. When the schema version
     * is above the stored one, readiness needs both the checker to pass and an upgrade listener to
     * be set, and that listener is then called. The callback fires only when ready; on an
     * SQLiteException, `isReady` keeps its previous value.
     */
    private synchronized void prepareDatabase(final Schema  validSchema, final Callback<Schema> callback, Context appContext) {
        try {
            if (this.database == null || !this.database.isOpen()) {
                this.database = appContext.openOrCreateDatabase("adc_events_db", Context.MODE_PRIVATE, null);
            }

            if (this.database.needUpgrade(validSchema.getVersion())) {
                this.isReady = checkEvent(validSchema) && this.upgradeListener != null;
                if (this.isReady) {
                    this.upgradeListener.onUpgrade();
                }
            } else {
                this.isReady = true;
            }

            if (this.isReady) {
                callback.onReady(validSchema);
            }

        } catch (SQLiteException e) {
            new Log2.LogEvent().addMessage("Database cannot be opened").addMessage(e.toString()).send(Log2.WARNING);
        }
    }

    /**
     * Marks the id before inserting, so repeats are skipped. With a field whose time column holds
     * 5000 and whose offset is 1000, the stored timestamp is 4000; without a field, it is -1 with
     * no column.
     */
    public void storeEntry(Schema.Entry entry, final ContentValues values) {
        if (entry != null && !this.savedEventIds.contains(entry.getId())) {
            this.savedEventIds.add(entry.getId());
            int priority = entry.getPriority();
            long timestamp = -1;
            String timeColumn = null;
            Schema.Field field = entry.getField();
            if (field != null) {
                timestamp = values.getAsLong(field.getTimeColumn()) - field.getOffset();
                timeColumn = field.getTimeColumn();
            }
            EventStore.insert(priority, timestamp, timeColumn, entry.getId(), this.database);
        }
    }

    /**
     * Does nothing if the controller is not initialized or `info` is null. If the schema fails to
     * load, neither preparation nor the callback happens.
     */
    public void open(@Nullable final JsonWrapper info, final Callback<Schema> callback) {
        Context appContext = null;
        if (Controller.isInitialized()) {
            appContext = Controller.getContext().getApplicationContext();
        }

        if (appContext != null && info != null) {
            final Context context = appContext;
            try {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        Schema validSchema = Schema.load(info);
                        if (validSchema != null) {
                            prepareDatabase(validSchema, callback, context);
                        }
                    }
                });
            } catch (RejectedExecutionException e) {
                new Log2.LogEvent().addMessage("ADCEventsRepository.open failed with: " + e.toString()).send(Log2.ERROR);
            }
        }
    }

    public DbReader.Catalog readCatalog(Schema schema, long timestamp) {
        if (this.isReady) {
            return DbReader.calculateFeatureVectors(schema, this.database, this.executor, timestamp);
        }
        return null;
    }

    public interface UpgradeListener {
        void onUpgrade();
    }
}
