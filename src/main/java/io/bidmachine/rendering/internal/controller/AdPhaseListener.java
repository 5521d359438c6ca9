package io.bidmachine.rendering.internal.controller;

/**
 * The listener that app.velmetro.AdEventHandler tells when an activity pauses or resumes. (The
 * ad-phase listener of the same name, for AdPhase, stays in src/unbuilt/java.)
 */
public interface AdPhaseListener {

    void onActivityPaused();

    void onActivityResumed();

}
