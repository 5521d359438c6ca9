/*
 * Runnable that calls one static helper on a single stored object, chosen by an int tag. Tags 0
 * and 1 go to the API 23 and API 35 output checkers, 2 to the player, 3 to the volume change
 * receiver, and any other value to the metadata retriever.
 */
package androidx.media3.exoplayer;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Runnable {
    public final int Wwwwwwwwwwww;
    public final Object Wwwwwwwwwww;

    @Override // java.lang.Runnable
    public final void run() {
        // The object is cast inside each branch, so a tag that does not match the stored object's
        // type throws ClassCastException only when run executes.
        switch (this.Wwwwwwwwwwww) {
            case 0:
                DefaultSuitableOutputChecker.ImplApi23.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((DefaultSuitableOutputChecker.ImplApi23) this.Wwwwwwwwwww);
                return;
            case 1:
                DefaultSuitableOutputChecker.ImplApi35.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((DefaultSuitableOutputChecker.ImplApi35) this.Wwwwwwwwwww);
                return;
            case 2:
                ExoPlayerImpl.Wwwwwwwwwwwwwwwwwwwwww((ExoPlayerImpl) this.Wwwwwwwwwww);
                return;
            case 3:
                StreamVolumeManager.VolumeChangeReceiver.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((StreamVolumeManager.VolumeChangeReceiver) this.Wwwwwwwwwww);
                return;
            default:
                MetadataRetrieverInternal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MetadataRetrieverInternal) this.Wwwwwwwwwww);
                return;
        }
    }

    /**
     * Takes the object first and the tag second.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Object obj, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = obj;
    }
}
