/*
 * Saves and reads hardware info strings in the shared preferences given by PreferencesProvider.
 * Each entry is keyed to the current device, so a value saved under a different manufacturer and
 * model is not found.
 */
package io.bidmachine;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import io.bidmachine.util.AndroidUtilsKt;
import storage.PreferencesProvider;

public final class HwInfoUtils {

    /**
     * Manufacturer and model joined with no separator, appended to every stored key.
     */
    public static final String DEVICE_SIGNATURE = Build.MANUFACTURER + Build.MODEL;

    public static void saveHwInfo(Context context, String key, String value) {
        // The key is the builder from Wwwwwwwwwww(key) with DEVICE_SIGNATURE appended, and
        // "hw_info_" is added in front. getHwInfo builds the same key, so both methods must change
        // together.
        String deviceKey = androidx.compose.foundation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwww(key)
                .append(DEVICE_SIGNATURE).toString();
        SharedPreferences preferences = PreferencesProvider.getPreferences(context);
        AndroidUtilsKt.putStringPreference(preferences, "hw_info_" + deviceKey, value);
    }

    public static String getHwInfo(Context context, String key) {
        String deviceKey = androidx.compose.foundation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwww(key)
                .append(DEVICE_SIGNATURE).toString();
        SharedPreferences preferences = PreferencesProvider.getPreferences(context);
        return AndroidUtilsKt.getStringPreference(preferences, "hw_info_" + deviceKey);
    }

}
