/*
 * Holds a named boolean setting with a fixed default and a nullable override that can replace it.
 */
package com.facebook;

public final class ToggleSetting {
    public final boolean defaultEnabled;
    /**
     * A null value means no override is set, so the default applies.
     */
    public Boolean enabledOverride;
    public long expiresAt;
    public final String key;

    public ToggleSetting(boolean defaultEnabled, String key) {
        this.defaultEnabled = defaultEnabled;
        this.key = key;
    }

    // The override wins when set; otherwise the default applies.
    public final boolean isEnabled() {
        Boolean bool = enabledOverride;
        // For example, a default of true with the override set to FALSE returns false.
        return bool == null ? defaultEnabled : bool.booleanValue();
    }
}
