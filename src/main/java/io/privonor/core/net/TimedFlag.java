/*
 * Immutable record that pairs a key with a timestamp in milliseconds and an enabled flag, all set
 * once in the constructor.
 */
package io.privonor.core.net;

public final class TimedFlag extends BaseConfig {
    public final String key;
    public final long timeMillis;
    public final boolean enabled;

    public TimedFlag(String key, long timeMillis, boolean enabled) {
        super(0);
        this.key = key;
        this.timeMillis = timeMillis;
        this.enabled = enabled;
    }
}
