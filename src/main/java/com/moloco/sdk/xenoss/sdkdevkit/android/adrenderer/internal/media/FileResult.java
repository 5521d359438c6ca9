/*
 * Media outcome that carries the obtained File, as a MediaResult subtype.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import java.io.File;

public final class FileResult extends MediaResult {

    public final File file;

    public FileResult(File file) {
        this.file = file;
    }
}
