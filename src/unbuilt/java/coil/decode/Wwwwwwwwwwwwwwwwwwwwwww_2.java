/*
 * A closeable source backed by a file handle: source() opens a buffered reader over the file on
 * its first call and caches it, while close() marks the object closed and closes the cached source
 * and the disk editor if they are present. Both methods are synchronized on the instance, so a
 * close cannot interleave with a lazy open, and after close every source() call throws.
 */
package coil.decode;

import io.BufferedSource;
import io.CacheConstants;
import io.FileHandle;
import io.FileSource;

public final class Wwwwwwwwwwwwwwwwwwwwwww_2 extends Wwwwwwwwwwwwwwwwwwwwww_2 {
    public BufferedSource Wwwwwwww;
    public boolean Wwwwwwwww;
    public final CacheConstants Wwwwwwwwwwwww;
    public final FileHandle Wwwwwwwwwwww;
    public final String Wwwwwwwwwww;
    public final coil.disk.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 Wwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwww_2(CacheConstants fileSystem, FileHandle fileHandle, String path,
            coil.disk.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 diskEditor) {
        this.Wwwwwwwwwwwww = fileSystem;
        this.Wwwwwwwwwwww = fileHandle;
        this.Wwwwwwwwwww = path;
        this.Wwwwwwwwww = diskEditor;
    }

    @Override // coil.decode.Wwwwwwwwwwwwwwwwwwwwww_2
    public final Http.Body Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        // This implementation never supplies a body, so callers get null.
        return null;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final synchronized void close() {
        // The flag is set first so that later source() calls fail rather than reopening the file.
        this.Wwwwwwwww = true;
        BufferedSource bufferedSource = this.Wwwwwwww;
        if (bufferedSource != null) {
            coil.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bufferedSource);
        }
        coil.disk.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 diskEditor = this.Wwwwwwwwww;
        // A null editor is skipped, and since the field is final it stays whatever the constructor
        // received.
        if (diskEditor != null) {
            coil.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(diskEditor);
        }
    }

    @Override // coil.decode.Wwwwwwwwwwwwwwwwwwwwww_2
    public final synchronized io.Source source() {
        // The check comes before the cached source is returned, so a closed object fails even when
        // a source was already opened.
        if (this.Wwwwwwwww) {
            throw new IllegalStateException("closed");
        }
        BufferedSource bufferedSource = this.Wwwwwwww;
        if (bufferedSource != null) {
            return bufferedSource;
        }
        // Opened lazily on first use and reused afterwards.
        FileSource source = this.Wwwwwwwwwwww.source(this.Wwwwwwwwwwwww);
        BufferedSource bufferedSource2 = new BufferedSource(source);
        this.Wwwwwwww = bufferedSource2;
        return bufferedSource2;
    }
}
