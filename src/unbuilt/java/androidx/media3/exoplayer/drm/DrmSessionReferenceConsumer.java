/*
 * Acts both as a Consumer of EventDispatcher and as a DrmSessionReference. In accept, type 0
 * passes the dispatcher to DefaultDrmSession.dispatchSessionEvent, type 1 calls drmKeysRemoved and
 * any other value calls drmKeysRestored. Release does not depend on the type.
 */
package androidx.media3.exoplayer.drm;

import androidx.media3.common.util.Consumer;

public final class DrmSessionReferenceConsumer implements Consumer, DrmSessionManager.DrmSessionReference {

    // Номер действия, выбираемого в accept()
    public final int type;

    public DrmSessionReferenceConsumer(int type) {
        super();
        this.type = type;
    }

    /**
     * The argument must be an EventDispatcher, or the cast throws ClassCastException. In branches
     * 1 and 2 a null argument throws NullPointerException on the method call.
     */
    @Override // androidx.media3.common.util.Consumer
    public void accept(Object obj) {
        switch (this.type) {
            case 0:
                DrmSessionEventListener.EventDispatcher sessionDispatcher = (DrmSessionEventListener.EventDispatcher) obj;
                DefaultDrmSession.dispatchSessionEvent(sessionDispatcher);
                return;
            case 1:
                DrmSessionEventListener.EventDispatcher removedDispatcher = (DrmSessionEventListener.EventDispatcher) obj;
                removedDispatcher.drmKeysRemoved();
                return;
            default:
                DrmSessionEventListener.EventDispatcher restoredDispatcher = (DrmSessionEventListener.EventDispatcher) obj;
                restoredDispatcher.drmKeysRestored();
                return;
        }
    }

    @Override // androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference
    public void release() {
        DrmSessionManager.DrmSessionReference.releaseEmpty();
    }
}
