/*
 * Gives AdProcessCallback subclasses final no-op versions of four callbacks, which they cannot
 * override. processVisibilityTrackerShown always returns false.
 */
package io.bidmachine;

import io.bidmachine.core.VisibilitySource;

import java.util.Map;

public abstract class IIllll implements AdProcessCallback {

    @Override
    public final void onJalveRexEvent(Map inData) {
    }

    @Override
    public final boolean processVisibilityTrackerShown() {
        return false;
    }

    @Override
    public final void processStartVisibilityTracker() {

    }

    @Override
    public final void setVisibilitySource(VisibilitySource visibilitySource) {
    }
}
