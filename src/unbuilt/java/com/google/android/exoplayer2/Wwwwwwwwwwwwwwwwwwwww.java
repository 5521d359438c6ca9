/*
 * ListenerSet event that holds one untyped payload and a type code. Its per-listener invoke casts
 * the payload to whatever the chosen branch expects and calls a static helper on ExoPlayerImpl or
 * ExoPlayerImpl.ComponentListener. The payload can be media metadata, audio attributes, track
 * selection parameters, a list, a cue group, a component listener, metadata, device info or a
 * video size. Its iteration-finished invoke ignores the code and always casts the payload to
 * SimpleBasePlayer, so the payload must be one whenever that path is used.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

public final class Wwwwwwwwwwwwwwwwwwwww implements ListenerSet.Event, ListenerSet.IterationFinishedEvent {
    // Selects which listener notification invoke(Object) dispatches to.
    public final int Wwwwwwwwwwww;
    /**
     * Its runtime type must match the cast in the branch the code selects; a mismatch throws
     * ClassCastException when the event is dispatched.
     */
    public final Object Wwwwwwwwwww;

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                ExoPlayerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MediaMetadata) this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            case 1:
                ExoPlayerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwww((AudioAttributes) this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            case 2:
                ExoPlayerImpl.Wwwwwwwwww((TrackSelectionParameters) this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            case 3:
                // Passed as a raw List, so the element type is not checked here.
                ExoPlayerImpl.ComponentListener.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((List) this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            case 4:
                ExoPlayerImpl.ComponentListener.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((CueGroup) this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            case 5:
                ExoPlayerImpl.ComponentListener.Wwwwwwwwwwwwwwwwwwwwwwwwwwww((ExoPlayerImpl.ComponentListener) this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            case 6:
                ExoPlayerImpl.ComponentListener.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Metadata) this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            case 7:
                ExoPlayerImpl.ComponentListener.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((DeviceInfo) this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
            // Codes 8 and above, and every negative code, treat the payload as a VideoSize.
            default:
                ExoPlayerImpl.ComponentListener.Wwwwwwwwwwwwwwwwwwwwwwwwwww((VideoSize) this.Wwwwwwwwwww, (Player.Listener) obj);
                return;
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
    public void invoke(Object obj, FlagSet flagSet) {
        SimpleBasePlayer.Wwwwwwwwwwwwwwwwwwwwwwwwwww((SimpleBasePlayer) this.Wwwwwwwwwww, (Player.Listener) obj, flagSet);
    }

    /**
     * The payload comes first and the type code second.
     */
    public Wwwwwwwwwwwwwwwwwwwww(Object obj, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = obj;
    }
}
