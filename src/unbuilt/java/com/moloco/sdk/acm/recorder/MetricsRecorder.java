/*
 * Creates metric events stamped with their creation time and forwards single events or batches to
 * the global metrics client. Each is tagged with a mediator attribute when one is set. The
 * mediator string is fixed per recorder at construction, so everything recorded through one
 * instance gets the same tag. Creating an event before the client is initialized only logs a
 * notice, and the event is still built and returned.
 */
package com.moloco.sdk.acm.recorder;

import com.ralrero.protobuf.adcom.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
import com.facebook.internal.Wwwwwww_2;
import com.moloco.sdk.acm.AndroidClientMetrics;
import com.moloco.sdk.acm.InitState;
import com.moloco.sdk.acm.MetricBatch;
import com.moloco.sdk.acm.MetricEvent;
import com.moloco.sdk.acm.services.AcmLogger;

import java.util.concurrent.atomic.AtomicLong;

public final class MetricsRecorder implements MetricRecorder {

    public final String mediator;

    public MetricsRecorder(String s) {
        mediator = s;
    }

    public final MetricEvent createEvent(String name) {
        if (AndroidClientMetrics.state.get() != InitState.INITIALIZED) {
            AcmLogger.logInfo("AndroidClientMetrics", "Moloco Client Metrics not initialized");
        }

        MetricEvent.Companion.getClass();
        Wwwwwww_2 timestamp = new Wwwwwww_2(new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(28));
        MetricEvent event = new MetricEvent(name, timestamp);
        // record the creation time of the event
        ((AtomicLong) timestamp.Wwwwwwwwwwww).set(System.currentTimeMillis());
        return event;
    }

    public final void recordEvent(MetricEvent event) {
        String mediator = this.mediator;

        // A null or empty mediator skips tagging, so no empty-valued mediator attribute is ever
        // added; both branches then record the event the same way.
        if (mediator == null || mediator.length() == 0) {
            AndroidClientMetrics client = AndroidClientMetrics.INSTANCE;
            AndroidClientMetrics.record(event);
        } else {
            event.addAttribute("mediator", mediator);
            AndroidClientMetrics client = AndroidClientMetrics.INSTANCE;
            AndroidClientMetrics.record(event);
        }
    }

    public final void recordBatch(MetricBatch batch) {
        String mediator = this.mediator;

        // Same rule as for single events: only a non-empty mediator is attached to the batch
        // before recording.
        if (mediator == null || mediator.length() == 0) {
            AndroidClientMetrics client = AndroidClientMetrics.INSTANCE;
            AndroidClientMetrics.recordBatch(batch);
        } else {
            batch.addAttribute("mediator", mediator);
            AndroidClientMetrics client = AndroidClientMetrics.INSTANCE;
            AndroidClientMetrics.recordBatch(batch);
        }
    }
}
