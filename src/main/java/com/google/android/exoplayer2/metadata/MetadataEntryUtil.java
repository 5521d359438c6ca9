/*
 * Metadata entry helpers that report no wrapped content: both getters return null for any entry,
 * and populating media metadata leaves the builder untouched.
 */
package com.google.android.exoplayer2.metadata;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;

public abstract class MetadataEntryUtil {
    public static byte[] getWrappedMetadataBytes(Metadata.Entry metadata) {
        return null;
    }

    public static Format getWrappedMetadataFormat(Metadata.Entry metadata) {
        return null;
    }

    public static void populateMediaMetadata(Metadata.Entry entry, MediaMetadata.Builder mediaMetadataBuilder) {
        // Do nothing.
    }
}
