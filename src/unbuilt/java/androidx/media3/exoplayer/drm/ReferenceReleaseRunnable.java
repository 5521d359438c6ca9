/*
 * A Runnable that releases one of two kinds of DRM references. Type 0 passes the target to
 * PreacquiredSessionReference.releaseReference, and any other type passes it to
 * ReferenceCountListenerImpl.releaseSession.
 */
package androidx.media3.exoplayer.drm;

public final class ReferenceReleaseRunnable implements Runnable {

    // Номер действия, выбираемого в run()
    public final int type;

    /**
     * It must be a PreacquiredSessionReference when the type is 0 and a DefaultDrmSession
     * otherwise, or the cast in run throws ClassCastException.
     */
    public final Object target;

    public ReferenceReleaseRunnable(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                DefaultDrmSessionManager.PreacquiredSessionReference.releaseReference((DefaultDrmSessionManager.PreacquiredSessionReference) this.target);
                break;
            default:
                DefaultDrmSessionManager.ReferenceCountListenerImpl.releaseSession((DefaultDrmSession) this.target);
                break;
        }
    }
}
