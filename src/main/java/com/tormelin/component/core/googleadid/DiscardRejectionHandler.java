/*
 * Drops tasks the executor refuses, such as those submitted after shutdownNow, without throwing
 * RejectedExecutionException.
 */
package com.tormelin.component.core.googleadid;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class DiscardRejectionHandler implements RejectedExecutionHandler {
    @Override // java.util.concurrent.RejectedExecutionHandler
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
    }
}
