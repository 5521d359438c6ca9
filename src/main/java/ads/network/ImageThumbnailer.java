/*
 * Contract for making image thumbnails: the two file operations take a Kotlin Continuation and so
 * act as suspending calls, while size computation is synchronous.
 */
package ads.network;

import android.content.Context;
import android.util.Size;

import java.io.File;

import kotlin.coroutines.Continuation;

public interface ImageThumbnailer {

    public abstract Object generateThumbnail(final File file, final int width, final int height, final Context context, final Continuation continuation);

    public abstract Object readOrientation(final File file, final Continuation continuation);

    public Size computeSampledSize(final Size size, final int width, final int height);
}
