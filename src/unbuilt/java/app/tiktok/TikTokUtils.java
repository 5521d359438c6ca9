/*
 * Supplies an anonymous identifier kept in shared preferences, making a new random one when none
 * is stored or a reset is asked for. It also builds a small timestamp JSON object. A shared logger
 * records each newly made identifier.
 */
package app.tiktok;

import app.dispatch.RewardedLoadTask;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

import org.json.JSONObject;

public abstract class TikTokUtils {
    public static final RewardedLoadTask logger = new RewardedLoadTask(3, TikTokUtils.class.getName(), TikTokConfig.logLevel);

    public static String getAnonymousId(Context context, boolean reset) {
        SharedPreferences sharedPreferences;
        String string;
        try {
            sharedPreferences = context.getApplicationContext().getSharedPreferences("com.tiktok.sdk.keystore", 0);
        } catch (Throwable unused) {
            // If the preferences cannot be opened, every call makes a fresh UUID and nothing is
            // stored.
            sharedPreferences = null;
        }
        if (sharedPreferences == null) {
            string = "";
        } else {
            string = sharedPreferences.getString("com.tiktok.sdk.anonymousId", null);
        }
        // A stored non-empty ID is returned as-is unless reset is true.
        if (!TextUtils.isEmpty(string) && !reset) {
            return string;
        }
        UUID randomUUID = UUID.randomUUID();
        if (sharedPreferences != null) {
            // apply() writes asynchronously, so the new ID is returned before it is on disk.
            sharedPreferences.edit().putString("com.tiktok.sdk.anonymousId", randomUUID.toString()).apply();
        }
        RewardedLoadTask sdkLogger = logger;
        String message = androidx.appcompat.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwww("AnonymousId reset to ",
                randomUUID.toString());
        
        sdkLogger.log(message, new Object[0]);
        return randomUUID.toString();
    }

    public static JSONObject timestampJson(Long ts) {
        try {
            return new JSONObject().put("ts", ts);
        } catch (Exception unused) {
            return new JSONObject();
        }
    }
}
