/*
 * Implements Transport by wrapping each send or cancel in a TransportJobs job and passing it to a
 * BuildersKt builder on a coroutine scope that this instance owns. A static helper separately
 * reports whether the active network uses cellular, Wi-Fi or Ethernet transport.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport;

import app.cookie.MimeType;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.ContextScope;

public final class PersistentTransport3 implements Transport {

    public final io.ktor.client.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 client;
    public final ContextScope scope;

    public PersistentTransport3(io.ktor.client.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 client) {
        this.client = client;
        // One scope per instance, built from a Dispatchers value and shared by every send and
        // cancel job this instance starts.
        this.scope = CoroutineScopeKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Dispatchers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network activeNetwork = cm.getActiveNetwork();
        NetworkCapabilities caps = cm.getNetworkCapabilities(activeNetwork);
        // False when there is no active network or its capabilities are unknown (caps null);
        // otherwise true only for cellular, Wi-Fi or Ethernet, so a Bluetooth-only link yields
        // false.
        return caps != null && (
                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        );
    }

    @Override
    public final void send(String url, byte[] body, MimeType mimeType, String extra) {
        // The extra argument is not passed on: SendJob receives url, body and mimeType, followed
        // by null.
        BuildersKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                this.scope,
                null,
                null,
                new TransportJobs.SendJob(this, url, body, mimeType, null),
                3
        );
    }

    @Override
    public final void cancel(String url) {
        // Cancellation is queued on the same scope as sends, and CancelJob is given only the URL.
        BuildersKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                this.scope,
                null,
                null,
                new TransportJobs.CancelJob(this, url, null),
                3
        );
    }
}
