/*
 * Static helpers that send error and debug messages through one shared logger tagged VastLog,
 * passing tag, message and arguments through unchanged.
 */
package io.bidmachine.iab.vast;

import io.bidmachine.iab.utils.Logger.LogLevel;

import app.mraid.ui.TaggedLogger;

public abstract class VastLogger {

    public static final TaggedLogger logger = new TaggedLogger("VastLog");

    public static void error(String tag, String message, Object... args) {
        logger.log(LogLevel.error, tag, message, args);
    }

    public static void debug(String tag, String message, Object... args) {
        logger.log(LogLevel.debug, tag, message, args);
    }

}
