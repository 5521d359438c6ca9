/*
 * Supplies a FileAttribute for temporary-file creation by passing one stored value to a static
 * TempFileCreator.JavaNioCreator helper.
 */
package com.google.common.io;

import java.io.IOException;
import java.nio.file.attribute.FileAttribute;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements TempFileCreator.JavaNioCreator.PermissionSupplier {
    // Selects the branch taken in get
    public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final Object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Object value, int operation) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = operation;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = value;
    }

    @Override // com.google.common.io.TempFileCreator.JavaNioCreator.PermissionSupplier
    public final FileAttribute get() {
        switch (this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            case 0:
                // The same field holds a different type depending on the operation: case 0 needs a
                // FileAttribute, any other value needs an IOException, and a mismatch throws
                // ClassCastException inside get.
                return TempFileCreator.JavaNioCreator.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((FileAttribute) this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
            default:
                return TempFileCreator.JavaNioCreator.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((IOException) this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
        }
    }
}
