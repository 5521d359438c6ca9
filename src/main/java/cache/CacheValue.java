/*
 * Holds a bitmap with its extras map and an integer size, all final and set once in the
 * constructor.
 */
package cache;

import android.graphics.Bitmap;

import java.util.Map;

public final class CacheValue {
    public final Map extras;
    public final Bitmap bitmap;
    public final int size;

    public CacheValue(Bitmap bitmap,
                      Map extras,
                      int size) {
        this.bitmap = bitmap;
        this.extras = extras;
        this.size = size;
    }
}
