/*
 * Wraps one of three static lookups on a ResultSource as a Callable, so the lookup runs only when
 * call is invoked.
 */
package io.appmetrica.analytics.impl;

import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {

    public final ResultSource source;
    // Selects which lookup is performed on the source.
    public final int mode;

    public ResultCallable(ResultSource provider, int mode) {
        this.source = provider;
        this.mode = mode;
    }

    @Override
    public Object call() {
        // Mode 0 resolves through ResultProvider, mode 1 fetches the primary result, and any other
        // value fetches the secondary one.
        switch (this.mode) {
            case 0:
                return ResultProvider.resolve(source);
            case 1:
                return ResultSource.fetchPrimary(source);
            default:
                return ResultSource.fetchSecondary(source);
        }
    }
}
