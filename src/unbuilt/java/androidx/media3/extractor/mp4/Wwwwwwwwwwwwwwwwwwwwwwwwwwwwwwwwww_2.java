/*
 * Runs one of several transforms chosen by the index, using a target object captured at
 * construction. Cases 0 and 1 pass a track to the target extractor's modifyTrack, case 2 escapes a
 * string, and any other index returns the input track unchanged.
 */
package androidx.media3.extractor.mp4;

import com.google.common.base.Function;
import com.google.common.escape.Escaper;

import track.ExtractorTrack;
import track.TrackSource;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Function {
    public final int Wwwwwwwwwwww;
    /**
     * Its type must match the index: a TrackSource for the default, an extractor for 0 or 1, and
     * an Escaper for 2. Otherwise the cast throws ClassCastException.
     */
    public final Object Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(final Object target, final int index) {
        this.Wwwwwwwwwwww = index;
        this.Wwwwwwwwwww = target;
    }

    @Override
    public final Object apply(final Object o) {
        return switch (this.Wwwwwwwwwwww) {
            default -> {
                final TrackSource source = (TrackSource) this.Wwwwwwwwwww;
                final ExtractorTrack track = (ExtractorTrack) o;
                // Fails fast when no source was given.
                source.getClass();
                yield track;
            }
            case 0 -> ((androidx.media3.extractor.mp4.FragmentedMp4Extractor)this.Wwwwwwwwwww).modifyTrack((Track)o);
            case 1 -> ((com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor)this.Wwwwwwwwwww).modifyTrack((com.google.android.exoplayer2.extractor.mp4.Track)o);
            case 2 -> ((Escaper)this.Wwwwwwwwwww).escape((String)o);
        };
    }
}
