/*
 * Stateless PermissionSupplier that returns a FileAttribute from one of three no-argument
 * TempFileCreator.JavaNioCreator helpers, picked by an integer fixed at construction.
 */
package com.google.common.io;

import java.nio.file.attribute.FileAttribute;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements TempFileCreator.JavaNioCreator.PermissionSupplier {
    // Selects the branch taken in get
    public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int operation) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = operation;
    }

    @Override // com.google.common.io.TempFileCreator.JavaNioCreator.PermissionSupplier
    public final FileAttribute get() {
        // Values other than 0 and 1 all reach the third helper, so no operation number is
        // rejected.
        switch (this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            case 0:
                return TempFileCreator.JavaNioCreator.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            case 1:
                return TempFileCreator.JavaNioCreator.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            default:
                return TempFileCreator.JavaNioCreator.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        }
    }
}
