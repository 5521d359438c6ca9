/*
 * A Runnable that passes a DRM session, an OfflineLicenseHelper and a SettableFuture to one of
 * three static helper methods. Type 0 calls completeSessionFuture, type 1 calls
 * releaseSessionForFuture, and any other value calls querySessionForFuture. The future is the
 * channel through which each helper call can deliver its outcome.
 */
package androidx.media3.exoplayer.drm;

import com.google.common.util.concurrent.SettableFuture;

public final class LicenseRequestRunnable implements Runnable {

    // Номер действия, выбираемого в run()
    public final int type;

    public final OfflineLicenseHelper helper;

    public final DrmSession session;

    public final SettableFuture future;

    /**
     * The three-argument form takes the session first and always fixes type 1, the release path.
     */
    public LicenseRequestRunnable(DrmSession session, OfflineLicenseHelper helper, SettableFuture future) {
        super();
        this.type = 1;
        this.helper = helper;
        this.session = session;
        this.future = future;
    }

    /**
     * The four-argument form takes the helper first and lets the caller pick any type. Values
     * other than 0 and 1 select the query path.
     */
    public LicenseRequestRunnable(OfflineLicenseHelper helper, SettableFuture future, DrmSession session, int type) {
        super();
        this.type = type;
        this.helper = helper;
        this.future = future;
        this.session = session;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // All three branches pass the same three fields, in the same order; only the helper method
        // changes.
        switch (this.type) {
            case 0:
                SettableFuture settableFuture = this.future;
                OfflineLicenseHelper.completeSessionFuture(this.session, this.helper, settableFuture);
                break;
            case 1:
                DrmSession drmSession = this.session;
                SettableFuture releaseFuture = this.future;
                OfflineLicenseHelper.releaseSessionForFuture(drmSession, this.helper, releaseFuture);
                break;
            default:
                SettableFuture queryFuture = this.future;
                OfflineLicenseHelper.querySessionForFuture(this.session, this.helper, queryFuture);
                break;
        }
    }
}
