/*
 * Stateless rejection handler that forwards each rejected task and its executor to an AFc1dSDK
 * static, so one instance can serve any number of executors.
 */
package com.appsflyer.internal;

import java.util.concurrent.ThreadPoolExecutor;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2
    implements java.util.concurrent.RejectedExecutionHandler
{

    @Override
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor)
    {
        AFc1dSDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(runnable, executor);
    }
}
