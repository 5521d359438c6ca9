/*
 * Implements a lazy logger whose two entry points both funnel into one static method, which
 * invokes the message supplier only while a publisher-side flag is set, so disabled logging never
 * builds the string.
 */
package app.launch;

import com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwwwwww_2;

import download.LazyLogger;

import kotlin.jvm.functions.Function0;

/**
 * Forwards lazily built log messages to the publisher log when its flag is set.
 */
public final class DownloadLogger implements LazyLogger {

    @Override
    public final void logDownload(Function0 message) {
        // Download messages always carry the fixed "DownloadManager" tag.
        logLazy("DownloadManager", message);
    }

    @Override
    public final void logTagged(String tag, Function0 message) {
        logLazy(tag, message);
    }

    public static void logLazy(String tag, Function0 message) {
        // Returning before invoke keeps the supplier from running at all while the flag is off.
        if (!Wwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            return;
        }
        // The supplier's result is cast to String, so a supplier returning any other type throws
        // ClassCastException here.
        String msg = (String) message.invoke();
        Wwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(tag, msg, false);
    }
}
