/*
 * Static helpers that each make one Android platform call with fixed arguments: reading color
 * metadata from a MediaFormat, binding a service on an executor, enabling TLS session tickets,
 * tagging an Intent, creating a named Binder and opening an image stream from a content provider.
 */
package androidx.transition;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.AssetFileDescriptor;
import android.media.MediaFormat;
import android.net.Uri;
import android.net.ssl.SSLSockets;
import android.os.Binder;
import android.os.Bundle;

import java.io.FileNotFoundException;
import java.util.concurrent.ExecutorService;

import javax.net.ssl.SSLSocket;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static int Wwwwww(MediaFormat mediaFormat) {
        // getInteger with a default returns -1 when the "color-range" key is absent, so callers
        // can tell a missing value from a real range.
        return mediaFormat.getInteger("color-range", -1);
    }

    // Flag 1 is Context.BIND_AUTO_CREATE.
    public static boolean Wwwwwwwww(Context context, Intent intent, ExecutorService executorService, ServiceConnection serviceConnection) {
        return context.bindService(intent, 1, executorService, serviceConnection);
    }

    public static void Wwwwwwwwww(SSLSocket socket) {
        // Passing true turns session tickets on for this one socket, allowing later TLS session
        // resumption.
        SSLSockets.setUseSessionTickets(socket, true);
    }

    public static void Wwwwwwwwwwwwwwwwwwwwww(Intent intent, String str) {
        intent.setIdentifier(str);
    }

    public static Binder Wwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        // The string becomes the binder's descriptor; each call builds a new Binder, so callers
        // needing one shared token must keep the result.
        return new Binder("WINDOW_AREA_REAR_DISPLAY");
    }

    public static AssetFileDescriptor Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ContentResolver contentResolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        return contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    public static int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(MediaFormat mediaFormat) {
        // As with the color-range reader, -1 marks an absent "color-standard" key.
        return mediaFormat.getInteger("color-standard", -1);
    }
}
