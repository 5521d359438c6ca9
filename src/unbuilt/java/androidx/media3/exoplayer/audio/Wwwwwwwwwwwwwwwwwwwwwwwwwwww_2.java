/*
 * Defers one of two static calls as a Runnable. A type of 0 passes the target as a ListenerSet to
 * AudioTrackAudioOutput, and any other value passes it as a DefaultAudioSink.
 */
package androidx.media3.exoplayer.audio;

import androidx.media3.common.util.ListenerSet;

/** Runs one of several deferred audio callbacks, selected by {@code type}. */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    public final Object target;
    public final int type;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                AudioTrackAudioOutput.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ListenerSet) this.target);
                return;
            // Reached for every type except 0, so the target must then be a DefaultAudioSink.
            default:
                DefaultAudioSink.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((DefaultAudioSink) this.target);
                return;
        }
    }
}
