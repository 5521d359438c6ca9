/*
 * Supplies a shared empty UserEventConfig and converts a DpPosition's height and width into a
 * built EventRequest.
 */
package com.moloco.sdk.internal.services.events;

import com.moloco.sdk.EventRequest;
import com.moloco.sdk.EventRequestBuilder;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DpPosition;

public abstract class EventRequestFactory {

    /**
     * Shared default with both strings empty and both flags false.
     */
    public static final UserEventConfig EMPTY = new UserEventConfig("", "", false, false);

    public static final EventRequest buildRequest(DpPosition config) {

        EventRequestBuilder builder = EventRequest.newBuilder();

        // The config is dereferenced directly, so a null argument throws NullPointerException.
        builder.setHeightDp(config.heightDp);
        builder.setWidthDp(config.widthDp);

        return (EventRequest) builder.build();
    }
}
