/*
 * Static helpers around ExtractorsFactory, most of which pass values through unchanged. The three
 * configuration helpers return the same factory they receive and ignore the subtitle parser
 * factory, boolean and int arguments. The URI-based helper ignores its URI and map and returns the
 * factory's plain createExtractors result.
 */
package androidx.media3.extractor;

import android.net.Uri;

import androidx.media3.extractor.text.SubtitleParser;

import java.util.Map;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {
    public static Extractor[] Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        // Each call allocates a new zero-length array, so callers looping over it do nothing.
        return new Extractor[0];
    }

    public static ExtractorsFactory Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ExtractorsFactory extractorsFactory, SubtitleParser.Factory subtitleParserFactory) {
        return extractorsFactory;
    }

    public static ExtractorsFactory Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ExtractorsFactory extractorsFactory, boolean enabled) {
        return extractorsFactory;
    }

    public static ExtractorsFactory Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ExtractorsFactory extractorsFactory, int flags) {
        return extractorsFactory;
    }

    public static Extractor[] Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ExtractorsFactory extractorsFactory, Uri uri, Map map) {
        return extractorsFactory.createExtractors();
    }
}
