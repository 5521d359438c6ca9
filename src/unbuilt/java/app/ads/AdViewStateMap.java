/*
 * Builds a table from each PurchaseCallback.State ordinal to a case number (INTACT 1, REMOVED 2,
 * REPLACED 3) so switch statements can branch on the ad choice view state; it is filled once when
 * the class loads.
 */
package app.ads;

import com.opera.ads.adchoice.PurchaseCallback;

// Switch table for the ad choice view states.
public abstract class AdViewStateMap {
    public static final int[] $SwitchMap$com$opera$ads$adchoice$PurchaseCallback$State;

    static {
        int[] map = new int[PurchaseCallback.State.values().length];
        // A constant missing at runtime throws NoSuchFieldError, which is swallowed, so its slot
        // stays 0 and class loading still succeeds.
        try {
            map[PurchaseCallback.State.INTACT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PurchaseCallback.State.REMOVED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PurchaseCallback.State.REPLACED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$opera$ads$adchoice$PurchaseCallback$State = map;
    }
}
