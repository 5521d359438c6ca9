/*
 * Metadata subtype that holds an AssetFileDescriptor, which the decoder factory seeks to its start
 * offset before decoding.
 */
package coil3.decode;

import image.Metadata;

import android.content.res.AssetFileDescriptor;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwww extends Metadata {
    public final AssetFileDescriptor Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwww(AssetFileDescriptor assetFileDescriptor) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = assetFileDescriptor;
    }
}
