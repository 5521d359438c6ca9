/*
 * Runs one of two jobs chosen by mode, both using the stored timestamp. Mode 0 only passes the
 * timestamp to yk.a. Every other mode performs a guarded lookup: if a gate check passes and the
 * fetched settings allow it, it reads an identifier, requests the auto_event_setup_enabled field,
 * and saves the returned boolean together with the timestamp.
 */
package app.callbacks;

import android.os.Bundle;

import com.facebook.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
import com.inmobi.media.yk;

import crashguard.CrashGuard;

import org.json.JSONObject;

public final class AutoEventSetupTask implements Runnable {

    public final int mode;
    public final long timestamp;

    /**
     * The arguments come as timestamp then mode, the reverse of the field order.
     */
    public AutoEventSetupTask(long timestamp, int mode) {
        this.mode = mode;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                yk.a(this.timestamp);
            } break;

            default: {
                // Queries the "auto_event_setup_enabled" flag for the advertiser id and stores it with the timestamp
                if (!CrashGuard.crashingClasses.contains(com.facebook.Wwwwww_2.class)) {
                    try {
                        if (com.facebook.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                            com.facebook.internal.Wwwwwwwww_2 management = com.facebook.internal.Wwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                            com.facebook.internal.Wwwwwwwwwww_2 fetchedAppSettings = com.facebook.internal.Wwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(com.facebook.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(), false);
                            // Nothing is sent unless settings were returned and their flag field
                            // is true.
                            if (fetchedAppSettings != null && fetchedAppSettings.Wwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww identifiers = com.facebook.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.facebook.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww());
                                String identifier = null;
                                // A missing identifier object or a null identifier leaves
                                // identifier null, which ends the task without sending a request.
                                if (identifiers != null && identifiers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() != null) {
                                    identifier = identifiers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                                }
                                if (identifier != null) {
                                    Bundle parameters = new Bundle();
                                    parameters.putString("advertiser_id", identifier);
                                    parameters.putString("fields", "auto_event_setup_enabled");
                                    String appId = com.facebook.Wwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwww_2;
                                    com.facebook.Wwwwwwwwwww_2 request = com.ralrero.protobuf.adcom.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwww(null, "app", null);
                                    request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 = parameters;
                                    // Executes the request and reads the JSON object of its
                                    // response; a null object means no setting is stored.
                                    JSONObject responseJSONObject = request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                                    if (responseJSONObject != null) {
                                        com.facebook.Wwwwwww_2 setting = com.facebook.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww;
                                        // optBoolean yields false when the key is absent or not a
                                        // boolean, so a response of {} stores false.
                                        setting.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = responseJSONObject.optBoolean("auto_event_setup_enabled", false);
                                        setting.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = this.timestamp;
                                        com.facebook.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwww(setting);
                                    }
                                }
                            }
                        }
                        // Reached after every pass that does not throw, including the early exits
                        // above, so the flag is cleared whether or not a setting was stored; a
                        // throw skips this line.
                        com.facebook.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.set(false);
                    } catch (Throwable th) {
                        // Any Throwable, Errors included, goes to the guard with Wwwwww_2 as the
                        // failing class instead of escaping run.
                        CrashGuard.handleThrowable(com.facebook.Wwwwww_2.class, th);
                    }
                }
            } break;
        }
    }
}
