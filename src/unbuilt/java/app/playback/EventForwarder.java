/*
 * Pairs a Handler with the AnalyticsCollector that DispatchTask type 0 reads. enabled starts false
 * because the constructor leaves it unset.
 */
package app.playback;

import android.os.Handler;

import app.analytics.AnalyticsCollector;

public final class EventForwarder {

    public final Handler handler;
    public final AnalyticsCollector listener;
    public boolean enabled;

    public EventForwarder(Handler handler, AnalyticsCollector listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
