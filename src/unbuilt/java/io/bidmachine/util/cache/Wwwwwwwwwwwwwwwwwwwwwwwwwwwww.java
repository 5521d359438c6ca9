/*
 * A FileFilter that stores one value passed to its constructor and accepts or rejects each file by
 * running a string taken from the file through a Kotlin string helper.
 */
package io.bidmachine.util.cache;

import java.io.File;
import java.io.FileFilter;

import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwww implements FileFilter {

    /**
     * Set only by the constructor; accept dereferences it, so it must be non-null for accept to
     * return.
     */
    public final Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 Wwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 type) {
        this.Wwwwwwwwwwwww = type;
    }

    @Override
    public final boolean accept(File pathname) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 instance = Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwww;
        // Fails fast when no type was given.
        Wwwwwwwwwwwww.getClass();
        String fileExt = FilesKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(pathname);
        return StringsKt.Wwwwww(fileExt);
    }
}
