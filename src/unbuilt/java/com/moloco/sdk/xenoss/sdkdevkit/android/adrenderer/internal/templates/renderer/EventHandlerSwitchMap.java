/*
 * Builds a table once at class load, indexed by TemplateType ordinal: MRAID maps to 1, VIDEO maps
 * to 2, and any other constant keeps the default 0.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.TemplateEventHandler;

// Maps template type constants to the case indices used by switch statements.
public abstract class EventHandlerSwitchMap {
    public static final int[] $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$templates$renderer$events$handlers$TemplateEventHandler$TemplateType;

    static {
        int[] is = new int[TemplateEventHandler.TemplateType.values().length];
        // If a constant is missing when this runs, the NoSuchFieldError is swallowed so class
        // initialisation still finishes, and that slot stays 0.
        try {
            is[TemplateEventHandler.TemplateType.MRAID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TemplateEventHandler.TemplateType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$templates$renderer$events$handlers$TemplateEventHandler$TemplateType = is;
    }
}
