// Stand-in for firebase-config's FirebaseRemoteConfig (not served). Firebase's config server can't
// be had: a fetch fails as offline, activation keeps the values activated on this device before,
// and no realtime update comes to the listeners.
package com.google.firebase.remoteconfig;

import android.content.SharedPreferences;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** The default app's remote config: the values activated on this device, kept in its own file. */
public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final SharedPreferences activated;
    private final List<ConfigUpdateListener> listeners = new CopyOnWriteArrayList<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig(SharedPreferences activated) {
        this.activated = activated;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext()
                    .getSharedPreferences("frc_activated", 0));
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Fetches from Firebase's server, then activates; the server can't be reached, so it fails. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new FirebaseRemoteConfigException("The client is offline: Firebase's config server "
                + "can't be reached (at most one fetch every " + settings.getMinimumFetchIntervalInSeconds() + " s)."));
    }

    /** Activates the last fetched values; with none fetched, it answers false and keeps what is active. */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    public Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (Map.Entry<String, ?> e : activated.getAll().entrySet()) {
            String value = String.valueOf(e.getValue());
            all.put(e.getKey(), new FirebaseRemoteConfigValue(value));
        }
        return all;
    }

    /** Listens for realtime updates until removed (none arrive without the server). */
    public ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        listeners.add(listener);
        return () -> listeners.remove(listener);
    }
}
