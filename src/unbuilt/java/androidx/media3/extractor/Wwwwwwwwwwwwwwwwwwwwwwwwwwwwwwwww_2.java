/*
 * Picks one yes/no test by the selector fixed at construction and runs it on each object passed to
 * apply. Selectors 0 to 5 cast the input to an ID3 frame or an MDTA entry and hand it to a static
 * check on the extractor or gapless-info class. Selector 6 tests for a null map key, and any other
 * value tests for a null string.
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

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Predicate {
    public final int Wwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(final int selector) {
        this.Wwwwwwwwwwww = selector;
    }

    @Override
    public final boolean apply(Object o) {
        return switch (this.Wwwwwwwwwwww) {
            case 2 -> Mp3Extractor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(((TextInformationFrame) o));
            case 0 -> GaplessInfoHolder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(((CommentFrame) o));
            case 1 -> GaplessInfoHolder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(((InternalFrame) o));
            case 3 -> Mp4Extractor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(((MdtaMetadataEntry) o));
            case 4 -> Mp4Extractor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(((MdtaMetadataEntry) o));
            case 5 -> Mp4Extractor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(((MdtaMetadataEntry) o));
            // Only the key is tested, so a null entry throws NullPointerException.
            case 6 -> ((Map.Entry) o).getKey() != null;
            default -> (String) o != null;
        };
    }
}
