// Stand-in for firebase-config's FirebaseRemoteConfig (not served). Firebase's config server can't
// be had: a fetch reads the config template (a JSON object of key to value) from the URL that
// -Dfirebase.remoteconfig.url gives (a file or a local HTTP server); with none it fails as offline.
// Activation makes the fetched values the ones activated on this device. The realtime stream reads
// the template again every second while a config update listener is registered and the URL is set:
// changed values are kept as fetched and each listener gets their keys; a template that can't be read
// or parsed gives each listener one error, until it can be read again.
package com.google.firebase.remoteconfig;

import android.content.SharedPreferences;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;
import org.json.JSONException;
import org.json.JSONObject;

/** The default app's remote config: the values activated on this device, kept in its own file. */
public class FirebaseRemoteConfig {
    /** The setting that gives the config template's URL. */
    private static final String URL_PROPERTY = "firebase.remoteconfig.url";
    /** Fetches run on the app's IO threads. */
    private static final Executor FETCH_EXECUTOR = ExecutorsKt.asExecutor(Dispatchers.getIO());
    private static FirebaseRemoteConfig instance;

    private final SharedPreferences activated;
    private final List<ConfigUpdateListener> listeners = new CopyOnWriteArrayList<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    /** The values of the last fetch, kept until the next one. */
    private Map<String, String> fetched;
    /** Whether the realtime stream runs. */
    private boolean streaming;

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

    /** Fetches the config template, then activates it; with no template URL set, it fails as offline. */
    public Task<Boolean> fetchAndActivate() {
        String url = System.getProperty(URL_PROPERTY);
        if (url == null) {
            return Tasks.forException(new FirebaseRemoteConfigException("The client is offline: Firebase's config server "
                    + "can't be reached (at most one fetch every " + settings.getMinimumFetchIntervalInSeconds() + " s)."));
        }
        return Tasks.call(FETCH_EXECUTOR, () -> {
            fetch(url);
            return activateFetched();
        });
    }

    /** Fetches the template; answers the keys whose values differ from the last fetched (or else the active) ones. */
    private Set<String> fetch(String url) throws FirebaseRemoteConfigException {
        try (InputStream in = new URL(url).openStream()) {
            JSONObject template = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = template.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, template.get(key).toString());
            }
            synchronized (this) {
                Map<String, ?> last = fetched != null ? fetched : activated.getAll();
                Set<String> changed = new HashSet<>(last.keySet());
                changed.addAll(values.keySet());
                changed.removeIf(key -> Objects.equals(last.get(key), values.get(key)));
                fetched = values;
                return changed;
            }
        } catch (IOException | JSONException e) {
            throw new FirebaseRemoteConfigException("The config template at " + url + " can't be fetched: " + e);
        }
    }

    /** Activates the last fetched values; true when they changed what is active. */
    public Task<Boolean> activate() {
        return Tasks.forResult(activateFetched());
    }

    private synchronized boolean activateFetched() {
        if (fetched == null || fetched.equals(activated.getAll())) {
            return false;
        }
        SharedPreferences.Editor editor = activated.edit().clear();
        fetched.forEach(editor::putString);
        editor.apply();
        return true;
    }

    public Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (Map.Entry<String, ?> e : activated.getAll().entrySet()) {
            String value = String.valueOf(e.getValue());
            all.put(e.getKey(), new FirebaseRemoteConfigValue(value));
        }
        return all;
    }

    /** Listens for realtime updates until removed; the first listener starts the stream when the URL is set. */
    public ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        listeners.add(listener);
        synchronized (this) {
            if (!streaming && System.getProperty(URL_PROPERTY) != null) {
                streaming = true;
                Tasks.call(FETCH_EXECUTOR, this::stream);
            }
        }
        return () -> listeners.remove(listener);
    }

    /** The realtime stream: fetches the template every second until no listener is left or the URL is unset. */
    private Void stream() throws InterruptedException {
        boolean failed = false;
        for (String url; (url = streamUrl()) != null; Thread.sleep(1000)) {
            try {
                Set<String> changed = fetch(url);
                if (!changed.isEmpty()) {
                    listeners.forEach(listener -> listener.onUpdate(new ConfigUpdate(changed)));
                }
                failed = false;
            } catch (FirebaseRemoteConfigException e) {
                if (!failed) {
                    listeners.forEach(listener -> listener.onError(e));
                }
                failed = true;
            }
        }
        return null;
    }

    private synchronized String streamUrl() {
        String url = listeners.isEmpty() ? null : System.getProperty(URL_PROPERTY);
        streaming = url != null;
        return url;
    }
}
