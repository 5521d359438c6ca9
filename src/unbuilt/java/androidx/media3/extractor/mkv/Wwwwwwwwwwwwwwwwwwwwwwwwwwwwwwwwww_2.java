/*
 * Supplies Matroska, fragmented MP4 or plain MP4 extractors, each built with the subtitle parser
 * factory stored at construction. The index picks the container, and the same factory is passed on
 * every createExtractors call.
 */
package androidx.media3.extractor.mkv;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements ExtractorsFactory {
    public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final SubtitleParser.Factory Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    /**
     * The factory comes before the index, so callers must keep that argument order.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(final SubtitleParser.Factory subtitleParserFactory, final int index) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = index;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = subtitleParserFactory;
    }

    @Override
    public final Extractor[] createExtractors() {
        return switch (this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            case 0 -> MatroskaExtractor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
            case 1 -> FragmentedMp4Extractor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
            // Any index other than 0 or 1 selects plain MP4.
            default -> Mp4Extractor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
        };
    }
}
