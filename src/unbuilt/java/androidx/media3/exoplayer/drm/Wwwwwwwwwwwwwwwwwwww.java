/*
 * Static wrappers that each make a single platform call. They set player name or version strings
 * on a PlaybackMetrics builder, read a display's rounded corner, request package checksums, or
 * mark a job as expedited. These platform methods all appeared in API level 31, so callers must
 * check the SDK level first.
 */
package androidx.media3.exoplayer.drm;

import android.app.job.JobInfo;
import android.content.pm.PackageManager;
import android.media.metrics.PlaybackMetrics;
import android.view.Display;
import android.view.RoundedCorner;

import com.google.android.gms.internal.ads.zzazk;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.List;

/** Static wrappers around platform APIs. */
public abstract class Wwwwwwwwwwwwwwwwwwww {

    /**
     * Returns what the platform setter returns, the same builder, so callers can chain further
     * setters.
     */
    public static PlaybackMetrics.Builder setPlayerName(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("ExoPlayerLib");
    }

    public static PlaybackMetrics.Builder setMedia3PlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.10.0-rc02");
    }

    /**
     * Writes a different version string into the same field as setMedia3PlayerVersion, so
     * whichever of the two runs last wins.
     */
    public static PlaybackMetrics.Builder setExoPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("2.18.2");
    }

    public static RoundedCorner getRoundedCorner(int position, Display display) {
        return display.getRoundedCorner(position);
    }

    /**
     * The three checksum wrappers differ only in parameter types. Each passes false for including
     * split APKs and the same required-types value, and the list holds trusted installer
     * certificates. The listener argument here must implement
     * PackageManager.OnChecksumsReadyListener for the call to compile.
     */
    public static void requestAdsChecksums(PackageManager packageManager, String str, ArrayList arrayList, zzazk listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(str, false, 8, arrayList, listener);
    }

    public static void requestChecksums(PackageManager packageManager, String str, List list, PackageManager.OnChecksumsReadyListener onChecksumsReadyListener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(str, false, 8, list, onChecksumsReadyListener);
    }

    public static void requestListChecksums(PackageManager packageManager, String str, ArrayList arrayList, PackageManager.OnChecksumsReadyListener onChecksumsReadyListener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(str, false, 8, arrayList, onChecksumsReadyListener);
    }

    public static void setExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }
}
