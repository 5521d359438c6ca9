/*
 * Consumer that only checks its argument: accept() throws NullPointerException for null and
 * otherwise does nothing.
 */
package com.google.common.collect;

import com.google.common.base.Preconditions;

import java.util.function.Consumer;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwww implements Consumer {
    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        Preconditions.checkNotNull(obj);
    }
}
