/*
 * Defers one of three static OfflineLicenseHelper calls behind a Runnable. Every branch receives
 * the same session, helper and future, and id alone decides which method runs.
 */
package androidx.media3.exoplayer.drm;

import com.google.common.util.concurrent.SettableFuture;

/** Runs one of several offline license steps, selected by {@code id}. */
public final class Wwwwwwwwwwwwwwwwwww implements Runnable {
    public final int id;
    public final DrmSession session;
    public final SettableFuture future;
    public final OfflineLicenseHelper helper;

    /**
     * Fixes id at 1 and takes the session first, while the other constructor takes the helper
     * first; both store into the same fields.
     */
    public Wwwwwwwwwwwwwwwwwww(DrmSession drmSession, OfflineLicenseHelper offlineLicenseHelper, SettableFuture settableFuture) {
        this.id = 1;
        this.helper = offlineLicenseHelper;
        this.session = drmSession;
        this.future = settableFuture;
    }

    public Wwwwwwwwwwwwwwwwwww(OfflineLicenseHelper offlineLicenseHelper, SettableFuture settableFuture, DrmSession drmSession, int id) {
        this.id = id;
        this.helper = offlineLicenseHelper;
        this.future = settableFuture;
        this.session = drmSession;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Ids 0 and 1 have their own branches; any other id, such as 2, reaches the default.
        switch (this.id) {
            case 0:
                OfflineLicenseHelper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.session, this.helper, this.future);
                return;
            case 1:
                OfflineLicenseHelper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.session, this.helper, this.future);
                return;
            default:
                OfflineLicenseHelper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.session, this.helper, this.future);
                return;
        }
    }
}
