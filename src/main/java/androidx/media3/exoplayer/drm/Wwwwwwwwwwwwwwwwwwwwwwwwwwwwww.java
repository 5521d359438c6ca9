package androidx.media3.exoplayer.drm;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww {

    /** Acquires the new session before releasing the previous one, unless both are the same. */
    public static void replaceSession(DrmSession previousSession, DrmSession newSession) {
        // Returning early keeps the same session from being released, which could drop its last
        // reference while it is still in use.
        if (previousSession == newSession) {
            return;
        }
        // Acquiring first keeps any resources the two sessions share from being torn down between
        // the two steps.
        if (newSession != null) {
            newSession.acquire(null);
        }
        if (previousSession != null) {
            previousSession.release(null);
        }
    }

    /**
     * Always returns false; the session argument is never used.
     */
    public static boolean defaultFlag(DrmSession session) {
        return false;
    }
}
