/*
 * Defers one transport callback onto a Runnable. The run method casts the stored target and event
 * to the types its opcode expects, then passes them with the executor to a static method on the
 * matching LocationManagerCompat transport class. Opcode 0 pairs GnssMeasurementsTransport with a
 * GnssMeasurementsEvent, and 1 pairs GpsStatusTransport with a GnssStatusCompat. Any other value
 * pairs PreRGnssStatusTransport with a GnssStatus.
 */
package androidx.core.location;

import android.location.GnssMeasurementsEvent;
import android.location.GnssStatus;

import java.util.concurrent.Executor;

// Passes an event object to one of three transports; opcode selects the transport type.
public final class GnssEventRunnable
    implements Runnable
{
    /**
     * Typed as Object and unchecked at construction, so a target that does not match the opcode
     * only fails later, with a ClassCastException inside run.
     */
    public final Object target;

    public final int opcode;
    public final Executor executor;
    public final Object event;

    public GnssEventRunnable(Object target, Executor executor, Object event, int opcode)
    {
        this.opcode = opcode;
        this.target = target;
        this.executor = executor;
        this.event = event;
    }

    @Override
    public final void run()
    {

        switch (opcode)
        {
        default:
            GnssStatus status = (GnssStatus)event;
            LocationManagerCompat.PreRGnssStatusTransport.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((LocationManagerCompat.PreRGnssStatusTransport)target, executor, status);
            return;
        case 0:
            GnssMeasurementsEvent measurementsEvent = (GnssMeasurementsEvent)event;
            LocationManagerCompat.GnssMeasurementsTransport.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((LocationManagerCompat.GnssMeasurementsTransport)target, executor, measurementsEvent);
            return;
        case 1:
            LocationManagerCompat.GpsStatusTransport.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((LocationManagerCompat.GpsStatusTransport)target, executor, (GnssStatusCompat)event);
            return;
        }
    }
}
