/*
 * A Runnable that holds an event dispatcher, a listener and a type code, and when run hands the
 * pair to one of three static notify methods on EventDispatcher. Type 0 reports keys removed, type
 * 1 reports keys loaded, and any other value reports keys restored. The fields are final and set
 * only in the constructor, so a queued instance always runs the action chosen when it was built.
 */
package androidx.media3.exoplayer.drm;

public final class DrmEventDispatchRunnable implements Runnable {

    // Номер действия, выбираемого в run()
    public final int type;

    /**
     * The dispatcher is passed as the first argument to the chosen static notify method, together
     * with the listener below.
     */
    public final DrmSessionEventListener.EventDispatcher dispatcher;

    public final DrmSessionEventListener listener;

    public DrmEventDispatchRunnable(DrmSessionEventListener.EventDispatcher dispatcher, DrmSessionEventListener listener, int type) {
        super();
        this.type = type;
        this.dispatcher = dispatcher;
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 and 1 are matched exactly, so 2, -1 or any other int all fall to the
        // keys-restored branch.
        switch (this.type) {
            case 0:
                DrmSessionEventListener.EventDispatcher eventDispatcher = this.dispatcher;
                DrmSessionEventListener drmSessionEventListener = this.listener;
                DrmSessionEventListener.EventDispatcher.notifyKeysRemoved(eventDispatcher, drmSessionEventListener);
                break;
            case 1:
                DrmSessionEventListener.EventDispatcher loadedDispatcher = this.dispatcher;
                DrmSessionEventListener loadedListener = this.listener;
                DrmSessionEventListener.EventDispatcher.notifyKeysLoaded(loadedDispatcher, loadedListener);
                break;
            default:
                DrmSessionEventListener.EventDispatcher restoredDispatcher = this.dispatcher;
                DrmSessionEventListener restoredListener = this.listener;
                DrmSessionEventListener.EventDispatcher.notifyKeysRestored(restoredDispatcher, restoredListener);
                break;
        }
    }
}
