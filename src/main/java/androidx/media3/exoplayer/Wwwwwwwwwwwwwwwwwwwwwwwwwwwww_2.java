/*
 * Thin static wrappers around the platform MediaParser and its input reader: one method drives
 * parsing, one reads the input length, one does nothing, and the rest set parser parameters by
 * key. No state is kept, so callers are expected to set any parameters on a parser through these
 * setters before feeding it input through the advance wrapper.
 */
package androidx.media3.exoplayer;

import android.media.MediaParser;

import java.io.IOException;
import java.util.ArrayList;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    /**
     * Reads from the given reader and hands whatever it parses to the parser's output callbacks;
     * an IOException from reading goes straight to the caller.
     */
    public static void Wwwwwwwwwwwwwwwww(MediaParser mediaParser, MediaParser.SeekableInputReader seekableInputReader) throws IOException {
        mediaParser.advance(seekableInputReader);
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void Wwwwwwwwwwwwwwwwwwww() {
    }

    public static long Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(MediaParser.InputReader inputReader) {
        // Returns the length the reader reports; the platform uses -1 when the length is not
        // known.
        return inputReader.getLength();
    }

    public static void Wwwwwwww(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.matroska.disableCuesSeeking", Boolean.TRUE);
    }

    public static void Wwwwwwwwwww(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.eagerlyExposeTrackType", Boolean.TRUE);
    }

    /**
     * The list is handed over unchanged as the parameter value, unlike the other setters, which
     * pass Boolean.TRUE.
     */
    public static void Wwwwwwwwwwwwwww(MediaParser mediaParser, ArrayList arrayList) {
        mediaParser.setParameter("android.media.mediaParser.exposeCaptionFormats", arrayList);
    }

    public static void Wwwwww(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaParser.exposeChunkIndexAsMediaFormat", Boolean.TRUE);
    }

    public static void Wwwwwww(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.exposeDummySeekMap", Boolean.TRUE);
    }

    public static void Wwwwwwwww(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.includeSupplementalData", Boolean.TRUE);
    }

    public static void Wwwwwwwwww(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.inBandCryptoInfo", Boolean.TRUE);
    }

    public static void Wwwww(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", Boolean.TRUE);
    }

    /**
     * General form of the setters above: any key and value go straight to setParameter with no
     * checking here.
     */
    public static void Wwwwwwwwwwwwwwww(MediaParser mediaParser, String str, Object obj) {
        mediaParser.setParameter(str, obj);
    }
}
