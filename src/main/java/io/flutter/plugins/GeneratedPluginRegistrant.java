package io.flutter.plugins;

import android.util.Log;
import io.flutter.embedding.engine.FlutterEngine;

/**
 * The app's plugin packages, as Flutter's tooling lists them: each engine registers them when it is
 * made. A plugin that fails to register is logged and the others still register.
 */
public final class GeneratedPluginRegistrant {
    private static final String TAG = "GeneratedPluginRegistrant";

    public static void registerWith(FlutterEngine flutterEngine) {
        try {
            flutterEngine.getPlugins().add(new com.lannelio.cd_route.cd_route.CdRoutePlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin cd_route, com.lannelio.cd_route.cd_route.CdRoutePlugin", e);
        }
        try {
            flutterEngine.getPlugins().add(new com.lannelio.cd_pay.CdPayPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin cd_pay, com.lannelio.cd_pay.CdPayPlugin", e);
        }
    }
}
