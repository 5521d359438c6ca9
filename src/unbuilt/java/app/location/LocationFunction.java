/*
 * Wraps one of two static methods of r as a FunctionWithThrowable over a LocationManager, chosen
 * by the kind given at construction; the stored target is passed along with the manager.
 */
package app.location;

import android.location.LocationManager;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.location.impl.r;

public final class LocationFunction implements FunctionWithThrowable {

    /**
     * 0 selects r.b; every other value selects r.a.
     */
    public final int kind;

    public final r target;

    public LocationFunction(r rVar, int kind) {
        this.kind = kind;
        this.target = rVar;
    }

    @Override // io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
    public final Object apply(Object obj) {
        int currentKind = this.kind;
        // The argument must be a LocationManager or this cast throws ClassCastException.
        LocationManager locationManager = (LocationManager) obj;
        switch (currentKind) {
            case 0:
                return r.b(this.target, locationManager);
            default:
                return r.a(this.target, locationManager);
        }
    }
}
