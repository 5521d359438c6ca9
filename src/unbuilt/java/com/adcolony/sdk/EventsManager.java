/*
 * A process-wide singleton that turns incoming messages into event rows and serves a catalog that
 * is either cached or freshly fetched. onMessage takes the message's payload, finds the event for
 * its request_type in the current schema, and converts the fields to ContentValues. storeEvent
 * then hands those values to EventsRepository and clears the ready flag. fetchEvents returns null
 * when no schema is set, returns the cached listener when ready, and otherwise queries the
 * repository on the executor. setListener caches a catalog and marks it ready.
 */
package com.adcolony.sdk;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.ExecutorService;

public class EventsManager {
    public static EventsManager instance;
    public final ExecutorService executor = DeviceInfo.newExecutor();
    @Nullable
    public DbReader.Catalog listener = null;
    public boolean ready = false;

    @Nullable
    public Schema schema;

    @NonNull
    public static EventsManager getInstance() {
        if (instance == null) {
            // The second check inside the lock stops two threads that race on the first call from
            // each creating an instance.
            synchronized (EventsManager.class) {
                if (instance == null) {
                    instance = new EventsManager();
                }
            }
        }
        return instance;
    }

    @NonNull
    public static ContentValues buildContentValues(@NonNull JsonWrapper json, @NonNull Schema.Event event)
            throws NumberFormatException, NullPointerException {
        ContentValues cv = new ContentValues();
        // Only fields listed by the schema are read; fields missing from the JSON, and values that
        // are not booleans, numbers or strings, add no column.
        for (Schema.Field field : event.getFields()) {
            Object object = json.getObject(field.getName());
            if (object == null) {
                continue;
            }

            if (object instanceof Boolean) {
                cv.put(field.getName(), (Boolean) object);

            } else if (object instanceof Long) {
                cv.put(field.getName(), (Long) object);

            } else if (object instanceof Double) {
                cv.put(field.getName(), (Double) object);

            } else if (object instanceof Number) {
                // Other numeric types land here, for example an Integer 5 becomes 5L in an INTEGER
                // column but 5.0 in a REAL column, and a Float 2.5 always becomes 2.5.
                Number n = (Number) object;

                // Whole numbers go in as integers only when the column is declared INTEGER
                if (n.doubleValue() == n.longValue() && "INTEGER".equalsIgnoreCase(field.getType())) {
                    cv.put(field.getName(), (long) n.longValue());

                } else {
                    cv.put(field.getName(), n.doubleValue());
                }
            } else if (object instanceof String) {
                cv.put(field.getName(), (String) object);
            }
        }

        return cv;
    }

    public void reset() {
        ready = false;
    }

    @Nullable
    public DbReader.Catalog getListenerInstance() {
        return listener;
    }

    public final void storeEvent(@NonNull String event, @NonNull JsonWrapper json, @NonNull Schema.Event schema) {
        try {
            final ContentValues cv = buildContentValues(json, schema);
            // The same values are passed to both repository calls, first keyed by the event name
            // and then with the full event schema.
            EventsRepository.getInstance().writeEvent(schema.getName(), cv);
            EventsRepository.getInstance().insertEvent(schema, cv);
            // Clearing ready marks the cached catalog as stale, so the next fetch queries the
            // repository again.
            reset();
        } catch (NumberFormatException | NullPointerException reason) {
            reason.printStackTrace();
            new Log.LogEvent()
                    .append("Error parsing event:" + event + " ")
                    .append(json.toString())
                    .append("Schema version: " + this.schema.getVersion() + " ")
                    .append(" e: ")
                    .append(reason.toString())
                    .send(Log.ERROR);
        }
    }

    public void fetchEvents(@NonNull final Callback<DbReader.Catalog> callback, final long timeout) {
        if (schema == null) {
            callback.onResult(null);
            return;
        }

        if (ready) {
            callback.onResult(listener);
            return;
        }

        // If the executor refuses the task, the callback is never invoked and only a warning is
        // logged.
        if (!DeviceInfo.execute(executor,
                new Runnable() {
                    @Override
                    public void run() {
                        // ready is checked again here because setListener may run between queueing
                        // and execution.
                        callback.onResult(
                                ready
                                        ? listener
                                        : EventsRepository.getInstance().fetchEvents(schema, timeout));
                    }
                })) {
            new Log.LogEvent()
                    .append("Execute ADCOdtEventsListener.calculateFeatureVectors failed")
                    .send(Log.WARNING);
        }
    }

    public void fetchEvents(@NonNull final Callback<DbReader.Catalog> callback) {
        // Passes -1 as the timeout through to the repository fetch.
        fetchEvents(callback, -1L);
    }

    public void setListener(@Nullable DbReader.Catalog listener) {
        this.listener = listener;
        // Even a null catalog counts as ready, so later fetches return it without querying.
        this.ready = true;
    }

    public void setSchema(@Nullable Schema schema) {
        this.schema = schema;
    }

    public void onMessage(@NonNull Message message) {
        if (schema == null) {
            return;
        }

        final JsonWrapper json = message.getJson();
        if (json == null) {
            return;
        }

        final JsonWrapper payload = json.getJsonObject("payload");
        if (payload == null) {
            return;
        }

        final String event = payload.optString("request_type");
        // This local shadows the schema field and holds the event definition for this
        // request_type; unknown types are ignored.
        final Schema.Event schema = this.schema.getEvent(event);
        if (schema == null) {
            return;
        }

        this.storeEvent(event, payload, schema);
    }

    public void prefetchEvents() {
        // Runs a fetch only for its side effects and discards the result.
        fetchEvents(
                new Callback<DbReader.Catalog>() {
                    @Override
                    public void onResult(@Nullable DbReader.Catalog result) {
                        // do nothing
                    }
                });
    }
}
