/*
 * Serves one of two roles, chosen by the constructor. As a listener-set event it passes an event
 * time and a boolean to one of four DefaultAnalyticsCollector methods. As an EventMessageSource it
 * passes a string and the boolean to a static method of the imported SDK class and returns that
 * method's result.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

import io.bidmachine.BidMachine;

/** Listener event or value source carrying a boolean flag; {@code id} selects the behaviour. */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements ListenerSet.Event, supplier.EventMessageSource {
    public final int id;
    public final boolean flag;
    /**
     * Holds an EventTime after the three-argument constructor and a String after the two-argument
     * one; get() and invoke() each cast it to only one of these types, so each object suits only
     * the role its constructor prepared.
     */
    public final Object source;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AnalyticsListener.EventTime eventTime, int id, boolean z) {
        this.id = id;
        this.source = eventTime;
        this.flag = z;
    }

    /**
     * Fixes id at 4, a value that none of the invoke cases names.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(boolean z, String str) {
        this.id = 4;
        this.source = str;
        this.flag = z;
    }

    @Override // supplier.EventMessageSource
    public Object get() {
        return BidMachine.Wwwwwwwwwwwwwwwwwwwwwwwww((String) this.source, this.flag);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Ids 0, 1 and 2 each have their own method; 3 and any other id share the default.
        switch (this.id) {
            case 0:
                DefaultAnalyticsCollector.Kkkkkkkkkkkkkkkkkkkkkkk((AnalyticsListener.EventTime) this.source, this.flag, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.Wwwwwwwwwwwwwwwwwwwwwwwww((AnalyticsListener.EventTime) this.source, this.flag, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.Kkkkkkkkkkkkkk((AnalyticsListener.EventTime) this.source, this.flag, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.Kkkkkkkkkkkkkkkkkkkkkk((AnalyticsListener.EventTime) this.source, this.flag, analyticsListener);
                return;
        }
    }
}
