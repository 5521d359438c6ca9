/*
 * Stores the tracking key that SessionEventTracker uses to find its entry in the shared sessions
 * map.
 */
package ads.events;

import androidx.annotation.NonNull;

public abstract class TrackingKeyHolder implements EventTracker {
    @NonNull
    private final Object trackingKey;

    public TrackingKeyHolder(@NonNull Object trackingKey) {
        this.trackingKey = trackingKey;
    }

    @NonNull
    @Override
    public Object getTrackingKey() {
        return trackingKey;
    }
}
