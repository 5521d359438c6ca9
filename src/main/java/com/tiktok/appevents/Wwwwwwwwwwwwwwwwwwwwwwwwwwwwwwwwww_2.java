package com.tiktok.appevents;

import android.app.Activity;
import android.content.Intent;

import ads.admob.ShowOptions;

/** The app's deep-link settings, set when the app starts. */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    /** The Facebook app id. */
    public static String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

    /** The install-referrer preferences. */
    public static ShowOptions Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    private Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2() {
    }

    /**
     * Checks the activity's intent for a deep link and reports it; true when the intent was one and
     * is now used up. No deep-link check is joined here yet (the deep-link components bring it), so
     * no intent is claimed.
     */
    public static boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Intent intent, String key, String source, Activity activity) {
        return false;
    }
}
