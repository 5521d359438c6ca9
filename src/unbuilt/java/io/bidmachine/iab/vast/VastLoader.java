/*
 * Hands a VAST load to a separate thread: the constructor stores the processor, context, URL and
 * callback, and run() passes them unchanged to loadVast.
 */
package io.bidmachine.iab.vast;

import android.content.Context;

import callbacks.LoadCallback;

/**
 * Runs the VAST load on its own thread.
 */
public final class VastLoader extends Thread {

    public final VastProcessor listener;
    public final Context context;
    public final String vastUrl;
    public final LoadCallback callback;

    public VastLoader(VastProcessor listener, Context context, String vastUrl, LoadCallback callback) {
        super();
        this.listener = listener;
        this.context = context;
        this.vastUrl = vastUrl;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Results reach the caller only through callback; calling start() rather than run() is
        // what moves this work off the caller's thread.
        listener.loadVast(context, vastUrl, callback);
    }
}
