/*
 * Immutable value holding three flags: playing, visible and has more. Equality compares all three
 * fields, so a StateFlow holding it skips an update that equals its current value.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer;

import androidx.appcompat.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

public final class PlayingState {
    public final boolean hasMore;
    public final boolean isPlaying;
    public final boolean isVisible;

    /**
     * The arguments come in the order isPlaying, isVisible, hasMore, which differs from the field
     * order above.
     */
    public PlayingState(boolean z, boolean z2, boolean z3) {
        this.isPlaying = z;
        this.isVisible = z2;
        this.hasMore = z3;
    }

    /**
     * Copies every flag except visibility. For example, (true, false, true) with true gives (true,
     * true, true). DefaultVideoPlayer uses this to seed its state with the current visibility.
     */
    public static PlayingState withVisibility(PlayingState playingState, boolean z) {
        return new PlayingState(playingState.isPlaying, z, playingState.hasMore);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayingState)) {
            return false;
        }
        PlayingState playingState = (PlayingState) obj;
        // Field-by-field comparison makes two separately built states with the same flags equal,
        // which the flows rely on to drop repeats.
        return this.isPlaying == playingState.isPlaying && this.isVisible == playingState.isVisible && this.hasMore == playingState.hasMore;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Boolean.hashCode(this.hasMore) + Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Boolean.hashCode(this.isPlaying) * 31, 31, this.isVisible);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("PlayingState(isPlaying=");
        sb.append(this.isPlaying);
        sb.append(", isVisible=");
        sb.append(this.isVisible);
        sb.append(", hasMore=");
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwww(sb, this.hasMore, ')');
    }
}
