/*
 * Pairs a type and key with a file. getFile returns a File computed once, on first call, by an
 * initializer given this object, not the constructor's file field.
 */
package app.ads.cache;

import com.opera.ads.e.a$a;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;

public class CachedFile   {

    public final String type;
    public final String key;

    public final File file;

    /**
     * This is created before the constructor body runs but evaluated only on the first getFile
     * call, by which time the fields are set.
     */
    public final Lazy lazyFile = LazyKt.lazy(new a$a(this));

    public final File getFile() {
        return (File) lazyFile.getValue();
    }

    public CachedFile(String type, String key, File file) {
        this.type = type;
        this.key = key;
        this.file = file;
    }
}
