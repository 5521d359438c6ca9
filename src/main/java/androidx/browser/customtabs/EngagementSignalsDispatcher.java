/*
 * Static hooks that each take an engagement-signals callback, an event value and a Bundle of
 * extras, and return without using any of them.
 */
package androidx.browser.customtabs;

import android.os.Bundle;

public abstract class EngagementSignalsDispatcher {
    public static void dispatchVerticalScrollEvent(EngagementSignalsCallback engagementSignalsCallback, boolean z, Bundle bundle) {
    }

    public static void dispatchSideSheetEvent(EngagementSignalsCallback engagementSignalsCallback, boolean z, Bundle bundle) {
    }

    public static void dispatchGreatestScrollPercentage(EngagementSignalsCallback engagementSignalsCallback, int i, Bundle bundle) {
    }
}
