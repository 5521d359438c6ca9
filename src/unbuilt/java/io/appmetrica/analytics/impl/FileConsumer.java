/*
 * Adapts FileCleaner.clean to the backport Consumer interface, passing each consumed file straight
 * through.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.coreapi.internal.backport.Consumer;

import java.io.File;

public final class FileConsumer implements Consumer<File> {

    @Override
    public void consume(File file) {
        FileCleaner.clean(file);
    }

}
