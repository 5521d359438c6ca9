/*
 * Maps each androidx Lifecycle.Event ordinal to a small case number for switching on lifecycle
 * events: ON_START is 1, ON_RESUME 2, ON_PAUSE 3 and ON_STOP 4. Every other event stays 0.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitch {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // Sizing the array by values().length makes every ordinal a valid index.
        int[] is = new int[Lifecycle.Event.values().length];
        // Each store has its own try, so a NoSuchFieldError for one constant leaves just that
        // entry at 0.
        try {
            is[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_PAUSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_STOP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = is;
    }
}
