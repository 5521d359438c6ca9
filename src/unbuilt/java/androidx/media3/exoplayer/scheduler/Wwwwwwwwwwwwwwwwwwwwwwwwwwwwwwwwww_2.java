/*
 * Wraps a RequirementsWatcher.NetworkCallback in a Runnable so that one of its two static helpers
 * can run later; the variant picks the helper, and the callback is its only argument.
 */
package androidx.media3.exoplayer.scheduler;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    // Selects which NetworkCallback method run() invokes.
    public final int Wwwwwwwwwwww;
    public final RequirementsWatcher.NetworkCallback Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(RequirementsWatcher.NetworkCallback networkCallback, int variant) {
        this.Wwwwwwwwwwww = variant;
        this.Wwwwwwwwwww = networkCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                RequirementsWatcher.NetworkCallback.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
            // Any variant other than 0 runs this second helper.
            default:
                RequirementsWatcher.NetworkCallback.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
                return;
        }
    }
}
