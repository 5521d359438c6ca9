package com.tiktok.appevents;

import android.app.Activity;
import android.content.Intent;

import ads.admob.ShowOptions;
import com.tormelin.component.deeplink.base.DeepLinkRegistry;

/** The app's deep-link settings, set when the app starts, and what the deep-link checks last saw. */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    /** The Facebook app id. */
    public static String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

    /** The intent that the app-link check saw last; the Firebase check looks it up. */
    public static Intent Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    /** The install-referrer preferences. */
    public static ShowOptions Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    /** Whether the install referrer still needs a check, once read from the preferences. */
    public static Boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    private Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2() {
    }

    /**
     * Checks the activity's intent for an app link of this scheme and host and keeps it for Dart;
     * true when the intent was one and is now used up.
     */
    public static boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Intent intent, String key, String source, Activity activity) {
        return DeepLinkRegistry.INSTANCE.checkAndReportDeepLink(intent, key, source, activity);
    }
}
