/*
 * Builds, once when the class loads, a table from each EventTaskType ordinal to a fixed case
 * number from 1 to 20. A switch can then branch on these stable small integers rather than on
 * ordinals that shift if constants are reordered. Each entry is written in its own try block. A
 * constant absent at run time raises NoSuchFieldError, which is caught, so that slot stays 0 and
 * the remaining entries are still filled.
 */
package io.bidmachine.rendering.internal.event;

import io.bidmachine.rendering.model.EventTaskType;

// Ordinal lookup table used by switches over EventTaskType.
public abstract class EventTaskTypeMapper {
    /**
     * Indexed by ordinal. A value of 0 means the constant has no case here.
     */
    public static final int[] $SwitchMap$io$bidmachine$rendering$model$EventTaskType;

    static {
        // Sized from the constants present at run time, so every ordinal is a valid index.
        // Constants not assigned below keep the default 0.
        int[] mapping = new int[EventTaskType.values().length];
        try {
            // For example, if Track has ordinal 0, mapping[0] becomes 1.
            mapping[EventTaskType.Track.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventTaskType.Open.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventTaskType.NotifyOpen.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventTaskType.Skip.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventTaskType.Close.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventTaskType.Mute.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventTaskType.UnMute.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventTaskType.Repeat.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventTaskType.Show.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventTaskType.Hide.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventTaskType.Progress.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventTaskType.Schedule.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventTaskType.Start.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventTaskType.LockVisibility.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventTaskType.UnlockVisibility.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventTaskType.SimulateClick.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventTaskType.OpenPrivacySheet.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventTaskType.ToggleStateGroups.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventTaskType.Expand.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        // Collapse gets 20, the highest case number, so valid case values span 1 to 20.
        try {
            mapping[EventTaskType.Collapse.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every entry is written, so code reading the field sees the finished
        // table.
        $SwitchMap$io$bidmachine$rendering$model$EventTaskType = mapping;
    }
}
