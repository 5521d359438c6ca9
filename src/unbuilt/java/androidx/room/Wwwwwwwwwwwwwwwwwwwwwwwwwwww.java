/*
 * Runnable bound to one RoomTrackingLiveData that calls one of two static RoomTrackingLiveData
 * methods when run. Code 0 chooses the first method and any other code chooses the second.
 */
package androidx.room;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwww implements Runnable {
    public final int Wwwwwwwwwwwwwwwwwww;
    public final RoomTrackingLiveData Wwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwww(RoomTrackingLiveData roomTrackingLiveData, int i) {
        this.Wwwwwwwwwwwwwwwwwww = i;
        this.Wwwwwwwwwwwwwwwwww = roomTrackingLiveData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both fields are final, so the method chosen at construction is the one called on every
        // run of the same instance.
        switch (this.Wwwwwwwwwwwwwwwwwww) {
            case 0:
                RoomTrackingLiveData.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwww);
                return;
            default:
                RoomTrackingLiveData.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwww);
                return;
        }
    }
}
