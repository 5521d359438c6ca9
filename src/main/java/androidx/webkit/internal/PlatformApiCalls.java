/*
 * Static wrappers that each make one Android framework call. Most pin an argument to a constant;
 * bindService and setIdentifier pass theirs through.
 */
package androidx.webkit.internal;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioAttributes;
import android.media.AudioTrack;
import android.net.ssl.SSLSockets;
import android.os.Binder;
import android.view.Window;

import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

public abstract class PlatformApiCalls {
    public static void muteHapticChannels(AudioAttributes.Builder builder) {
        builder.setHapticChannelsMuted(true);
    }

    public static boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        // The arguments are reordered to match Context.bindService(Intent, int, Executor,
        // ServiceConnection), so i is the bind flags and connection callbacks run on executor.
        return context.bindService(intent, i, executor, serviceConnection);
    }

    public static void useSessionTickets(SSLSocket sSLSocket) {
        SSLSockets.setUseSessionTickets(sSLSocket, true);
    }

    public static void disableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }

    public static void disableOffloadedPlayback(AudioTrack.Builder builder) {
        builder.setOffloadedPlayback(false);
    }

    public static void allowCaptureByAll(AudioAttributes.Builder builder) {
        // The value 1 is AudioAttributes.ALLOW_CAPTURE_BY_ALL, so other apps may capture this
        // audio.
        builder.setAllowedCapturePolicy(1);
    }

    public static void setIdentifier(Intent intent, String identifier) {
        intent.setIdentifier(identifier);
    }

    public static Binder newRearDisplayToken() {
        // Every call creates a new Binder with the same descriptor string, so tokens are distinct
        // objects that share one descriptor.
        return new Binder("WINDOW_AREA_REAR_DISPLAY");
    }
}
