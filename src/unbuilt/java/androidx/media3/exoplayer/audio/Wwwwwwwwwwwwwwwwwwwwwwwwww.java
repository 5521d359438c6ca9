/*
 * Defers one audio callback as a Runnable. The constructor stores a selector, a target and a
 * value. run casts the target and value to the types the chosen branch needs, then calls a static
 * method. Cases 0 and 1 go to the routing-change listener, and case 2 and the default go to the
 * renderer event dispatcher.
 */
package androidx.media3.exoplayer.audio;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;

import androidx.media3.exoplayer.CodecParameters;

/** Runs one of several deferred audio callbacks, selected by {@code type}. */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwww implements Runnable {
    public final Object target;
    public final Object value;
    /**
     * The type must agree with the runtime classes of target and value. A mismatch only shows when
     * run executes, as a ClassCastException.
     */
    public final int type;

    public Wwwwwwwwwwwwwwwwwwwwwwwwww(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.value = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                AudioTrackAudioOutput.OnRoutingChangedListenerApi24.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AudioTrackAudioOutput.OnRoutingChangedListenerApi24) this.target, (AudioDeviceInfo) this.value);
                return;
            case 1:
                AudioTrackAudioOutput.OnRoutingChangedListenerApi24.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AudioTrackAudioOutput.OnRoutingChangedListenerApi24) this.target, (AudioRouting) this.value);
                return;
            case 2:
                AudioRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AudioRendererEventListener.EventDispatcher) this.target, (CodecParameters) this.value);
                return;
            // Any type other than 0, 1 or 2 lands here and needs value to be a String. A null also
            // passes the cast.
            default:
                AudioRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwww((AudioRendererEventListener.EventDispatcher) this.target, (String) this.value);
                return;
        }
    }
}
