// Stand-in for firebase-config's ConfigUpdate (not served): a realtime update of the config.
package com.google.firebase.remoteconfig;

import java.util.Set;

public class ConfigUpdate {
    private final Set<String> updatedKeys;

    ConfigUpdate(Set<String> updatedKeys) {
        this.updatedKeys = updatedKeys;
    }

    /** The keys added, removed or changed. */
    public Set<String> getUpdatedKeys() {
        return updatedKeys;
    }
}
