/*
 * Holds a one-thread scheduled executor with named daemon threads that drops refused tasks
 * silently.
 */
package com.tormelin.component.core.googleadid;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ExecutorHolder {
    public final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, new NamedThreadFactory(), new DiscardRejectionHandler());
}
