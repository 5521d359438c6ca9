/*
 * Wraps one EventReporter in a final field that is set once at construction.
 */
package app.ads;

import ads.analytics.EventReporter;

public final class EventReporterHolder {

    public final EventReporter reporter;

    public EventReporterHolder(EventReporter reporter) {
        this.reporter = reporter;
    }
}
