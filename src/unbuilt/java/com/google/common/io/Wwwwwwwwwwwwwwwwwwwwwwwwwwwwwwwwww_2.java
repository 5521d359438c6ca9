/*
 * Suppressor that forwards each suppress call, with the closeable and both throwables in order, to
 * a static Closer helper.
 */
package com.google.common.io;

import java.io.Closeable;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Closer.Suppressor {
    @Override // com.google.common.io.Closer.Suppressor
    public final void suppress(Closeable closeable, Throwable thrown, Throwable suppressed) {
        Closer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(closeable, thrown, suppressed);
    }
}
