/*
 * Listener-set event that passes the stored event time, load event info and media load data to
 * each analytics listener. It calls Wwwwwwwwwwwwwww for tag 0 and Kkkkkkk for any other tag.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class Wwwwwwwwwwwwwwwwww_2 implements ListenerSet.Event {
    public final int Wwwwwwwwwwww;
    public final MediaLoadData Wwwwwwwww;
    public final LoadEventInfo Wwwwwwwwww;
    public final AnalyticsListener.EventTime Wwwwwwwwwww;

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.Wwwwwwwwwwww;
        MediaLoadData mediaLoadData = this.Wwwwwwwww;
        LoadEventInfo loadEventInfo = this.Wwwwwwwwww;
        switch (i) {
            case 0:
                // A listener that is not an AnalyticsListener throws ClassCastException here.
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                // The load event info comes before the media load data, the same order as the
                // constructor.
                DefaultAnalyticsCollector.Wwwwwwwwwwwwwww(this.Wwwwwwwwwww, loadEventInfo, mediaLoadData, analyticsListener);
                return;
            default:
                AnalyticsListener analyticsListener2 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.Kkkkkkk(this.Wwwwwwwwwww, loadEventInfo, mediaLoadData, analyticsListener2);
                return;
        }
    }

    /**
     * The tag comes last; the load event info goes into Wwwwwwwwww and the media load data into
     * Wwwwwwwww.
     */
    public Wwwwwwwwwwwwwwwwww_2(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = eventTime;
        this.Wwwwwwwww = mediaLoadData;
        this.Wwwwwwwwww = loadEventInfo;
    }
}
