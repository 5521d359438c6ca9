/*
 * Shared static crash state: a handled flag and the default uncaught-exception handler.
 */
package com.tormelin.novel.reader4;

public abstract class CrashHandlerState {

    public static boolean handled = false;
    /**
     * Read once, when the class is first initialized, so this class must load before any other
     * default handler is installed, or it captures that handler instead.
     */
    public static final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

}
