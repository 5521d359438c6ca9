/*
 * A Consumer that receives an EventDispatcher in accept and passes it, with the stored subject, to
 * a static method on DefaultDrmSession. Type 0 treats the subject as a KeyRequestInfo for
 * dispatchKeyRequest, and any other type treats it as a Throwable for dispatchError.
 */
package androidx.media3.exoplayer.drm;

import androidx.media3.common.util.Consumer;

public final class DrmSessionEventConsumer implements Consumer {

    // Номер действия, выбираемого в accept()
    public final int type;

    /**
     * Its runtime type must match the type code, or the cast in accept throws ClassCastException.
     */
    public final Object subject;

    public DrmSessionEventConsumer(Object subject, int type) {
        super();
        this.type = type;
        this.subject = subject;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                DefaultDrmSession.dispatchKeyRequest((KeyRequestInfo) this.subject, (DrmSessionEventListener.EventDispatcher) obj);
                break;
            default:
                DefaultDrmSession.dispatchError((Throwable) this.subject, (DrmSessionEventListener.EventDispatcher) obj);
                break;
        }
    }
}
