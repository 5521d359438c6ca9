/*
 * Holds one PreferencesStore reference, fixed at construction and exposed as a public final field.
 */
package com.moloco.sdk.internal.services.usertracker;

import com.moloco.sdk.internal.services.PreferencesStore;

public final class UserTrackerHolder {

    public final PreferencesStore tracker;

    public UserTrackerHolder(PreferencesStore tracker) {
        this.tracker = tracker;
    }
}
