/*
 * Static wrappers, each over one platform call on newer Android APIs. They set fixed player name
 * and version strings on a playback metrics builder, ask the package manager for package
 * checksums, mark a job as expedited, read a foreground-service exception message and fetch a
 * display's rounded corner. The methods share no state, so each can be called on its own.
 */
package androidx.media3.exoplayer.audio;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.job.JobInfo;
import android.content.pm.PackageManager;
import android.media.metrics.PlaybackMetrics;
import android.view.Display;
import android.view.RoundedCorner;

import com.google.android.gms.internal.ads.zzazr;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.List;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    /**
     * Returns whatever the platform setter returns, so calls can be chained on the metrics
     * builder.
     */
    public static PlaybackMetrics.Builder setLegacyPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.10.0");
    }

    public static PlaybackMetrics.Builder setPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("2.18.2");
    }

    public static void requestChecksums(PackageManager packageManager, String str, List list, PackageManager.OnChecksumsReadyListener onChecksumsReadyListener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // All three checksum helpers pass false for including splits and the same mask value 8.
        // They differ only in the list and listener types they accept. Results arrive later
        // through the listener, and an unknown package name throws NameNotFoundException.
        packageManager.requestChecksums(str, false, 8, list, onChecksumsReadyListener);
    }

    /**
     * The listener object is passed where the platform expects an OnChecksumsReadyListener, so its
     * type must implement that interface.
     */
    public static void requestChecksumsWithCallback(PackageManager packageManager, String str, ArrayList arrayList, zzazr checksumsListener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(str, false, 8, arrayList, checksumsListener);
    }

    public static void requestArrayChecksums(PackageManager packageManager, String str, ArrayList arrayList, PackageManager.OnChecksumsReadyListener onChecksumsReadyListener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(str, false, 8, arrayList, onChecksumsReadyListener);
    }

    public static void setExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void logExceptionMessage(ForegroundServiceStartNotAllowedException foregroundServiceStartNotAllowedException) {
        foregroundServiceStartNotAllowedException.getMessage();
    }

    public static String getExceptionMessage(ForegroundServiceStartNotAllowedException foregroundServiceStartNotAllowedException) {
        return foregroundServiceStartNotAllowedException.getMessage();
    }

    /**
     * Position i goes straight to Display.getRoundedCorner, which returns null when the display
     * has no rounded corner at that position.
     */
    public static RoundedCorner getRoundedCorner(int i, Display display) {
        RoundedCorner roundedCorner;
        roundedCorner = display.getRoundedCorner(i);
        return roundedCorner;
    }

    public static PlaybackMetrics.Builder setPlayerName(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("ExoPlayerLib");
    }
}
