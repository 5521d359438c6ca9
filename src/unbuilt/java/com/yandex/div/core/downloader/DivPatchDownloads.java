/*
 * Gives a static patch-loading entry point that never returns a load reference: every call throws
 * AssertionError, whose message says a DivDownloader implementation must be supplied to the
 * DivConfiguration.
 */
package com.yandex.div.core.downloader;

import com.yandex.div.core.images.LoadReference;
import com.yandex.div.core.view2.Div2View;

public abstract class DivPatchDownloads {
    public static LoadReference loadPatch(Div2View divView, String patchId, DivPatchDownloadCallback callback) {
        throw new AssertionError("To load patch you must provide implementation of DivDownloader to your DivConfiguration. ");
    }
}
