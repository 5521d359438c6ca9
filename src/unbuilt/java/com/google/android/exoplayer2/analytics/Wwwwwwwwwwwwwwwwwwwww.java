/*
 * Holds an EventTime and a DecoderCounters object for a ListenerSet to deliver to each listener;
 * invoke() routes them to one of four DefaultAnalyticsCollector static methods picked by kind.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;

public final class Wwwwwwwwwwwwwwwwwwwww implements ListenerSet.Event {
    // Selects which collector callback invoke() forwards to.
    public final int kind;

    public final AnalyticsListener.EventTime eventTime;

    public final DecoderCounters decoderCounters;

    /**
     * Kind is stored unchecked: 0, 1 and 2 each reach a distinct collector method, and any other
     * value, such as 3 or -1, reaches the fourth.
     */
    public Wwwwwwwwwwwwwwwwwwwww(AnalyticsListener.EventTime eventTime, int i, DecoderCounters decoderCounters) {
        this.kind = i;
        this.eventTime = eventTime;
        this.decoderCounters = decoderCounters;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // All four branches pass the same three arguments in the same order, so only the
                // chosen method differs between kinds.
                DefaultAnalyticsCollector.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.eventTime, this.decoderCounters, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.eventTime, this.decoderCounters, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.Wwwwwwwwwwwwwwwwwww(this.eventTime, this.decoderCounters, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.Kkkkkk(this.eventTime, this.decoderCounters, (AnalyticsListener) obj);
                return;
        }
    }
}
