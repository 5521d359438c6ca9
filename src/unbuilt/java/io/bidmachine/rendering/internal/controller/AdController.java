/*
 * Drives a queue of ad phases through loading, showing and dismissal for one ad view. Phases wait
 * in phaseQueue, and loadPhases loads them. The show method moves the head of the queue into
 * activePhase, gives it a new PhaseEventHandler, plays its Appear animation and posts a
 * RenderTask. The dismiss method plays the active phase's Disappear animation before a
 * ProgressTickTask runs, and failShow always ends in dismiss. Each step reads the view fresh from
 * viewNotifier.viewRef and skips view work when that reference is empty. Atomic flags stop a load
 * or a show from starting twice at once.
 */
package io.bidmachine.rendering.internal.controller;

import logging.Logger;

import android.content.Context;

import handlers.PhaseEventHandler;
import ad.render.RenderTask;
import io.bidmachine.rendering.ad.view.AdView;
import io.bidmachine.rendering.ad.view.AdViewNotifier;
import io.bidmachine.rendering.ad.view.ViewAttachTask;
import io.bidmachine.rendering.internal.animation.AnimationEventHandler;
import io.bidmachine.rendering.internal.state.StateLogger;
import io.bidmachine.rendering.internal.view.PlaceholderView;
import io.bidmachine.rendering.model.AdError;
import io.bidmachine.rendering.model.AnimationEventType;
import io.bidmachine.rendering.model.BrokenAdInfo;
import io.bidmachine.rendering.model.Cache;
import io.bidmachine.util.ThreadHelper;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdController {

    public final Logger logger = new Logger("AdController");
    public final StateLogger stateLogger = new StateLogger(logger.toString());
    public final Context appContext;
    public final Cache cache;
    public final AdViewNotifier viewNotifier;
    /**
     * Phases waiting to be shown; show removes a phase when it becomes active, and loadPhases
     * loads every phase still queued.
     */
    public final ConcurrentLinkedQueue<AdPhase> phaseQueue;
    public final AnimationEventHandler animationManager;
    public final AtomicBoolean loadStarted;
    public final AtomicBoolean showStarted;
    public final AtomicBoolean placeholderVisible;
    public final AtomicBoolean destroyed;

    /**
     * The phase now on screen; destroyPhase clears this field or lastPhase when it matches the
     * destroyed phase.
     */
    public volatile AdPhase activePhase;
    public volatile AdPhase lastPhase;
    public PlaceholderView placeholder;

    public AdController(
            Context context,
            Cache cache,
            AdViewNotifier viewNotifier,
            AnimationEventHandler animationManager) {
        // Keeps the application context rather than the given one, so the controller holds no
        // reference to a shorter-lived context.
        this.appContext = context.getApplicationContext();
        this.cache = cache;
        this.viewNotifier = viewNotifier;
        this.animationManager = animationManager;
        this.phaseQueue = new ConcurrentLinkedQueue<>();
        this.loadStarted = new AtomicBoolean(false);
        this.showStarted = new AtomicBoolean(false);
        this.placeholderVisible = new AtomicBoolean(false);
        this.destroyed = new AtomicBoolean(false);
    }

    @Override
    public final String toString() {
        return logger.toString();
    }

    public final void show() {
        AdError error;

        // Only one show runs at a time, and a call made while another is in progress returns at
        // once. The flag is cleared at the end, so a later call can show the next queued phase.
        if (!showStarted.compareAndSet(false, true)) {
            return;
        }

        AdView view = viewNotifier.viewRef.get();
        if (view != null) {
            com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(view.logger,
                    "onPreparingForShowStarted", false);
        }

        lastPhase = activePhase;
        AdPhase newPhase = phaseQueue.peek();
        if (newPhase == null) {
            // An empty queue counts as an error only if no phase was active; with an earlier phase
            // still active, failShow gets null and only dismisses.
            error = lastPhase == null ? new AdError("No ad phase to show") : null;
            failShow(error);
        } else {
            // Take over the next queued phase unless it is the one already shown
            if (lastPhase != newPhase) {
                phaseQueue.remove(newPhase);
                newPhase.eventHandler = new PhaseEventHandler(this, viewNotifier);
                activePhase = newPhase;
                animationManager.playAnimation(newPhase.getAdPhase(), AnimationEventType.Appear);
            }
            // The view is read again because the reference may have been cleared since show began;
            // with no view, no render is posted.
            AdView view1 = viewNotifier.viewRef.get();
            if (view1 != null) {
                com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(view1.logger,
                        "onPreparingForShowComplete", false);
                ThreadHelper.post(new RenderTask(5, newPhase, view1));
            }

            hidePlaceholder();
        }
        showStarted.set(false);

    }

    public final void hidePlaceholder() {
        PlaceholderView placeholder = this.placeholder;
        // compareAndSet lets one caller act each time the placeholder is marked visible; a null
        // placeholder or one already hidden does nothing.
        if (placeholder != null && placeholderVisible.compareAndSet(true, false)) {
            placeholder.phaseController.setVisible(true);
            AdView view = viewNotifier.viewRef.get();
            if (view != null) {
                com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(view.logger,
                        "hidePlaceholder (%s)", false, placeholder);
                ThreadHelper.post(new ViewAttachTask(view, placeholder));
            }
        }
    }

    public final void loadPhases() {
        // Loading happens at most once per controller, since this flag is never reset.
        if (loadStarted.compareAndSet(false, true)) {
            for (AdPhase phase : phaseQueue) {
                com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(logger,
                        "loadAdPhase (%s)", false, phase);
                phase.load();
            }
        }

    }

    public final void dismiss() {
        io.bidmachine.rendering.internal.AdPhase adPhase;
        // With an active phase, the tick task runs after the Disappear animation; with none, it
        // runs at once on the calling thread.
        ProgressTickTask viewTask = new ProgressTickTask(viewNotifier, 0);
        AdPhase phaseHolder = activePhase;
        if (phaseHolder != null) {
            // The phase is marked as closing before its Disappear animation starts.
            phaseHolder.setClosing(true);
            adPhase = phaseHolder.getAdPhase();
            animationManager.playAnimationAndRun(adPhase, AnimationEventType.Disappear, viewTask);
        } else {
            viewTask.run();
        }

    }

    public final void failShow(AdError error) {
        // A null error skips the view notice and only dismisses.
        if (error != null) {
            AdView view = viewNotifier.viewRef.get();
            if (view != null) {
                com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(view.logger,
                        "onPreparingForShowFail - %s", true, error);
                view.onShowFailed(new AdError("No phase loaded"));
            }
        }
        dismiss();
    }

    public final void destroyPhase(AdPhase phase) {
        com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(logger,
                "destroyAdPhaseController (%s)", false, phase);
        if (phase != null) {
            phase.destroy();
        }

        // Compared by identity, so only a reference to this exact phase is cleared.
        if (activePhase == phase) {
            activePhase = null;
        }
        if (lastPhase == phase) {
            lastPhase = null;
        }

    }

    public final void postViewEvent(BrokenAdInfo error) {
        // Nothing is posted once the controller's state logger or the view's state is marked
        // destroyed, or when the view reference is empty.
        if (!stateLogger.destroyed.get()) {
            AdView view = viewNotifier.viewRef.get();
            if (view != null && !view.state.destroyed.get()) {
                ThreadHelper.post(new io.appmetrica.analytics.impl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(10,
                        view, error));
            }
        }

    }
}
