/*
 * Forwards every SharedPreferences change, with its preferences and key, to
 * DeviceStateHolder.updateConsent, which ignores empty keys and keys outside the consent set.
 */
package io.bidmachine;

import android.content.SharedPreferences;

public final class PreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final DeviceStateHolder store;

    public PreferenceListener(DeviceStateHolder store) {
        this.store = store;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        store.updateConsent(sharedPreferences, key);
    }
}
