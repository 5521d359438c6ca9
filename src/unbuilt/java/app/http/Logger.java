/*
 * Static logging front end that forwards error and debug messages, throwables, values and
 * ResultProvider output to whichever LogPrinter the volatile current field holds. Each method
 * reads current once into a local. A concurrent swap therefore cannot change the printer between
 * the mode check and the println call.
 */
package app.http;

import app.gesture2.LogPrinter;
import app.ipc.ResultProvider;

public abstract class Logger {

    public static boolean enabled = false;

    public static volatile LogPrinter primary = new LogPrinter(2);
    public static volatile LogPrinter secondary = new LogPrinter(3);
    /**
     * Starts on the secondary printer; assigning another printer here redirects later calls from
     * every thread because the field is volatile.
     */
    public static volatile LogPrinter current = secondary;

    // only a printer in mode 2 writes anything
    public static void logError(Throwable th) {
        LogPrinter logger = current;
        if (logger.mode == 2) {
            // Error calls pass 5, or 6 when logging a result, as the first argument, while debug
            // calls pass 3.
            logger.println(5, null, null, null, th);
        }
    }

    public static void logErrorMessage(String str) {
        LogPrinter logger = current;
        if (logger.mode == 2) {
            logger.println(5, null, str, null, null);
        }
    }

    public static void logErrorResult(ResultProvider resultProvider) {
        LogPrinter logger = current;
        if (logger.mode == 2) {
            logger.println(6, null, null, resultProvider, null);
        }
    }

    public static void logDebugMessage(String str) {
        LogPrinter logger = current;
        if (logger.mode == 2) {
            logger.println(3, null, str, null, null);
        }
    }

    public static void logDebugValue(Object obj, String str) {
        LogPrinter logger = current;
        if (logger.mode == 2) {
            logger.println(3, obj, str, null, null);
        }
    }

    public static void logDebugValueResult(Object obj, ResultProvider resultProvider) {
        LogPrinter logger = current;
        if (logger.mode == 2) {
            logger.println(3, obj, null, resultProvider, null);
        }
    }

    public static void logDebugResult(ResultProvider resultProvider) {
        LogPrinter logger = current;
        if (logger.mode == 2) {
            logger.println(3, null, null, resultProvider, null);
        }
    }
}
