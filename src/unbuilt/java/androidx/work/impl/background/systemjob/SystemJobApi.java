/*
 * Collects one-line static helpers that forward to Android framework and java.nio calls, giving
 * callers one place to reach newer-API overloads. No method holds state or checks its input:
 * arguments pass through unchanged, and any exception from the underlying call reaches the caller.
 */
package androidx.work.impl.background.systemjob;

import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.MediaPlayer;
import android.os.VibrationEffect;

import com.android.billingclient.api.DetectorState;
import com.bytedance.sdk.openadsdk.oem.IPBroadcastReceiver;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

/**
 * Static wrappers around platform calls that need newer API levels.
 */
public abstract class SystemJobApi {
    public static void registerExportedReceiver(
            Context context,
            IPBroadcastReceiver receiver,
            IntentFilter filter) {
        // RECEIVER_EXPORTED lets broadcasts from other apps reach the receiver, while
        // RECEIVER_NOT_EXPORTED below limits delivery to this app and the system.
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void registerNotExportedReceiver(
            Context context,
            BroadcastReceiver receiver,
            IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerReceiverWithFlags(
            Context context,
            DetectorState receiver,
            IntentFilter filter,
            int flags) {
        context.registerReceiver(receiver, filter, flags);
    }

    public static void registerBillingReceiver(
            Context context,
            DetectorState receiver,
            IntentFilter filter,
            int flag) {
        // Only senders holding the named permission can deliver to this receiver, and the null
        // scheduler runs onReceive on the main thread.
        context.registerReceiver(
                receiver,
                filter,
                "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST",
                null,
                flag);
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static VibrationEffect createOneShotEffect(int amplitude, long milliseconds) {
        // The platform takes duration first and amplitude second, so the two parameters swap
        // places here; amplitude must be 1 to 255 or VibrationEffect.DEFAULT_AMPLITUDE.
        return VibrationEffect.createOneShot(milliseconds, amplitude);
    }

    public static void setStorageNotLowRequired(JobInfo.Builder builder, boolean isExpensive) {
        // True makes the job wait until device storage is not low.
        builder.setRequiresStorageNotLow(isExpensive);
    }

    public static void seekToPreviousSync(MediaPlayer mp, long us) {
        // The seek helpers pass the position unchanged and differ only in mode: previous sync
        // frame, next sync frame, nearest sync frame, or nearest frame of any kind.
        mp.seekTo(us, MediaPlayer.SEEK_PREVIOUS_SYNC);
    }

    public static void seekToNextSync(MediaPlayer mp, long us) {
        mp.seekTo(us, MediaPlayer.SEEK_NEXT_SYNC);
    }

    public static void seekToClosestSync(MediaPlayer mp, long us) {
        mp.seekTo(us, MediaPlayer.SEEK_CLOSEST_SYNC);
    }

    public static void seekToClosest(MediaPlayer mp, long us) {
        mp.seekTo(us, MediaPlayer.SEEK_CLOSEST);
    }

    public static void createSymlink(Path link, Path existing, FileAttribute<?>[] attrs)
            throws IOException {
        // Throws FileAlreadyExistsException, an IOException, if link already exists.
        Files.createSymbolicLink(link, existing, attrs);
    }

}
