/*
 * Builds extractor arrays: one returns a fresh zero-length array, the other delegates to the
 * factory.
 */
package com.google.android.exoplayer2.extractor;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public abstract class ExtractorsUtil {
    public static Extractor[] createEmptyExtractors() {
        return new Extractor[0];
    }

    public static Extractor[] createExtractors(
            ExtractorsFactory extractorsFactory, Uri uri, Map<String, List<String>> responseHeaders) {
        // The URI and response headers are ignored; only the no-argument factory method is used.
        return extractorsFactory.createExtractors();
    }
}
