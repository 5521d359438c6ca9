package io.bidmachine.util.cache;

import java.io.File;
import java.io.FileFilter;

import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

/**
 * FileFilter whose verdict is computed from the given file by a Kotlin string check.
 */
public final class CacheFileFilter implements FileFilter {

    public final CacheReference cache;

    public CacheFileFilter(CacheReference cache) {
        this.cache = cache;
    }

    @Override
    public final boolean accept(File file) {
        CacheEntryConfig config = CacheReference.config;
        return StringsKt.Wwwwww(FilesKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(file));
    }
}
