/*
 * Static wrappers that each forward their arguments to a single Android or java.time call and
 * return its result. No state is kept, so the methods can be called in any order.
 */
package app.bridge;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ChangedPackages;
import android.content.pm.PackageManager;
import android.webkit.WebSettings;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public abstract class PlatformHelper {

    public static void disableSafeBrowsing(WebSettings settings) {
        // WebViews using these settings stop running Safe Browsing checks on the pages they load.
        settings.setSafeBrowsingEnabled(false);
    }

    public static ZonedDateTime toUtcDateTime(Instant instant) {
        return ZonedDateTime.ofInstant(instant, ZoneOffset.UTC);
    }

    public static String formatIsoOffset(ZonedDateTime time) {
        // When the time comes from toUtcDateTime, the offset is printed as Z rather than +00:00.
        return time.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    public static ChangedPackages getChangedPackages(PackageManager manager) {
        // Sequence number 0 asks for every package change since boot, and the result is null when
        // there are none.
        return manager.getChangedPackages(0);
    }

    public static Intent registerExportedReceiver(Context context, BroadcastReceiver receiver,
                                                  IntentFilter filter) {
        // RECEIVER_EXPORTED lets other apps deliver broadcasts that match the filter, and the
        // returned Intent is the first matching sticky broadcast, or null.
        return context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static NotificationChannel createDefaultChannel(String name) {
        // Every call uses the same fixed channel id, so repeated calls describe one channel and
        // differ only in the shown name.
        return new NotificationChannel("playtime_default", name, NotificationManager.IMPORTANCE_HIGH);
    }
}
