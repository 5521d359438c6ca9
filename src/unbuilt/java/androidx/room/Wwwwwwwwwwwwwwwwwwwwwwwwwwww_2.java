/*
 * Runnable that pairs a RoomTrackingLiveData with a mode and, when run, hands that object to one
 * of two static methods of the same class, so one small class covers two postable tasks.
 */
package androidx.room;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    public final RoomTrackingLiveData Wwwwwwwwwwwww;
    public final int Wwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2(final RoomTrackingLiveData data, final int mode) {
        this.Wwwwwwwwwwwwww = mode;
        this.Wwwwwwwwwwwww = data;
    }

    @Override
    public final void run() {
        // Mode 0 picks the first method, and every other value, not only 1, picks the second.
        switch (this.Wwwwwwwwwwwwww) {
            case 0: {
                RoomTrackingLiveData.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwww);
                break;
            }
            default: {
                RoomTrackingLiveData.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwww);
                break;
            }
        }
    }
}
