/*
 * Resolved image asset pairing an ImageLinkAsset header with a Uri that the caller supplies
 * separately.
 */
package com.moloco.sdk.internal.publisher.nativead.model;

import android.net.Uri;

public final class ImageAsset extends NativeAsset {
    public final Uri uri;

    public ImageAsset(ImageLinkAsset imageLinkAsset, Uri uri) {
        super(imageLinkAsset);
        this.uri = uri;
    }
}
