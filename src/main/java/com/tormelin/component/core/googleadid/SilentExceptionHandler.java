/*
 * Ignores uncaught exceptions, so a failing worker thread ends without reporting anything.
 */
package com.tormelin.component.core.googleadid;

public final class SilentExceptionHandler implements Thread.UncaughtExceptionHandler {
    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable th) {
    }
}
