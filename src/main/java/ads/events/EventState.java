/*
 * Holds timing for one tracked event: a creation time fixed at construction, a mutable last-update
 * time that starts equal to it, and an extras map created on first putExtra.
 */
package ads.events;

import java.util.HashMap;

public final class EventState {

    public final long createdAt;
    public long lastUpdated;
    public HashMap extras;

    public final void putExtra(Object object, String key) {
        if(extras == null){
            extras = new HashMap();
        }
        this.extras.put(key, object);
    }

    public EventState() {
        createdAt = System.currentTimeMillis();
        lastUpdated = createdAt;
    }

}
