/*
 * Holds an EventTime, an int and a long so that a ListenerSet can later deliver them to each
 * listener through one of two DefaultAnalyticsCollector static callbacks. The constructor used
 * fixes the callback: the (int, long) signature sets kind 0 and the (long, int) signature sets
 * kind 1.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class Wwwwwwwwwwwwwwwwww_2 implements ListenerSet.Event {
    // Selects which collector callback invoke() forwards to.
    public final int kind;

    public final AnalyticsListener.EventTime eventTime;

    public final int intValue;

    public final long longValue;

    /**
     * Argument order is what selects kind 0 here; the same int and long passed through the other
     * constructor would reach the other callback.
     */
    public Wwwwwwwwwwwwwwwwww_2(AnalyticsListener.EventTime eventTime, int i, long j) {
        this.kind = 0;
        this.eventTime = eventTime;
        this.longValue = j;
        this.intValue = i;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int kind = this.kind;
        int intValue = this.intValue;
        long longValue = this.longValue;
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.Kkkkkkkkkkkkkkkkk(this.eventTime, intValue, longValue, (AnalyticsListener) obj);
                return;
            default:
                // Reached only for kind 1, since neither constructor sets any other value.
                DefaultAnalyticsCollector.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.eventTime, intValue, longValue, (AnalyticsListener) obj);
                return;
        }
    }

    public Wwwwwwwwwwwwwwwwww_2(AnalyticsListener.EventTime eventTime, long j, int i) {
        this.kind = 1;
        this.eventTime = eventTime;
        this.longValue = j;
        this.intValue = i;
    }
}
