/*
 * Captures the OS release, build id, kernel version, and a rooted flag taken from a device
 * snapshot. It writes them to JSON with the name "Android", adding each other key only when it has
 * a value.
 */
package io.privonor.core.net;

import android.os.Build;
import android.text.TextUtils;

import androidx.media3.extractor.text.webvtt.AccessibilitySignal;

import org.json.JSONException;
import org.json.JSONObject;

public final class OsInfo implements JsonSerializable {
    public final String release;
    public final String buildId;
    public final String kernelVersion;
    public final Boolean rooted;

    public OsInfo(SnapshotSource snapshot) {
        release = Build.VERSION.RELEASE;
        buildId = Build.ID;
        kernelVersion = getSystemProperty("os.version");
        // The snapshot must be a DeviceSnapshot, or the cast throws ClassCastException.
        rooted = ((DeviceSnapshot) snapshot).rooted;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = AccessibilitySignal.createEntry("name", "Android");

        if (!TextUtils.isEmpty(release)) {
            jsonObject.put("version", release);
        }
        if (!TextUtils.isEmpty(buildId)) {
            jsonObject.put("build", buildId);
        }
        if (!TextUtils.isEmpty(kernelVersion)) {
            jsonObject.put("kernel_version", kernelVersion);
        }
        // The flag is boxed so that an unknown root state (null) leaves the key out instead of
        // reporting false.
        if (rooted != null) {
            jsonObject.put("rooted", rooted.booleanValue());
        }
        return jsonObject;
    }

    /**
     * Any exception from the lookup yields null, which toJson treats as absent.
     */
    private static String getSystemProperty(String property) {
        try {
            return System.getProperty(property);
        } catch (Exception ignored) {}
        return null;
    }
}
