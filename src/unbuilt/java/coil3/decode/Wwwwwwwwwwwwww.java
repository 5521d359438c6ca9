/*
 * Factory that builds an ImageDecoder-based decoder for an image source, or returns null when it
 * cannot. It rejects any bitmap config other than ARGB_8888 or HARDWARE. It then builds an
 * ImageDecoder.Source from a file when the input is a FILE with a handle; otherwise it uses the
 * input's metadata type: asset, asset file descriptor on API 29 and up, a resource of this app's
 * package, or one further metadata type. The Semaphore goes unchanged into every decoder it
 * creates.
 */
package coil3.decode;

import files.FileHandle;
import files.SourceType;

import image.Metadata;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import kotlinx.coroutines.sync.Semaphore;

public final class Wwwwwwwwwwwwww implements Wwwwwwwwwwwwwwwwwwwwwwwww_2 {
    /**
     * Shared by every decoder built here; this class only passes it along.
     */
    public final Semaphore Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwww(Semaphore semaphore) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = semaphore;
    }

    @Override // coil3.decode.Wwwwwwwwwwwwwwwwwwwwwwwww_2
    public final Wwwwwwwwwwwwwwwwwwwwwwww Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwww_2 source, coil3.request.Wwwwwwwwwwwwwwwwwwwww_2 options) {
        ImageDecoder.Source createSource;
        Context context = options.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        Bitmap.Config config = coil3.request.Wwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(options);
        // For example, an RGB_565 or ALPHA_8 config makes the method return null before the source
        // is examined.
        if (config != Bitmap.Config.ARGB_8888 && config != Bitmap.Config.HARDWARE) {
            return null;
        }
        Wwwwwwwwwwwwwwwwww_2 imageInput = source.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        FileHandle fileHandle;
        // Files on the default file system are decoded directly; everything else goes through the metadata.
        if (imageInput.Wwwwwwwwwwwwwwwwwwww() == SourceType.FILE && (fileHandle = imageInput.Wwwwwwwwwwwwww()) != null) {
            createSource = ImageDecoder.createSource(fileHandle.getFile());
        } else {
            Metadata metadata = imageInput.getMetadata();
            if (metadata instanceof Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) {
                createSource = ImageDecoder.createSource(context.getAssets(), ((Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) metadata).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
            } else if ((metadata instanceof Wwwwwwwwwwwwwwwwwwwwwwwwwwww) && Build.VERSION.SDK_INT >= 29) {
                try {
                    // Moves the descriptor's position to the asset's start offset before the
                    // decoder source is built from it.
                    Os.lseek(((Wwwwwwwwwwwwwwwwwwwwwwwwwwww) metadata).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getFileDescriptor(), ((Wwwwwwwwwwwwwwwwwwwwwwwwwwww) metadata).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getStartOffset(), OsConstants.SEEK_SET);
                    createSource = ImageDecoder.createSource(new androidx.webkit.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(((Wwwwwwwwwwwwwwwwwwwwwwwwwwww) metadata).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, 2));
                } catch (ErrnoException unused) {
                    createSource = null;
                }
            } else {
                // Only resources of this app's package are decoded, because context.getResources()
                // resolves ids of this package only; a resource of another package yields null.
                if ((metadata instanceof Wwwwwwwwwwwwwwwww_2) && ((Wwwwwwwwwwwwwwwww_2) metadata).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.equals(context.getPackageName())) {
                    Wwwwwwwwwwwwwwwww_2 resourceMetadata = (Wwwwwwwwwwwwwwwww_2) metadata;
                    createSource = ImageDecoder.createSource(context.getResources(), resourceMetadata.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                } else if (metadata instanceof Wwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                    createSource = ImageDecoder.createSource(((Wwwwwwwwwwwwwwwwwwwwwwwwwwwww) metadata).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                } else {
                    createSource = null;
                }
            }
        }
        // Every branch that cannot build a source ends here, so unsupported input gives null
        // rather than an exception.
        if (createSource == null) {
            return null;
        }
        return new Wwwwwwwwwwww_2(createSource, source.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, options, this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
    }
}
