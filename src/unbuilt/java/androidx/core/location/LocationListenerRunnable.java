/*
 * Defers one of two static LocationListenerTransport calls, each given the stored transport and
 * the String target. Opcode 0 selects one call and any other value selects the default.
 */
package androidx.core.location;

// Runs one of two listener transport callbacks for a provider; opcode selects which.
public final class LocationListenerRunnable
        implements Runnable {
    public final LocationManagerCompat.LocationListenerTransport transport;
    /**
     * Passed to the transport call as it stands; this class never reads or checks it, so null goes
     * through unchanged.
     */
    public final String target;
    public final int opcode;

    public LocationListenerRunnable(LocationManagerCompat.LocationListenerTransport transport, String target, int opcode) {
        this.opcode = opcode;
        this.transport = transport;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (opcode) {
            default:
                LocationManagerCompat.LocationListenerTransport.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(transport, target);
                return;
            case 0:
                LocationManagerCompat.LocationListenerTransport.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(transport, target);
                return;
        }
    }
}
