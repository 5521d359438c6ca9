package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.AbstractTaskScheduler;
import io.bidmachine.rendering.internal.SizeListener;
import io.bidmachine.rendering.internal.ViewTask;

/**
 * A class that represents a view task that dispatches a value to the specified target object.
 * Implements the {@link ViewTask} interface.
 */
public final class DispatchTask implements ViewTask {

    /**
     * An integer value that specifies the type of target object and value to be dispatched.
     */
    public final int trigger;

    /**
     * The target object to dispatch the value to.
     */
    public final Object target;

    /**
     * The value to be dispatched.
     */
    public final Object value;

    /**
     * Constructs a new {@link DispatchTask} instance with the specified trigger, target object, and value.
     *
     * @param trigger An integer value that specifies the type of target object and value to be dispatched.
     * @param target The target object to dispatch the value to.
     * @param value The value to be dispatched.
     */
    public DispatchTask(int trigger, Object target, Object value) {
        this.trigger = trigger;
        this.target = target;
        this.value = value;
    }

    /**
     * Dispatches the specified value to the specified target object based on the trigger value.
     */
    @Override
    public final void onRun() {
        // Trigger 0 selects width and 1 selects height; every other value, negatives included,
        // falls to default, which treats target as AbstractTaskScheduler and value as String.
        switch (trigger) {
            case 0:
                ((SizeListener) target).onWidthChanged((Integer) value);
                // Without this break an Integer value would reach the String cast below and throw.
                break;
            case 1:
                ((SizeListener) target).onHeightChanged((Integer) value);
                break;
            // The value must be a String or null here, or the cast throws.
            default:
                ((AbstractTaskScheduler) target).onDuration((String) value);
                break;
        }
    }
}
