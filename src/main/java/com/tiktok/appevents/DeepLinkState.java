package com.tiktok.appevents;

import android.app.Activity;
import android.content.Intent;

import ads.admob.ShowOptions;
import com.tormelin.component.deeplink.base.DeepLinkRegistry;

/** The app's deep-link settings, set when the app starts, and what the deep-link checks last saw. */
public final class DeepLinkState {
    /** The Facebook app id. */
    public static String facebookAppId;

    /** The intent that the app-link check saw last; the Firebase check looks it up. */
    public static Intent lastAppLinkIntent;

    /** The install-referrer preferences. */
    public static ShowOptions installReferrerPrefs;

    /** Whether the install referrer still needs a check, once read from the preferences. */
    public static Boolean needsInstallReferrerCheck;

    private DeepLinkState() {
    }

    /**
     * Checks the activity's intent for an app link of this scheme and host and keeps it for Dart;
     * true when the intent was one and is now used up.
     */
    public static boolean checkAppLink(Intent intent, String scheme, String host, Activity activity) {
        return DeepLinkRegistry.INSTANCE.checkAndReportDeepLink(intent, scheme, host, activity);
    }
}
