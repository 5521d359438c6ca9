/*
 * Three static hooks take an engagement-signals callback, a boolean or int value and a Bundle, and
 * each ignores them all and returns at once.
 */
package androidx.browser.customtabs;

import android.os.Bundle;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(EngagementSignalsCallback engagementSignalsCallback, boolean value, Bundle bundle) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(EngagementSignalsCallback engagementSignalsCallback, boolean value, Bundle bundle) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(EngagementSignalsCallback engagementSignalsCallback, int value, Bundle bundle) {
    }

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2() {
    }
}
