/*
 * Formats tagged log messages and writes them to Logcat when the shared minimum level allows it.
 * The text is built by a helper from the message, brackets and format, then passed through
 * String.format when arguments are given.
 */
package app.mraid.ui;

import android.text.TextUtils;
import android.util.Log;

import io.bidmachine.iab.utils.Logger$LogLevel;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TaggedLogger {
    public final CopyOnWriteArrayList listeners;
    public final String tag;

    /**
     * Shared by all instances. When it is null, Logcat output is off and only listeners cause
     * formatting.
     */
    public static Logger$LogLevel minLevel = Logger$LogLevel.error;

    public TaggedLogger(String tag) {
        this.tag = tag;
        this.listeners = new CopyOnWriteArrayList();
    }

    /**
     * Logs at error level with the throwable's toString as the text, so th must be non-null.
     */
    public final void logError(String message, Throwable th) {
        log(Logger$LogLevel.error, message, th.toString());
    }

    public final void log(Logger$LogLevel level, String message, String format, Object... args) {
        if (!TextUtils.isEmpty(format)) {
            boolean msgLevel = minLevel != null && minLevel.getValue() <= level.getValue();
            boolean listenersEmpty = listeners.isEmpty();
            // Formatting is skipped when neither Logcat nor a listener would use it.
            if (msgLevel || !listenersEmpty) {
                format = androidx.core.content.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwww("[", message, "] ", format);
                if (args.length != 0) {
                    try {
                        // A bad format string or mismatched arguments leave the helper's text
                        // unchanged.
                        format = String.format(format, args);
                    } catch (Throwable th2) {
                        // ignore
                    }
                }
                if (msgLevel) {
                    // Only the error level reaches Logcat here; other levels are dropped even when
                    // they pass the threshold.
                    switch (level) {
                        case error:
                            Log.e(this.tag, format);
                            break;
                    }
                }
                if (!listenersEmpty) {
                    // A registered listener is passed to the helper, whose result is thrown.
                    Iterator iterator = this.listeners.iterator();
                    if (iterator.hasNext()) {
                        throw androidx.media3.extractor.text.webvtt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(iterator);
                    }
                }
            }
        }
    }
}
