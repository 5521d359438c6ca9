/*
 * Builds a cache key string for a File from its path, with the last-modified time appended when
 * the flag is set.
 */
package keys;

import coil.request.Wwwwwwwwwwwwwwwwwwwwwwwww;

import java.io.File;

public final class FileKeyer implements Keyer {
    public final boolean addLastModified;

    public FileKeyer(boolean addLastModified) {
        this.addLastModified = addLastModified;
    }

    @Override
    public final String key(Object data, Wwwwwwwwwwwwwwwwwwwwwwwww options) {
        // The data must be a File; any other type throws ClassCastException.
        File file = (File) data;
        // With the timestamp, a file that changed on disk gets a new key, for example
        // "/a.png:1700" instead of "/a.png".
        if (addLastModified) {
            return file.getPath() + ':' + file.lastModified();
        }
        return file.getPath();
    }
}
