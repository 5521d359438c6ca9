/*
 * Defers one of two static GpsStatusTransport calls, each given only the stored transport and
 * executor. Opcode 0 picks one method, and every other value, not just 1, picks the other.
 */
package androidx.core.location;

import java.util.concurrent.Executor;

// Runs one of two GPS status transport callbacks; opcode selects which.
public final class GpsStatusRunnable
        implements Runnable {
    public final LocationManagerCompat.GpsStatusTransport transport;
    public final Executor executor;
    public final int opcode;

    /**
     * The fields are typed, so unlike the event runnables, run does no casting and cannot fail on
     * a type mismatch.
     */
    public GpsStatusRunnable(LocationManagerCompat.GpsStatusTransport transport, Executor executor, int opcode) {
        this.opcode = opcode;
        this.transport = transport;
        this.executor = executor;
    }

    @Override
    public final void run() {
        switch (opcode) {
            default:
                LocationManagerCompat.GpsStatusTransport.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(transport, executor);
                return;
            case 0:
                LocationManagerCompat.GpsStatusTransport.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(transport, executor);
        }
    }
}
