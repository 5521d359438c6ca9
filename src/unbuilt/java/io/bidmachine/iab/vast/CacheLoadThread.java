/*
 * Thread that, once started, passes its stored context, path and event source to a single
 * CacheLoader load call.
 */
package io.bidmachine.iab.vast;

import android.content.Context;

import app.ads7.EventSource;

/**
 * Runs a {@link CacheLoader} load on its own thread.
 */
public final class CacheLoadThread extends Thread {

    public final CacheLoader loader;
    public final Context context;
    public final String path;
    public final EventSource source;


    public CacheLoadThread(final CacheLoader loader, final Context context, final String path, EventSource source) {
        this.loader = loader;
        this.context = context;
        this.path = path;
        this.source = source;
    }

    @Override
    public final void run() {
        // Runs on the new thread only through start(); calling run() directly performs the load on
        // the caller's thread.
        loader.load(context, path, source);
    }
}
