/*
 * A Guava Predicate whose test is chosen by a mode number fixed at construction, so one class
 * stands for several filters. Modes 0 and 1 delegate to GaplessInfoHolder for comment and internal
 * frames. Mode 2 delegates to Mp3Extractor for text information frames. Modes 3 to 5 call three
 * different Mp4Extractor checks on metadata entries.
 */
package androidx.media3.extractor;

import androidx.media3.container.MdtaMetadataEntry;
import androidx.media3.extractor.metadata.id3.CommentFrame;
import androidx.media3.extractor.metadata.id3.InternalFrame;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;

import com.google.common.base.Predicate;

import java.util.Map;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Predicate {
    public final int Wwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int n) {
        this.Wwwwwwwwwwwww = n;
    }

    @Override
    public final boolean apply(Object object) {
        // Each case casts the argument to the type its check needs, so a non-null object of
        // another type throws ClassCastException before the check runs.
        switch (this.Wwwwwwwwwwwww) {
            case 0: {
                return GaplessInfoHolder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((CommentFrame)object);
            }
            case 1: {
                return GaplessInfoHolder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((InternalFrame)object);
            }
            case 2: {
                return Mp3Extractor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((TextInformationFrame)object);
            }
            case 3: {
                return Mp4Extractor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww((MdtaMetadataEntry)object);
            }
            case 4: {
                return Mp4Extractor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MdtaMetadataEntry)object);
            }
            case 5: {
                return Mp4Extractor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MdtaMetadataEntry)object);
            }
            case 6: {
                // Mode 6 accepts a map entry only when its key is non-null, and the value is never
                // looked at.
                return ((Map.Entry)object).getKey() != null;
            }
        }
        // Any other mode, such as 7 or -1, treats the argument as a String and accepts it only
        // when it is non-null.
        return (String)object != null;
    }
}
