/*
 * Holds an EventTime and a String for later delivery: a ListenerSet calls invoke() once per
 * listener, and each call is forwarded to one of two DefaultAnalyticsCollector static methods
 * chosen by kind.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class Wwwwwwwwwwwwwwwwwww implements ListenerSet.Event {
    // Selects which collector callback invoke() forwards to.
    public final int kind;

    public final AnalyticsListener.EventTime eventTime;

    public final String value;

    public Wwwwwwwwwwwwwwwwwww(AnalyticsListener.EventTime eventTime, String str, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.value = str;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The listener object is cast to AnalyticsListener, so any other type fails with
                // ClassCastException before the callback runs; kind 0 lands here and every other
                // value goes to the default branch.
                DefaultAnalyticsCollector.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.Illlllllllllllllllllllllll(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
        }
    }
}
