/*
 * Consumer that only checks its argument is non-null, throwing NullPointerException otherwise, and
 * discards it.
 */
package com.google.common.collect;

import com.google.common.base.Preconditions;

import java.util.function.Consumer;

public final class NullCheckConsumer implements Consumer {
    @Override
    public final void accept(Object o) {
        Preconditions.checkNotNull(o);
    }
}
