/*
 * Defers a transport call that carries an int instead of an event object. The run method casts
 * target to the transport class its opcode names and passes it, the executor and sdkLevel to a
 * static method on that class. Opcode 0 goes to GnssMeasurementsTransport, 1 to
 * GpsStatusTransport, and any other value to PreRGnssStatusTransport.
 */
package androidx.core.location;

import java.util.concurrent.Executor;

// Passes an int value to one of three transports; opcode selects the transport type.
public final class GnssMeasurementsRunnable
    implements Runnable
{
    public final Object target;
    public final int sdkLevel;
    public final int opcode;
    public final Executor executor;

    public GnssMeasurementsRunnable(Object target, Executor executor, int sdkLevel, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.executor = executor;
        this.sdkLevel = sdkLevel;
    }

    @Override
    public final void run()
    {
        switch (opcode)
        {

            // A target of the wrong transport class throws ClassCastException here, before the
            // transport method is called.
            default:
                LocationManagerCompat.PreRGnssStatusTransport.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((LocationManagerCompat.PreRGnssStatusTransport)target, executor, sdkLevel);
                return;
            case 0:
                LocationManagerCompat.GnssMeasurementsTransport.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((LocationManagerCompat.GnssMeasurementsTransport)target, executor, sdkLevel);
                return;
            case 1:
                LocationManagerCompat.GpsStatusTransport.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((LocationManagerCompat.GpsStatusTransport)target, executor, sdkLevel);
        }

    }
}
