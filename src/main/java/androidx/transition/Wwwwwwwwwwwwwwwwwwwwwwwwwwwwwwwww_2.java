/*
 * Static wrappers, each around a single framework call. They bind a service on an executor, make a
 * named Binder, turn on TLS session tickets, open an image-typed asset file and set an intent
 * identifier. Each method passes its arguments straight through without checks, so null handling
 * and exceptions come from the framework call itself.
 */
package androidx.transition;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.net.ssl.SSLSockets;
import android.os.Binder;
import android.os.Bundle;

import java.io.FileNotFoundException;
import java.util.concurrent.ExecutorService;

import javax.net.ssl.SSLSocket;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static boolean Wwwwwwwww(Context context, Intent intent, ExecutorService executorService, ServiceConnection serviceConnection) {
        // Flag 1 is Context.BIND_AUTO_CREATE, so the service is created if it is not already
        // running, and the connection callbacks are delivered on the given executor.
        return context.bindService(intent, 1, executorService, serviceConnection);
    }

    public static Binder Wwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        // The string becomes the Binder's interface descriptor.
        return new Binder("WINDOW_AREA_REAR_DISPLAY");
    }

    public static void Wwwwwwwwww(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }

    public static AssetFileDescriptor Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ContentResolver contentResolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        return contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    public static void Wwwwwwwwwwwwwwwwwwwww(Intent intent, String identifier) {
        intent.setIdentifier(identifier);
    }
}
