/*
 * Adapts the batch-processing interface to one of three static handlers chosen by kind. Each
 * handler casts the stored target to its own type and receives the event list unchanged.
 */
package app.metrics;

import io.appmetrica.analytics.coreutils.internal.buffering.BatchProcessor;
import io.appmetrica.analytics.coreutils.internal.io.BufferedFileWriter;
import io.appmetrica.analytics.impl.Ob;
import io.appmetrica.analytics.impl.m3_2;

import java.util.List;

/**
 * Hands a batch to one of several processors, chosen by {@code kind}.
 */
public final class BatchDispatcher implements BatchProcessor {

    public final Object target;
    public final int kind;

    public BatchDispatcher(final Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void processBatch(final List events) {
        // Kinds 0 and 1 have their own branches; any other value, including negatives, goes to the
        // default, where a target of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                BufferedFileWriter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((BufferedFileWriter) this.target, events);
                break;

            case 1:
                Ob.a((Ob) this.target, events);
                break;

            default:
                m3_2.a((m3_2) this.target, events);
        }
    }
}
