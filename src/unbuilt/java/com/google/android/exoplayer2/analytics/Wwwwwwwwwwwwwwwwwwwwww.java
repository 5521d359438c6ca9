/*
 * Holds an EventTime and a PlaybackException so that a ListenerSet can report them to its
 * listeners through one of two DefaultAnalyticsCollector static methods selected by kind.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.util.ListenerSet;

public final class Wwwwwwwwwwwwwwwwwwwwww implements ListenerSet.Event {
    // Selects which collector callback invoke() forwards to.
    public final int kind;

    public final AnalyticsListener.EventTime eventTime;

    public final PlaybackException playbackException;

    /**
     * The int comes last in this constructor and becomes kind: 0 picks the first method and any
     * other value picks the second.
     */
    public Wwwwwwwwwwwwwwwwwwwwww(AnalyticsListener.EventTime eventTime, PlaybackException playbackException, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.playbackException = playbackException;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The exception is forwarded as given, so a null one reaches the collector method
                // unchanged.
                DefaultAnalyticsCollector.Illlllllllllllllllll(this.eventTime, this.playbackException, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.Wwwwwwwwwwwwwwwwwwwwwwwwwww(this.eventTime, this.playbackException, (AnalyticsListener) obj);
                return;
        }
    }
}
