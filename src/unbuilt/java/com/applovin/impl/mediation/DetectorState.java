/*
 * Routes a String delivered to a t4.a_2 callback into one of two static methods on
 * MediationServiceImpl. The stored service and two context objects go along with it, and kind
 * decides which method runs and how those objects are cast.
 */
package com.applovin.impl.mediation;

import com.applovin.impl.t4;
import com.applovin.impl.y2_2;

public final class DetectorState implements t4.a_2 {

    public final MediationServiceImpl installStore;
    public final Object first;
    public final Object second;

    // Selects which MediationServiceImpl callback receives the result.
    public final int kind;

    public DetectorState(MediationServiceImpl mediationServiceImpl, Object first, Object second, int kind) {
        this.kind = kind;
        this.installStore = mediationServiceImpl;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a(final Object o) {
        // The casts run here, not in the constructor, so a first or second of the wrong type for
        // its kind throws ClassCastException only when the callback fires. Any kind other than 0
        // takes the second route.
        switch (kind) {
            case 0:
                MediationServiceImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(installStore, (h_2) first, (t4) second, (String) o);
                break;
            default:
                MediationServiceImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(installStore, (y2_2) first, (com.applovin.impl.mediation.ads.a_2.a_3) second, (String) o);
                break;
        }
    }
}
