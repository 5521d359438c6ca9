/*
 * Defers one DRM callback in a Runnable so it can run later on whichever thread executes it. The
 * constructor stores an event code, a target and an argument. run() uses the code to choose how to
 * cast the target and argument and which static method to call.
 */
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.Format;

/**
 * Runs one of several deferred DRM callbacks, chosen by {@code eventType}.
 */
public final class DrmEventRunnable implements Runnable {

    public final int eventType;
    public final Object target;
    public final Object argument;

    public DrmEventRunnable(int eventType, Object target, Object argument) {
        this.eventType = eventType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Codes 0 to 3 pick a dispatcher call with the argument as its listener; for example, code
        // 3 calls dispatchSessionAcquisitionStarted. Any other code, negative ones included,
        // treats the target as a preacquired session reference and the argument as a Format. A
        // target or argument of another type then fails its cast with ClassCastException.
        switch (eventType) {
            case 0:
                DrmSessionEventListener.EventDispatcher.dispatchKeysLoaded((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) argument);
                break;
            case 1:
                DrmSessionEventListener.EventDispatcher.dispatchKeysRemoved((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) argument);
                break;
            case 2:
                DrmSessionEventListener.EventDispatcher.dispatchSessionReleased((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) argument);
                break;
            case 3:
                DrmSessionEventListener.EventDispatcher.dispatchSessionAcquisitionStarted((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) argument);
                break;
            default:
                DefaultDrmSessionManager.PreacquiredSessionReference.applyFormat((DefaultDrmSessionManager.PreacquiredSessionReference) target, (Format) argument);
                break;
        }
    }

}
