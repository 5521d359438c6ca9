package io.bidmachine.iab.vast;

import java.io.File;

/**
 * File paired with a size; sorts larger sizes first.
 */
public final class CachedFile implements Comparable {

    public long size;
    public File file;

    @Override
    public final int compareTo(Object object) {
        final CachedFile that = (CachedFile) object;
        // An ascending sort puts the largest file first, so 900 sorts before 200.
        return this.size > that.size ? -1 : this.size == that.size ? 0 : 1;
    }
}
