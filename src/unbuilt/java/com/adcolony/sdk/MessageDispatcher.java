/*
 * Routes JSON messages between registered modules and type-keyed listeners. sendMessage2 stamps
 * each message with an id and origin, then either hands it to the target module or, for target 0,
 * queues it for a background thread. That thread dispatches each queued message to the listeners
 * registered under its "m_type". A fixed-rate pump runs while any module reports itself active,
 * and it is restarted when modules are added. createController starts the modules and then builds
 * the controller on the main thread from a creation message.
 */
package com.adcolony.sdk;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

/**
 * Central hub holding module, listener and queue state, shared by the pump thread, the native
 * message thread, the executor and callers.
 */
@SuppressLint("UseSparseArrays")
public class MessageDispatcher {

    /**
     * Modules keyed by id in registration order; every iterating or mutating method here locks on
     * this map.
     */
    public final LinkedHashMap<Integer, AdcModule> modules = new LinkedHashMap<>();
    /**
     * Null means no pump is scheduled, and startMessagePump relies on that to avoid scheduling
     * twice.
     */
    public ScheduledFuture<?> messagePumpFuture;
    /**
     * Ids handed out by nextModuleId start at 2, leaving id 1, which getController looks up.
     */
    public int moduleIdCounter = 2;
    public final HashMap<String, ArrayList<MessageHandler>> listeners = new HashMap<>();
    public int messageIdCounter = 1;
    /**
     * Single thread, so messages with origin below 2 reach listeners one at a time in queue order.
     */
    public final ExecutorService executor;
    public final ScheduledExecutorService scheduledExecutor;

    /**
     * Unbounded queue of target-0 messages; it also serves as the lock guarding
     * nativeThreadRunning.
     */
    public final LinkedBlockingQueue<JsonObject> messageQueue = new LinkedBlockingQueue<>();
    public boolean nativeThreadRunning = false;

    MessageDispatcher() {
        scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        executor = Executors.newSingleThreadExecutor();
    }

    public void startModules() {
        synchronized (modules) {
            // Start modules in reverse order of registration.
            ArrayList<AdcModule> modList = new ArrayList(modules.values());
            Collections.reverse(modList);
            for (AdcModule mod : modList) {
                mod.onStart();
            }
        }
    }

    /**
     * cancel(false) lets a pump tick already in progress finish; clearing the field allows a later
     * startMessagePump to schedule again.
     */
    public void stopMessagePump() {
        if (messagePumpFuture != null) {
            if (!messagePumpFuture.isCancelled())
                messagePumpFuture.cancel(false);
            messagePumpFuture = null;
        }
    }

    /**
     * Only ever starts the pump; stopping happens inside the pump tick itself.
     */
    public void updatePump() {
        if (hasActiveModule())
            startMessagePump();
    }

    /**
     * No initial delay, then a tick every 17 ms, roughly 59 ticks per second.
     */
    public final void startMessagePump() {
        if (messagePumpFuture == null) {
            try {
                messagePumpFuture =
                        scheduledExecutor.scheduleAtFixedRate(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        SessionLifecycle.pump();
                                        // The pump cancels itself once no module is active; the
                                        // next addModule restarts it through updatePump.
                                        if (!hasActiveModule()) {
                                            stopMessagePump();
                                        }
                                    }
                                },
                                0,
                                17,
                                TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                // On rejection the field stays null, so a later call can try scheduling again.
                Log2.LogEvent logEvent = new      Log2.LogEvent();
                logEvent.append("Error when scheduling message pumping");
                logEvent.append(e.toString());
                logEvent.log(Log2.LEVEL_ERROR);
            }
        }
    }

    public boolean hasActiveModule() {
        synchronized (modules) {
            for (AdcModule module : modules.values()) {
                if (module.isActive()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Post-increment: the first call returns 2 and leaves the counter at 3.
     */
    public int nextModuleId() {
        return moduleIdCounter++;
    }

    /**
     * Returns the live map rather than a copy.
     */
    public LinkedHashMap<Integer, AdcModule> getModules() {
        return this.modules;
    }

    public void sendMessage2(final JsonObject message) {
        try {
            // The counter advances only when putInt reports success; with the counter at 5 the
            // message gets m_id 5 and the counter becomes 6.
            if (message.putInt("m_id", messageIdCounter)) {
                messageIdCounter++;
            }

            message.putInt("m_origin", 0);
            // A missing "m_target" throws JSONException, which is logged below; a target with no
            // registered module drops the message silently.
            int target = message.getInt("m_target");
            if (target == 0) {
                queueNativeMessage(message);
            } else {
                AdcModule module = modules.get(target);
                if (module != null) {
                    module.deliverMessage(message);
                }
            }
        } catch (JSONException e) {
            Log2.LogEvent logEvent = new      Log2.LogEvent();
            logEvent.append(
                    "JSON error in ADCMessageDispatcher's sendMessage(): ");
            logEvent.append(e.toString());
            logEvent.log(Log2.LEVEL_ERROR);
        }
    }

    public Controller getController() {
        AdcModule adcModule = getModule(1);

        // Null when id 1 is unregistered or holds a module that is not a Controller.
        if (adcModule instanceof Controller) return (Controller) adcModule;

        return null;
    }

    public boolean removeModule(AdcModule module) {
        return removeModuleById(module.getAdcModuleId());
    }

    /**
     * onStop runs under the lock, so it finishes before any other locked operation proceeds.
     * Returns false for an unknown id; the pump is not touched here and stops on its next tick if
     * no active module remains.
     */
    public boolean removeModuleById(int moduleId) {
        synchronized (modules) {
            AdcModule module = modules.remove(moduleId);
            if (null != module) {
                module.onStop();
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * ArrayList.remove drops only the first equal entry; an emptied list stays mapped under its
     * key.
     */
    public void removeListener(String key, MessageHandler listener) {
        synchronized (listeners) {
            ArrayList<MessageHandler> messageListeners = listeners.get(key);
            if (messageListeners != null) {
                messageListeners.remove(listener);
            }
        }
    }

    /**
     * Type and origin are read before scheduling, so a malformed message is logged rather than
     * dispatched. Origin 2 or more goes to the main thread; messages from sendMessage2 carry
     * origin 0 and go to the single executor.
     */
    public final void dispatchNativeMessage2(final JsonObject message) {
        try {
            final String type = message.getString("m_type");
            final int origin = message.getInt("m_origin");
            Runnable runnable =
                    new Runnable() {
                        public void run() {
                            dispatchToListeners(type, message);
                        }
                    };

            if (origin >= 2) {
                TaskRunner.runOnMainThread(runnable);
            } else {
                executor.execute(runnable);
            }

        } catch (RejectedExecutionException e) {
            Log2.LogEvent logEvent = new      Log2.LogEvent();
            logEvent.append(
                    "RejectedExecutionException from message dispatcher's dispatchNativeMessage(): ");
            logEvent.append(e.toString());
            logEvent.log(Log2.LEVEL_ERROR);
        } catch (JSONException e) {
            Log2.LogEvent logEvent = new      Log2.LogEvent();
            logEvent.append(
                    "JSON error from message dispatcher's dispatchNativeMessage(): ");
            logEvent.append(e.toString());
            logEvent.log(Log2.LEVEL_ERROR);
        }
    }

    public final void startNativeMessageThread() {
        // The unlocked check skips locking in the common case; the re-check under the lock keeps
        // two concurrent callers from starting two threads.
        if (!nativeThreadRunning) {
            synchronized (messageQueue) {
                if (nativeThreadRunning) return;
                else nativeThreadRunning = true;
            }

            new Thread(
                            new Runnable() {
                                public void run() {
                                    while (true) {
                                        try {
                                            // Waits up to 60 seconds for work; on timeout the
                                            // thread exits if the queue is still empty, clearing
                                            // the flag so the next queueNativeMessage starts a new
                                            // thread.
                                            JsonObject message =
                                                    messageQueue.poll(60, TimeUnit.SECONDS);

                                            if (message != null) {
                                                dispatchNativeMessage2(message);
                                            } else {
                                                synchronized (messageQueue) {
                                                    if (messageQueue.peek() == null) {
                                                        nativeThreadRunning = false;
                                                        return;
                                                    }
                                                }
                                            }
                                        } catch (InterruptedException e) {
                                            // Interruption is only logged; the loop carries on
                                            // polling.
                                            Log2.LogEvent logEvent = new      Log2.LogEvent();
                                            logEvent.append(
                                                    "Native messages thread was interrupted: ");
                                            logEvent.append(
                                                    e.toString());
                                            logEvent.log(
                                                    Log2.LEVEL_ERROR);
                                        }
                                    }
                                }
                            })
                    .start();
        }
    }

    /**
     * Creates the list for a new key on first use; adding the same handler twice makes it receive
     * each message twice.
     */
    public void addListener(String key, MessageHandler listener) {
        ArrayList<MessageHandler> messageListeners = listeners.get(key);
        if (messageListeners == null) {
            messageListeners = new ArrayList<>();
            listeners.put(key, messageListeners);
        }

        messageListeners.add(listener);
    }

    /**
     * The list is copied under the lock so handlers may add or remove listeners while delivery is
     * running. A type with no list returns without delivering. One Message wrapper is shared by
     * all handlers.
     */
    public final void dispatchToListeners(String type, JsonObject msg) {
        ArrayList<MessageHandler> messageListeners;

        synchronized (listeners) {
            ArrayList<MessageHandler> temp = listeners.get(type);
            if (temp == null) return;

            messageListeners = new ArrayList<>(temp);
        }

        Message message = new Message(msg);
        for (MessageHandler listener : messageListeners) {
            try {
                listener.onMessage(message);
            } catch (RuntimeException e) {
                Log2.LogEvent logEvent = new      Log2.LogEvent();
                logEvent.appendException(e);
                logEvent.log(Log2.LEVEL_ERROR);
                e.printStackTrace();
                // A failing listener stops delivery to the remaining ones.
                break;
            }
        }
    }

    /**
     * The thread is ensured before adding; add never blocks because the queue has no capacity
     * limit.
     */
    public final void queueNativeMessage(final JsonObject message) {
        startNativeMessageThread();
        messageQueue.add(message);
    }

    public void createController() {
        ModuleController mc = SessionLifecycle.getModuleController();
        // Returns without doing anything if the controller is disabled or already ready; a null
        // context also skips creation.
        if (mc.isDisabled() || mc.isControllerReady()) {
            return;
        }

        final Context context = SessionLifecycle.getContext();
        if (context != null) {
            // Modules start on the calling thread before controller creation is posted to the main
            // thread.
            startModules();
            TaskRunner.runOnMainThread(new Runnable() {
                public void run() {
                    // The device info object gets "os_name" added and is sent as "info", next to a
                    // file path under the storage data path and a fresh m_id from the shared
                    // counter.
                    JsonObject GDPRObj = SessionLifecycle.getModuleController().getDeviceInfo().getInfo();
                    JsonObject defaultControllerMessage = JsonUtils.newObject();
                    JsonUtils.putString(GDPRObj, "os_name", "android");
                    JsonUtils.putString(defaultControllerMessage, "filepath", SessionLifecycle.getModuleController().getStorage().getDataPath() + "7bf3a1e7bbd31e612eda3310c2cdb8075c43c6b5");
                    JsonUtils.putObject(defaultControllerMessage, "info", GDPRObj);
                    JsonUtils.putInt(defaultControllerMessage, "m_origin", 0);
                    JsonUtils.putInt(defaultControllerMessage, "m_id", messageIdCounter++);
                    JsonUtils.putString(defaultControllerMessage, "m_type", "Controller.create");

                    Message message = new Message(defaultControllerMessage);
                    try
                    {
                        // Any RuntimeException here is logged as fatal and disables the whole SDK
                        // instead of propagating to the main thread.
                        Controller.create(context, message);
                    }
                    catch (RuntimeException e)
                    {
                        Log2.LogEvent logEvent = new      Log2.LogEvent();
                        logEvent.append(e.toString() + ": during WebView initialization.");
                        logEvent.append(" Disabling AdColony.");
                        logEvent.log(Log2.LEVEL_FATAL);
                        AdColony.disable();
                    }

                }
            });
        }
    }

    /**
     * A module with the same id replaces the earlier one in place without its onStop being called;
     * updatePump then starts the pump if any module is active. Returns its argument.
     */
    public AdcModule addModule(AdcModule module) {
        synchronized (modules) {
            modules.put(module.getAdcModuleId(), module);
            updatePump();
            return module;
        }
    }

    /**
     * Unlocked lookup; null when no module has this id.
     */
    public AdcModule getModule(int moduleId) {
        return modules.get(moduleId);
    }
}
