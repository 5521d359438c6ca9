/*
 * Tracks one SDK session's state flags and turns lifecycle changes into messages for the SDK's
 * modules. start records the session start time on the uptime clock, starts the shared TaskRunner
 * and, when the window has focus, queues a controller update. resume and pause each queue a task
 * on that runner that sends one message per module, and onStop reports the session length and
 * stops the runner. The public flags are shared with the SessionScheduler, which receives this
 * object. stopTimer must run before resume or pause, because both dereference the scheduler it
 * creates.
 */
package com.adcolony.sdk;

import android.os.SystemClock;

import java.util.LinkedHashMap;

/**
 * This class manages and tracks Session information.
 */
public class Session {

    /**
     * Held in milliseconds; the default 1800000 ms is 30 minutes, while setSessionTimeout takes
     * seconds.
     */
    public long sessionTimeout = 1800000;
    public long sessionStartTime;
    public boolean enabled = true;
    public boolean windowFocused;
    public boolean appInForeground;
    public boolean sessionPaused;
    public boolean sessionStopPending;
    public boolean sessionStopped;
    public boolean active = true;
    public boolean stopping = false;
    public SessionScheduler sessionScheduler;

    public void onStop() {
        // The current session can be null, so its onStop is called only when one exists.
        SessionInfo session = SessionLifecycle.getModuleController().getSessionInfo().getCurrent();
        sessionPaused = false;
        enabled = false;
        if (null != session) {
            session.onStop();
        }

        JsonWrapper detailsPayload = JsonUtils.newJsonWrapper();
        // Uptime difference divided by 1000.0 gives fractional seconds, e.g. start 10000 and now
        // 75500 give 65.5.
        double sessionLength = (SystemClock.uptimeMillis() - sessionStartTime) / 1000.0;

        JsonUtils.putDouble(detailsPayload, "session_length", sessionLength);
        new Message("SessionInfo.on_stop", 1, detailsPayload).send();

        SessionLifecycle.onSessionStopped();
        TaskRunner.stop();
    }

    // Wrappers that resume or pause the session without a window focus change
    public final void startSession() {
        // Passing false sends from_window_focus false to every module and, for startSession,
        // queues no extra controller work.
        resume(false);
    }

    public final void stopSession() {
        pause(false);
    }

    // Getters and Setters
    public boolean isWindowFocused() {
        return windowFocused;
    }

    public void setWindowFocused(boolean windowFocused) {
        this.windowFocused = windowFocused;
    }

    public boolean isSessionPaused() {
        return sessionPaused;
    }

    public void setSessionPaused(boolean sessionPaused) {
        this.sessionStopPending = sessionPaused;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setAppInForeground(boolean appInForeground) {
        // Only a real change sets stopping, so repeated calls with the same value send no extra
        // app_in_foreground flag; going to background also pauses the session.
        if (this.appInForeground != appInForeground) {
            this.appInForeground = appInForeground;
            stopping = true;
            if (!appInForeground) {
                stopSession();
            }
        }
    }

    public void setActive(boolean active) {
        // Only when the new value equals the current flag is a start or stop triggered; otherwise
        // only enabled is updated.
        if (active && this.active) {
            startSession();
        } else if (!active && !this.active) {
            stopSession();
        }
        enabled = active;
    }

    /**
     * Listens for the session stopped message and creates the session scheduler.
     */
    public void stopTimer() {
        SessionLifecycle.addMessageListener("SessionInfo.stopped", new MessageListener() {
            @Override
            public void onMessage(Message message) {
                sessionStopped = true;
            }
        });
        // The scheduler is built after the listener is registered, and resume and pause use it, so
        // they need this call first.
        sessionScheduler = new SessionScheduler(this);
    }

    /**
     * This method starts a new session unless one is already running.
     */
    public void start(final boolean windowFocus) {
        final ModuleController moduleController = SessionLifecycle.getModuleController();

        // start itself sets sessionPaused to true, so a second start returns here until onStop
        // clears it.
        if (sessionPaused) {
            return;
        }

        // A pending stop is cleared on both the module controller and this object before the new
        // session begins.
        if (sessionStopPending) {
            moduleController.setStopPending(false);
            sessionStopPending = false;
        }

        // onStop subtracts this value to compute session_length.
        sessionStartTime = SystemClock.uptimeMillis();
        enabled = true;
        sessionPaused = true;
        this.appInForeground = true;
        this.stopping = false;

        // The runner is started before the controller update below is queued on it.
        TaskRunner.start();

        // The start message and controller update happen only with window focus; module start and
        // clearing saved event ids happen in both cases.
        if (windowFocus) {
            JsonWrapper detailsPayload = JsonUtils.newJsonWrapper();
            JsonUtils.putString(detailsPayload, "id", DeviceInfo.getSessionId());
            new Message("SessionInfo.on_start", 1, detailsPayload).send();

            final Controller controller = SessionLifecycle.getModuleController().getModules().getController();
            if (controller != null) {
                // execute returns false when the task is not accepted, and the failure is logged
                // rather than thrown.
                if (!TaskRunner.execute(new Runnable() {
                    @Override
                    public void run() {
                        controller.update();
                        moduleController.getSessionInfo().refresh();
                    }
                })) {
                    Logger.MessageHandler messageHandler = new Logger.MessageHandler();
                    messageHandler.handleError("RejectedExecutionException on controller update.");
                    messageHandler.sendError(Logger.ERROR);
                }
            }
        }

        moduleController.getModules().onSessionStart();
        EventsRepository.getInstance().clearSavedEventIds();
    }

    /**
     * This method is used to resume the SDK.
     */
    public void resume(final boolean windowFocus) {
        active = false;
        sessionScheduler.onStop();

        if (!TaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                final ModuleController moduleController = SessionLifecycle.getModuleController();
                LinkedHashMap<Integer, AdcModule> moduleMap = moduleController.getModules().getModuleMap();

                // The map is locked while iterating so other code synchronizing on it cannot
                // change it mid-loop; LinkedHashMap keeps insertion order, so modules are notified
                // in that order.
                synchronized (moduleMap) {
                    for (AdcModule module : moduleMap.values()) {
                        JsonWrapper detailsPayload = JsonUtils.newJsonWrapper();
                        JsonUtils.putBoolean(detailsPayload, "from_window_focus", windowFocus);

                        // stopping is cleared on the first match, so with three modules after a
                        // move to foreground only the first gets app_in_foreground true.
                        if (stopping && appInForeground) {
                            JsonUtils.putBoolean(detailsPayload, "app_in_foreground", true);
                            stopping = false;
                        }

                        new Message("SessionInfo.on_resume", module.getModuleId(), detailsPayload).send();
                    }
                }

                moduleController.getSessionInfo().refresh();
            }
        })) {
            Logger.MessageHandler messageHandler = new Logger.MessageHandler();
            messageHandler.handleError("RejectedExecutionException on session resume.");
            messageHandler.sendError(Logger.ERROR);
        }
    }

    /**
     * This method pauses the SDK.
     */
    public void pause(final boolean windowFocus) {
        active = true;
        sessionScheduler.onPause();

        if (!TaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                LinkedHashMap<Integer, AdcModule> moduleMap = SessionLifecycle.getModuleController().getModules().getModuleMap();

                synchronized (moduleMap) {
                    for (AdcModule module : moduleMap.values()) {
                        JsonWrapper detailsPayload = JsonUtils.newJsonWrapper();
                        JsonUtils.putBoolean(detailsPayload, "from_window_focus", windowFocus);

                        // As in resume, only the first module notified after a move to background
                        // gets app_in_foreground false.
                        if (stopping && !appInForeground) {
                            JsonUtils.putBoolean(detailsPayload, "app_in_foreground", false);
                            stopping = false;
                        }

                        new Message("SessionInfo.on_pause", module.getModuleId(), detailsPayload).send();
                    }
                }

                SessionLifecycle.onSessionStopped();
            }
        })) {
            Logger.MessageHandler messageHandler = new Logger.MessageHandler();
            messageHandler.handleError("RejectedExecutionException on session pause.");
            messageHandler.sendError(Logger.ERROR);
        }
    }

    public void setSessionTimeout(int sessionTimeout) {
        // Seconds become milliseconds, e.g. 60 gives 60000; zero or negative input keeps the
        // current timeout.
        this.sessionTimeout = sessionTimeout <= 0 ? this.sessionTimeout : sessionTimeout * 1000;
    }

    public long getSessionTimeout() {
        return sessionTimeout;
    }
}
