/*
 * Routes leveled log messages from message-router handlers and from direct calls onto one
 * background thread, where each message may be sent to a session uploader and may be written to
 * logcat. Levels run 0 error, 1 warning, 2 info and 3 trace, with -1 as fatal and 4 as off.
 * Per-module options in metadata, keyed by module id, override the static print and send levels.
 * Messages logged before a usable executor exists wait in pendingTasks until flushPending starts
 * one, and sendLog does nothing while sessionInfo is null, which uploadLogs fills in.
 */
package com.adcolony.sdk;

import android.util.Log;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

public class Logger {

    /**
     * Global fallback print threshold: a level prints when it is at or below this value, so 3 lets
     * error through trace print and 4 silences levels 0 to 3.
     */
    public static int printLevel = 3;
    /**
     * Global fallback send threshold, compared the same way; the default 1 sends only warnings and
     * errors.
     */
    public static int sendLevel = 1;
    /**
     * Whether private messages may print when a module has no options of its own.
     */
    public static boolean logPrivate;
    /**
     * Per-module options keyed by the module id as a decimal string, as built by arrayToJson.
     */
    public JsonObject metadata = JsonUtils.createObject();
    public JsonArrayWrapper logEntries = null;
    public SessionInfo sessionInfo;
    public ExecutorService executor = null;
    /**
     * Holds tasks logged while no usable executor exists; flushPending drains them in order.
     */
    public final Queue<Runnable> pendingTasks = new ConcurrentLinkedQueue<>();

    /***
     * Makes sure the executor is running and flushes pending tasks.
     *
     */
    public void flushPending() {
        // A missing or shut-down executor is replaced by a fresh single-thread one, so tasks still
        // run one at a time in submission order.
        if (executor == null || executor.isShutdown() || executor.isTerminated()) {
            executor = Executors.newSingleThreadExecutor();
        }
        // Holding the queue's lock keeps log from adding a task partway through the drain.
        synchronized (pendingTasks) {
            while (!pendingTasks.isEmpty()) {
                submit(pendingTasks.poll());
            }
        }
    }

    public void setLogEntries(JsonArrayWrapper arrayEntry) {
        // The two column names are appended to the given array before it is stored; a null
        // argument simply clears logEntries.
        if (arrayEntry != null) {
            arrayEntry.add("level");
            arrayEntry.add("message");
        }
        logEntries = arrayEntry;
    }

    public void setupLogLevels() {
        MessageRouter.addHandler("Log.set_log_level", new MessageHandler() {
            @Override
            public void handleMessage(final Message msg) {
                // Replaces only the global print threshold; a module's own print_level still takes
                // precedence.
                Logger.printLevel = JsonUtils.getInt(msg.getData(), "level");
            }
        });

        // Each handler reads module and message from the message data. The suffix fixes the level,
        // and the public and private variants differ only in the isPrivate flag.
        MessageRouter.addHandler("Log.public.trace", new MessageHandler() {
            @Override
            public void handleMessage(final Message msg) {
                log(JsonUtils.getInt(msg.getData(), "module"),
                        3, JsonUtils.getString(msg.getData(), "message"),
                        false);
            }
        });

        MessageRouter.addHandler("Log.private.trace", new MessageHandler() {
            @Override
            public void handleMessage(final Message msg) {
                log(JsonUtils.getInt(msg.getData(), "module"),
                        3, JsonUtils.getString(msg.getData(), "message"),
                        true);
            }
        });

        MessageRouter.addHandler("Log.public.info", new MessageHandler() {
            @Override
            public void handleMessage(final Message msg) {
                log(JsonUtils.getInt(msg.getData(), "module"),
                        2, JsonUtils.getString(msg.getData(), "message"),
                        false);
            }
        });

        MessageRouter.addHandler("Log.private.info", new MessageHandler() {
            @Override
            public void handleMessage(final Message msg) {
                log(JsonUtils.getInt(msg.getData(), "module"),
                        2, JsonUtils.getString(msg.getData(), "message"),
                        true);
            }
        });

        MessageRouter.addHandler("Log.public.warning", new MessageHandler() {
            @Override
            public void handleMessage(final Message msg) {
                log(JsonUtils.getInt(msg.getData(), "module"),
                        1, JsonUtils.getString(msg.getData(), "message"),
                        false);
            }
        });

        MessageRouter.addHandler("Log.private.warning", new MessageHandler() {
            @Override
            public void handleMessage(final Message msg) {
                log(JsonUtils.getInt(msg.getData(), "module"),
                        1, JsonUtils.getString(msg.getData(), "message"),
                        true);
            }
        });

        MessageRouter.addHandler("Log.public.error", new MessageHandler() {
            @Override
            public void handleMessage(final Message msg) {
                log(JsonUtils.getInt(msg.getData(), "module"),
                        0, JsonUtils.getString(msg.getData(), "message"),
                        false);
            }
        });

        MessageRouter.addHandler("Log.private.error", new MessageHandler() {
            @Override
            public void handleMessage(final Message msg) {
                log(JsonUtils.getInt(msg.getData(), "module"),
                        0, JsonUtils.getString(msg.getData(), "message"),
                        true);
            }
        });
    }

    public void setMetadata(JsonArrayWrapper logConfig) {
        metadata = arrayToJson(logConfig);
    }

    public void log(int level, String message, boolean isPrivate) {
        // Uses module 0, so module 0's metadata entry, if any, governs these messages.
        log(0, level, message, isPrivate);
    }

    public void log(int moduleId, int level, String message, boolean isPrivate) {
        // When no usable executor exists, the message is queued instead of dropped; the queued
        // task is a newly built one with the same arguments.
        if (!submit(createLogTask(moduleId, level, message, isPrivate))) {
            synchronized (pendingTasks) {
                pendingTasks.add(createLogTask(moduleId, level, message, isPrivate));
            }
        }
    }

    public JsonArrayWrapper getLogEntries() {
        return logEntries;
    }

    public final boolean submit(Runnable task) {
        try {
            // Returns false instead of throwing when the executor is absent, shut down or rejects
            // the task, which lets log fall back to queuing.
            if (executor != null && !executor.isShutdown() && !executor.isTerminated()) {
                executor.submit(task);
                return true;
            }
        } catch (RejectedExecutionException e) {
            Log.e("ADCLogError", "Internal error when submitting log to executor service.");
        }
        return false;
    }

    public final Runnable createLogTask(final int moduleId, final int level, final String message, final boolean isPrivate) {
        return new Runnable() {
            @Override
            public void run() {
                // Sending happens first and on every run, whether or not any chunk is printed.
                sendLog(moduleId, message, level);
                // the message is printed in chunks of 4000 characters
                for (int k = 0; k <= message.length() / 4000; k++) {
                    // For a 9000-character message, k runs from 0 to 2, giving chunks 0 to 4000,
                    // 4000 to 8000 and 8000 to 9000.
                    int start = k * 4000;
                    int end = Math.min((k + 1) * 4000, message.length());
                    // trace, info and warning chunks are not written to logcat
                    if ((level == 3) &&
                            shouldPrint(JsonUtils.getObject(metadata, Integer.toString(moduleId)), 3, isPrivate)) {
                        message.substring(start, end);
                    } else if ((level == 2) &&
                            shouldPrint(JsonUtils.getObject(metadata, Integer.toString(moduleId)), 2, isPrivate)) {
                        message.substring(start, end);
                    } else if ((level == 1) &&
                            shouldPrint(JsonUtils.getObject(metadata, Integer.toString(moduleId)), 1, isPrivate)) {
                        message.substring(start, end);
                    } else if ((level == 0) &&
                            shouldPrint(JsonUtils.getObject(metadata, Integer.toString(moduleId)), 0, isPrivate)) {
                        Log.e("AdColony [ERROR]", message.substring(start, end));
                    } else if (level == -1 && Logger.printLevel >= -1) {
                        Log.e("AdColony [FATAL]", message.substring(start, end));
                    }
                }
            }
        };
    }

    /**
     * Sends a log message to the session uploader if the module's send level allows it.
     *
     * @param moduleId Module ID in metadata
     * @param message  message to be sent
     * @param level    log level
     */
    public final void sendLog(int moduleId, String message, int level) {
        // Nothing is sent until a session exists, for example after uploadLogs.
        if (sessionInfo == null) {
            return;
        }
        // Only levels 0 to 3 are handled here, so fatal (-1) messages are not sent.
        if (level == 3 && shouldSend(JsonUtils.getObject(metadata, Integer.toString(moduleId)), 3)) {
            sessionInfo.logTrace(message);
        } else if (level == 2 && shouldSend(JsonUtils.getObject(metadata, Integer.toString(moduleId)), 2)) {
            sessionInfo.logInfo(message);
        } else if (level == 1 && shouldSend(JsonUtils.getObject(metadata, Integer.toString(moduleId)), 1)) {
            sessionInfo.logWarning(message);
        } else if (level == 0 && shouldSend(JsonUtils.getObject(metadata, Integer.toString(moduleId)), 0)) {
            sessionInfo.logError(message);
        }
    }

    public boolean shouldPrint(final JsonObject options, final int level, final boolean isPrivate) {
        int targetLevel = JsonUtils.getInt(options, "print_level");
        boolean targetPrivate = JsonUtils.getBoolean(options, "log_private");

        // Module values are read first, but an empty options object falls back to the global
        // printLevel and logPrivate.
        if (options.isEmpty()) {
            targetLevel = Logger.printLevel;
            targetPrivate = Logger.logPrivate;
        }
        // A private message prints only where private logging is enabled, whatever its level.
        if (isPrivate && !targetPrivate) {
            return false;
        }
        // The value 4 turns printing off, even though 4 is at least every level.
        if (targetLevel == 4) {
            return false;
        }
        // For example, with print_level 2, info (2) and error (0) print while trace (3) does not.
        return targetLevel >= level;
    }

    public boolean shouldSend(final JsonObject options, final int level) {
        int targetLevel = JsonUtils.getInt(options, "send_level");
        // An empty options object falls back to the global sendLevel; as with printing, 4 disables
        // sending.
        if (options.isEmpty()) {
            targetLevel = Logger.sendLevel;
        }
        if (targetLevel == 4) {
            return false;
        }
        return targetLevel >= level;
    }

    public SessionInfo getSessionInfo() {
        return sessionInfo;
    }

    public JsonObject arrayToJson(final JsonArrayWrapper sourceArray) {
        final JsonObject derivedJson = JsonUtils.createObject();
        // Each entry is stored under its id field as a string, matching the
        // Integer.toString(moduleId) lookups in sendLog and the log task.
        for (int i = 0; i < sourceArray.length(); i++) {
            final JsonObject jsonObject = JsonUtils.getObjectAt(sourceArray, i);
            JsonUtils.putObject(derivedJson, Integer.toString(JsonUtils.getInt(jsonObject, "id")), jsonObject);
        }
        return derivedJson;
    }

    public void uploadLogs(HashMap<String, Object> infoMap) {
        try {
            URL logUrl = new URL("https://wd.adcolony.com/logs");
            // The session gets its own single-thread scheduler, separate from the logging
            // executor, and is scheduled with a 5-second delay.
            sessionInfo = new SessionInfo(
                    new LogEndpoint(logUrl),
                    Executors.newSingleThreadScheduledExecutor(),
                    infoMap
            );
            sessionInfo.schedule(5, TimeUnit.SECONDS);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }
}
