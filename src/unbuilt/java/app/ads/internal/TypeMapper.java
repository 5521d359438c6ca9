/*
 * A single Guava Function whose behavior is chosen by the kind fixed at construction: apply
 * switches on kind and casts its argument to the type that case expects, so a mapper given a value
 * of another type throws ClassCastException. Most cases convert media objects to or from a Bundle.
 * Others pick one side of a ChunkHolder, copy collections into immutable ones, or format an entry
 * as text. Case 1 and the default case build a kind-2 mapper to turn a list of track groups into
 * an immutable list.
 */
package app.ads.internal;

import android.os.Bundle;
import android.util.Pair;

import androidx.media3.common.Format;
import androidx.media3.common.Label;
import androidx.media3.common.MediaItem;
import androidx.media3.common.StreamKey;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.media3.common.audio.DefaultGainProvider;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.mp4.Track;

import chunk.ChunkHolder;
import app.media.extractor.ComponentInfo;
import events.EventSource;
import app.playback.events.ChunkWrapper;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.Lists;
import com.google.common.net.MediaType;

import java.util.Collection;

public final class TypeMapper implements Function {
    /**
     * Picks the case in apply; any value outside 0 to 28, including a negative one, falls to the
     * default case.
     */
    public final int kind;

    public TypeMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                ComponentInfo componentInfo = (ComponentInfo) obj;
                componentInfo.getClass();
                // Uses the runtime class, so a subclass reports its own simple name, not
                // ComponentInfo.
                return componentInfo.getClass().getSimpleName();
            case 1:
                // Lists.transform gives a lazy view; copyOf walks it once, applying kind 2 to each
                // group and storing the results in an immutable list.
                return ImmutableList.copyOf(Lists.transform(((MediaPeriod) obj).getTrackGroups().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, new TypeMapper(2)));
            case 2:
                return ((io.bidmachine.media3.common.Kkkkkkkkkkkkkkkkkkkk_2) obj).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
            case 3:
                // Kinds 3 and 4 return a ChunkHolder's first or second field, for mapping a list
                // of holders to one side.
                return ((ChunkHolder) obj).first;
            case 4:
                return ((ChunkHolder) obj).second;
            case 5:
                // Kinds 5 and 6 are inverse conversions between Label and Bundle; the same to and
                // from pairs follow for StreamKey (8, 10), subtitle configuration (9, 11), track
                // selection override (15, 16) and track group (17, 18).
                return ((Label) obj).toBundle();
            case 6:
                return Label.fromBundle((Bundle) obj);
            case 7:
                return Format.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Label) obj);
            case 8:
                return ((StreamKey) obj).toBundle();
            case 9:
                return ((MediaItem.SubtitleConfiguration) obj).toBundle();
            case 10:
                return StreamKey.fromBundle((Bundle) obj);
            case 11:
                return MediaItem.SubtitleConfiguration.fromBundle((Bundle) obj);
            case 12:
                return Timeline.Window.fromBundle((Bundle) obj);
            case 13:
                return Timeline.Period.fromBundle((Bundle) obj);
            case 14:
                return Format.fromBundle((Bundle) obj);
            case 15:
                return ((TrackSelectionOverride) obj).toBundle();
            case 16:
                return TrackSelectionOverride.fromBundle((Bundle) obj);
            case 17:
                return ((Tracks.Group) obj).toBundle();
            case 18:
                return Tracks.Group.fromBundle((Bundle) obj);
            case 19:
                return DefaultGainProvider.Builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Pair) obj);
            case 20:
                return CueGroup.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Cue) obj);
            case 21:
                return Cue.fromBundle((Bundle) obj);
            case 22:
                return ((Cue) obj).toBinderBasedBundle();
            case 23:
                return Mp4Extractor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Track) obj);
            case 24:
                return com.google.android.exoplayer2.extractor.mp4.Mp4Extractor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((com.google.android.exoplayer2.extractor.mp4.Track) obj);
            case 25:
                return MediaType.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((String) obj);
            case 26:
                // Equal elements are kept as counts in the multiset; Guava's immutable collections
                // reject null elements with NullPointerException.
                return ImmutableMultiset.copyOf((Collection) obj);
            case 27:
                io.bidmachine.media3.common.Wwwwwwwwwwwwwwwwwwww_2 entry = (io.bidmachine.media3.common.Wwwwwwwwwwwwwwwwwwww_2) obj;
                StringBuilder sb = new StringBuilder();
                // An entry whose two fields are "a" and "b" yields the string "a: b".
                sb.append(entry.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                sb.append(": ");
                sb.append(entry.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                return sb.toString();
            case 28:
                return new ChunkWrapper((EventSource) obj);
            default:
                io.bidmachine.media3.exoplayer.hls.Wwwwwwwwwwwwwwwwww_2 hlsSource = (io.bidmachine.media3.exoplayer.hls.Wwwwwwwwwwwwwwwwww_2) obj;
                hlsSource.Wwwwwwwwwwwwwwwwwwwwwww();
                // The same lazy-then-copy mapping as kind 1, applied to the list held by the field
                // Kk after the call above.
                return ImmutableList.copyOf(Lists.transform(hlsSource.Kk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, new TypeMapper(2)));
        }
    }
}
