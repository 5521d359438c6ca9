/*
 * Holds a static lookup table indexed by LoginTargetApp ordinal, filled once when the class loads.
 */
package com.facebook;

import com.facebook.login.LoginTargetApp;

public abstract class SessionStubSeven {
    // Maps LoginTargetApp ordinals to switch case indices.
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sizing the array to the enum's constant count keeps every ordinal in range; any constant
        // other than INSTAGRAM stays 0.
        int[] mapping = new int[LoginTargetApp.values().length];
        mapping[LoginTargetApp.INSTAGRAM.ordinal()] = 1;
        $EnumSwitchMapping$0 = mapping;
    }
}
