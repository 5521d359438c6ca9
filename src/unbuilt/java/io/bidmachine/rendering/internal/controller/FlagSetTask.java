package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.ViewTask;

/**
 * This class represents a task that passes a flag value to an
 * {@link AdRendering.AdElementView} object and marks it as finished.
 * It implements the {@link ViewTask} interface.
 */
public final class FlagSetTask implements ViewTask {

    /**
     * The object to set the flag value on.
     */
    public final Object target;

    /**
     * The flag value to set.
     */
    public final boolean value;

    /**
     * Constructs a new instance of the {@link FlagSetTask} class with the specified target object
     * and flag value.
     * @param target the object to set the flag value on.
     * @param value the flag value to set.
     */
    public FlagSetTask(Object target, boolean value) {
        this.target = target;
        this.value = value;
    }

    /**
     * Passes the flag value to the target object and marks the target as finished.
     */
    @Override
    public final void onRun() {
        // Target must implement both MarkerInterface and AdElementView, or a cast throws.
        AppLaunch.MarkerInterface marker = (AppLaunch.MarkerInterface) target;
        AdRendering.AdElementView view = (AdRendering.AdElementView) marker;
        view.setVisible(value);
        // Set only after setVisible returns; if that call throws, finished stays unset.
        view.finished = true;
    }
}
