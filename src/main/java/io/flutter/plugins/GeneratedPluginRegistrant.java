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
            flutterEngine.getPlugins().add(new flutter.keyboard.KeyboardVisibilityPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin flutter_keyboard_visibility, flutter.keyboard.KeyboardVisibilityPlugin", e);
        }
        try {
            flutterEngine.getPlugins().add(new com.lannelio.cd_route.cd_route.CdRoutePlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin cd_route, com.lannelio.cd_route.cd_route.CdRoutePlugin", e);
        }
        try {
            flutterEngine.getPlugins().add(new com.example.flutter_tradplusad.FlutterTradplusadPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin flutter_tradplusad, com.example.flutter_tradplusad.FlutterTradplusadPlugin", e);
        }
        try {
            flutterEngine.getPlugins().add(new com.lannelio.cd_push.CdPushPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin cd_push, com.lannelio.cd_push.CdPushPlugin", e);
        }
        try {
            flutterEngine.getPlugins().add(new com.lannelio.cd_deep_link.CdDeepLinkPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin cd_deep_link, com.lannelio.cd_deep_link.CdDeepLinkPlugin", e);
        }
        try {
            flutterEngine.getPlugins().add(new com.example.devicelocale.DeviceLocalePlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin devicelocale, com.example.devicelocale.DeviceLocalePlugin", e);
        }
        try {
            flutterEngine.getPlugins().add(new velvatec.AccessibilitySignal());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin cd_report, velvatec.AccessibilitySignal", e);
        }
        try {
            flutterEngine.getPlugins().add(new com.lannelio.cd_pay.CdPayPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin cd_pay, com.lannelio.cd_pay.CdPayPlugin", e);
        }
    }
}
