/*
 * Groups a persistent transport, an interaction-extension builder and an event request holder into
 * one immutable object. It only stores the three references passed to its constructor and adds no
 * behavior of its own.
 */
package com.moloco.sdk.internal.services.analytics;

import com.moloco.sdk.internal.services.events.EventRequestHolder;
import com.moloco.sdk.internal.services.events.UserAdInteractionExtBuilder;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport2;

public final class AnalyticsReporter {

    public final PersistentTransport2 transport;
    public final UserAdInteractionExtBuilder eventSink;
    public final EventRequestHolder payload;

    public AnalyticsReporter(PersistentTransport2 transport, UserAdInteractionExtBuilder eventSink,
                             EventRequestHolder payload) {
        this.transport = transport;
        this.eventSink = eventSink;
        this.payload = payload;
    }
}
