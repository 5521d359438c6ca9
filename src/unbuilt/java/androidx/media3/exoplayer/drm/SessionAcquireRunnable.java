/*
 * A Runnable that defers one of two calls. Type 0 acquires a session for a Format through
 * PreacquiredSessionReference.acquireForFormat. Any other type completes a SettableFuture through
 * OfflineLicenseHelper.completeFuture.
 */
package androidx.media3.exoplayer.drm;

import androidx.media3.common.Format;

import com.google.common.util.concurrent.SettableFuture;

public final class SessionAcquireRunnable implements Runnable {

    // Номер действия, выбираемого в run()
    public final int type;

    public final Object target;

    public final Object argument;

    /**
     * The type comes first here, unlike in the sibling runnables, and the meaning of target and
     * argument depends on it.
     */
    public SessionAcquireRunnable(int type, Object target, Object argument) {
        super();
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // For example, type 0 needs a PreacquiredSessionReference and a Format, while type 1 needs
        // an OfflineLicenseHelper and a SettableFuture. Any mismatch throws ClassCastException
        // when run executes.
        switch (this.type) {
            case 0:
                DefaultDrmSessionManager.PreacquiredSessionReference.acquireForFormat((DefaultDrmSessionManager.PreacquiredSessionReference) this.target, (Format) this.argument);
                break;
            default:
                OfflineLicenseHelper offlineLicenseHelper = (OfflineLicenseHelper) this.target;
                SettableFuture settableFuture = (SettableFuture) this.argument;
                OfflineLicenseHelper.completeFuture(offlineLicenseHelper, settableFuture);
                break;
        }
    }
}
