/*
 * Builds the extractor array for one container or stream format, chosen by the index fixed at
 * construction, so one class serves as many factories. Each createExtractors call runs the
 * matching static supplier again, and nothing is cached here.
 */
package androidx.media3.extractor;

import androidx.media3.extractor.amr.AmrExtractor;
import androidx.media3.extractor.flac.FlacExtractor;
import androidx.media3.extractor.flv.FlvExtractor;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;
import androidx.media3.extractor.ts.AdtsExtractor;
import androidx.media3.extractor.ts.PsExtractor;
import androidx.media3.extractor.ts.TsExtractor;
import androidx.media3.extractor.wav.WavExtractor;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements ExtractorsFactory {
    /**
     * Chooses the format: 0 to 13 have their own cases, and every other value falls to the
     * default.
     */
    public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(final int index) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = index;
    }

    @Override
    public final Extractor[] createExtractors() {
        return switch (this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            // This case is written first but matched last, so any index outside 0 to 13, such as
            // -1 or 14, returns the WAV supplier's array.
            default -> WavExtractor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            // Index 0 calls a static method on the ExtractorsFactory interface itself rather than
            // on a format extractor.
            case 0 -> ExtractorsFactory.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            case 1 -> AmrExtractor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            case 2 -> FlacExtractor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            case 3 -> FlvExtractor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            case 4 -> MatroskaExtractor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            case 5 -> Mp3Extractor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            case 6 -> FragmentedMp4Extractor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            case 7 -> Mp4Extractor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            case 8 -> OggExtractor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            case 9 -> Ac3Extractor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            case 10 -> Ac4Extractor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            case 11 -> AdtsExtractor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            case 12 -> PsExtractor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            case 13 -> TsExtractor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        };
    }
}
