package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import java.io.File;

/**
 * Typed representation of media coming from local file.
 */
public final class MediaFile extends MediaSource {

    /**
     * File this media is read from; held as given, with no check for null or existence.
     */
    public final File file;

    public MediaFile(File file) {
        this.file = file;
    }
}
