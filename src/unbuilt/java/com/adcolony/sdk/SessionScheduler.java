/*
 * Ends an AdColony session when a pause is not followed by a stop within the session timeout.
 * `onPause` starts that timer and `onStop` cancels it. If the timer fires, `endSession` releases
 * the Context, clears the current session, flags the pump as stopping, and, if the dispatcher is
 * running, schedules pumping to stop 10 seconds later. Both timers share one single-thread
 * scheduler.
 */
package com.adcolony.sdk;

import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class SessionScheduler {
    private final Session messagePump;
    private final ScheduledExecutorService scheduler;
    /**
     * Pending session-end task; null means none is pending and a new one may be scheduled.
     */
    private ScheduledFuture<?> sessionStopFuture;
    private ScheduledFuture<?> pumpStopFuture;

    SessionScheduler(Session messagePump) {
        this.messagePump = messagePump;
        this.scheduler = Executors.newSingleThreadScheduledExecutor();
    }

    private void endSession() {
        new Log2.LogEvent().addMessage("AdColony session ending, releasing Context.").send(Log2.INFO);
        Controller.getContextHolder().releaseContext(true);
        Controller.setCurrentSession(null);
        messagePump.stopping = true;
        messagePump.enabled = true;
        messagePump.onStop();
        if (Controller.getContextHolder().getDispatcher().isRunning()) {
            // Cancels any earlier pump stop so only one is pending; `cancel(false)` lets a task
            // that is already running finish.
            if (this.pumpStopFuture != null && !this.pumpStopFuture.isCancelled()) {
                this.pumpStopFuture.cancel(false);
            }

            final Runnable stopPumpingRunnable = new Runnable() {
                @Override
                public void run() {
                    // Checked when the delayed task runs, not when it is scheduled.
                    if (messagePump.isStarted()) {
                        Controller.getContextHolder().getDispatcher().stopPumping();
                        pumpStopFuture = null;
                    }
                }
            };

            try {
                this.pumpStopFuture = this.scheduler.schedule(stopPumpingRunnable, 10, TimeUnit.SECONDS);
            } catch (RejectedExecutionException e) {
                new Log2.LogEvent().addMessage("RejectedExecutionException when scheduling message pumping stop ").addMessage(e.toString()).send(Log2.ERROR);
            }
        }
    }

    /**
     * Repeated pauses do not restart a pending timer, so the timeout counts from the first pause.
     * For example, with a 30000 ms timeout, pauses at 0 s and 10 s end the session at 30 s.
     */
    private void startSessionStopTimer() {
        if (this.sessionStopFuture == null) {
            final Runnable sessionStopTask = new Runnable() {
                 @Override
                 public void run() {
                     // Cleared first so that a later pause can schedule a fresh timer.
                     sessionStopFuture = null;
                     endSession();
                 }
            };

            try {
                this.sessionStopFuture = scheduler.schedule(sessionStopTask, messagePump.getSessionTimeout(), TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                new Log2.LogEvent().addMessage("RejectedExecutionException when scheduling session stop ").addMessage(e.toString()).send(Log2.ERROR);
            }
        }
    }

    void onStop() {
        cancelSessionStop();
    }

    void onPause() {
        startSessionStopTimer();
    }

    private void cancelSessionStop() {
        if (this.sessionStopFuture != null && !this.sessionStopFuture.isCancelled()) {
            this.sessionStopFuture.cancel(false);
            this.sessionStopFuture = null;
        }
    }
}
