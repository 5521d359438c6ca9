/*
 * One class serves two unrelated roles keyed on a single int. As a Bundleable.Creator it rebuilds
 * one specific type from a Bundle, and as a ListenerSet event it sends a fixed listener
 * notification with no payload. fromBundle names codes 1, 2 and 5 to 23, invoke names 0 and 3, and
 * each method sends every other code to its own default branch.
 */
package com.google.android.exoplayer2;

import android.os.Bundle;

import com.google.android.exoplayer2.util.ListenerSet;

public final class Wwwwwwwwwwwwwww_2 implements ListenerSet.Event, Bundleable.Creator {
    // Selects both the bundle type restored and the listener notification sent.
    public final int Wwwwwwwwwwww;

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        switch (this.Wwwwwwwwwwww) {
            case 1:
                return DeviceInfo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bundle);
            case 2:
                return ExoPlaybackException.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bundle);
            case 5:
                return Format.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bundle);
            case 6:
                return HeartRating.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bundle);
            case 7:
                return MediaItem.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bundle);
            case 8:
                return MediaItem.ClippingConfiguration.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bundle);
            case 9:
                return MediaItem.LiveConfiguration.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bundle);
            case 10:
                return MediaItem.RequestMetadata.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bundle);
            case 11:
                return MediaMetadata.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bundle);
            case 12:
                return PercentageRating.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bundle);
            case 13:
                return new PlaybackException(bundle);
            case 14:
                return PlaybackParameters.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bundle);
            case 15:
                return Player.Commands.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bundle);
            case 16:
                return Player.PositionInfo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bundle);
            case 17:
                return Rating.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bundle);
            case 18:
                return StarRating.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bundle);
            case 19:
                return ThumbRating.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bundle);
            case 20:
                return Timeline.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bundle);
            case 21:
                return Timeline.Period.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bundle);
            case 22:
                return Timeline.Window.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bundle);
            case 23:
                return Tracks.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bundle);
            // Codes not listed above, such as 0, 3 or 4, all fall through to restoring a
            // Tracks.Group.
            default:
                return Tracks.Group.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bundle);
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        int i = this.Wwwwwwwwwwww;
        Player.Listener listener = (Player.Listener) obj;
        switch (i) {
            case 0:
                ExoPlayerImpl.Wwwwwwwwwwwwwwww(listener);
                return;
            case 3:
                listener.onSeekProcessed();
                return;
            // Every code other than 0 and 3 triggers onRenderedFirstFrame, including the codes
            // fromBundle uses.
            default:
                listener.onRenderedFirstFrame();
                return;
        }
    }

    /**
     * This single code drives both roles; there is no separate selector for fromBundle and invoke.
     */
    public Wwwwwwwwwwwwwww_2(int i) {
        this.Wwwwwwwwwwww = i;
    }
}
