/*
 * Listener-set event that reports the stored event time, format and decoder reuse evaluation to
 * each analytics listener. It calls Wwwwwwwwwww for tag 0 and Wwwwwwwwwwwwwwwwwwwwwww for any
 * other tag.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderReuseEvaluation;

public final class Wwwwwwwwwwwwwwwww_2 implements ListenerSet.Event {
    public final int Wwwwwwwwwwww;
    public final DecoderReuseEvaluation Wwwwwwwww;
    public final Format Wwwwwwwwww;
    public final AnalyticsListener.EventTime Wwwwwwwwwww;

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.Wwwwwwwwwwww;
        DecoderReuseEvaluation decoderReuseEvaluation = this.Wwwwwwwww;
        Format format = this.Wwwwwwwwww;
        switch (i) {
            case 0:
                // A listener that is not an AnalyticsListener throws ClassCastException here.
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                // The format comes before the evaluation, matching the constructor's order.
                DefaultAnalyticsCollector.Wwwwwwwwwww(this.Wwwwwwwwwww, format, decoderReuseEvaluation, analyticsListener);
                return;
            default:
                AnalyticsListener analyticsListener2 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.Wwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, format, decoderReuseEvaluation, analyticsListener2);
                return;
        }
    }

    /**
     * The tag comes last; the format goes into Wwwwwwwwww and the evaluation into Wwwwwwwww.
     */
    public Wwwwwwwwwwwwwwwww_2(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = eventTime;
        this.Wwwwwwwwww = format;
        this.Wwwwwwwww = decoderReuseEvaluation;
    }
}
