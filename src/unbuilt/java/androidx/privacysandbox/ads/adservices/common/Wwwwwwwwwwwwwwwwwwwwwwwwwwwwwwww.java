/*
 * Static one-line wrappers over platform calls: job constraints on a JobInfo.Builder, a preferred
 * decode color space, symbolic link creation, receiver registration with flags, and one-shot
 * vibration effects; each acts only on what is passed in.
 */
package androidx.privacysandbox.ads.adservices.common;

import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.VibrationEffect;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

// API compatibility helpers for platform features (job info, bitmap color space, vibration, receivers, symlinks).
public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {
    public static void applyStorageNotLow(JobInfo.Builder builder, boolean z) {
        builder.setRequiresStorageNotLow(z);
    }

    /**
     * Creates path as a link that points at path2; a FileAlreadyExistsException, which is an
     * IOException, is thrown if path already exists.
     */
    public static void createSymbolicLink(Path path, Path path2, FileAttribute[] fileAttributeArr) throws IOException {
        Files.createSymbolicLink(path, path2, fileAttributeArr);
    }

    public static void setInPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void registerReceiverWithFlags(Context context, com.android.billingclient.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww receiver, IntentFilter intentFilter, int n) {
        context.registerReceiver(receiver, intentFilter, n);
    }

    public static void registerBillingBroadcastReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int n) {
        // Only senders holding the named permission can deliver to this receiver, and the null
        // scheduler runs onReceive on the main thread.
        context.registerReceiver(broadcastReceiver, intentFilter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, n);
    }

    public static void applyBatteryNotLow(JobInfo.Builder builder, boolean z) {
        builder.setRequiresBatteryNotLow(z);
    }

    public static VibrationEffect createOneShotVibrationEffect(int n, long j) {
        // The parameters are swapped for the platform call: j is the duration in milliseconds and
        // n is the amplitude, so (128, 200) gives a 200 ms pulse at amplitude 128.
        return VibrationEffect.createOneShot(j, n);
    }
}
