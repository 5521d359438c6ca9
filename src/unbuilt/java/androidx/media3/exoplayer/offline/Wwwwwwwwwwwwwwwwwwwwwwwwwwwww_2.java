/*
 * Defers one of three download callbacks into a Runnable. Depending on the variant, run casts the
 * stored target and argument and calls a DownloadManagerHelper helper with the DownloadService, a
 * DownloadHelper helper with an IOException, or a DownloadHelper helper with a Callback.
 */
package androidx.media3.exoplayer.offline;

import java.io.IOException;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    // Selects which target run() invokes with the two stored arguments.
    public final int Wwwwwwwwwwww;
    public final Object Wwwwwwwwwww;
    public final Object Wwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(int variant, Object target, Object argument) {
        this.Wwwwwwwwwwww = variant;
        this.Wwwwwwwwwww = target;
        this.Wwwwwwwwww = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                DownloadService.DownloadManagerHelper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((DownloadService.DownloadManagerHelper) this.Wwwwwwwwwww, (DownloadService) this.Wwwwwwwwww);
                return;
            case 1:
                DownloadHelper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((DownloadHelper) this.Wwwwwwwwwww, (IOException) this.Wwwwwwwwww);
                return;
            // Variant 2 and any value other than 0 or 1 land here, so the argument must then be a
            // DownloadHelper.Callback or the cast throws.
            default:
                DownloadHelper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((DownloadHelper) this.Wwwwwwwwwww, (DownloadHelper.Callback) this.Wwwwwwwwww);
                return;
        }
    }
}
