/*
 * Static helpers around GnssMeasurementsEvent.Callback. One casts an Object to that type and one
 * returns its Class, while two forward a status code or a measurements event to the callback's
 * matching method.
 */
package androidx.core.app;

import android.location.GnssMeasurementsEvent;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static void Wwwwwwwwwwwwwwwww(GnssMeasurementsEvent.Callback callback, int status) {
        callback.onStatusChanged(status);
    }

    /**
     * Throws ClassCastException if obj is not such a callback; null passes through as null.
     */
    public static GnssMeasurementsEvent.Callback Wwwwwwwwwwwwwwwwwwwwwwwwwww(Object obj) {
        return (GnssMeasurementsEvent.Callback) obj;
    }

    public static Class<?> Wwwwww() {
        return GnssMeasurementsEvent.Callback.class;
    }

    public static void Wwwwwwwwwwwwwwww(GnssMeasurementsEvent.Callback callback, GnssMeasurementsEvent gnssMeasurementsEvent) {
        callback.onGnssMeasurementsReceived(gnssMeasurementsEvent);
    }

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2() {
    }
}
