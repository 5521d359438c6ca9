package ads.impression;

import android.os.SystemClock;

// Holds a VisibilityCallback with the uptime at which the entry was created
public final class TimestampedEntry {

    public final VisibilityCallback viewState;
    public final long timestamp;

    public TimestampedEntry(VisibilityCallback viewState) {
        this.viewState = viewState;
        // Uptime stops during deep sleep, so ages measured from it leave out sleep time.
        this.timestamp = SystemClock.uptimeMillis();
    }
}
