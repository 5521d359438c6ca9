/*
 * Static device helpers: screen size in raw and scaled pixels, a short dash-joined form of a digit
 * string, and the newest last-known location across location providers. It also keeps process-wide
 * values: a lazily built value, the build timestamp, and a device id and support flag that are
 * volatile, so a write on one thread is seen by reads on others.
 */
package ads.network;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Size;

import androidx.compose.foundation.StringConcat;

import app.util2.DisplayScaler;

import com.opera.ads.image.BootTimeOffset;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public abstract class DeviceUtils {

    public static final Lazy lazyHolder;

    public static final long buildTime;

    public static volatile String deviceId;

    public static volatile boolean isSupported;

    static {
        // The BootTimeOffset initializer runs on the first lazyHolder.getValue() call, not when
        // the class loads.
        lazyHolder = LazyKt.lazy(BootTimeOffset.INSTANCE);
        // Build.TIME is the build timestamp in milliseconds since the epoch.
        buildTime = Build.TIME;
        deviceId = "";
    }

    /**
     * Reads the same metrics as getScreenSize but passes each dimension through
     * DisplayScaler.scale with the context.
     */
    public static Size getScreenSizeCapped(final Context context) {

        final DisplayMetrics displayMetrics = NetworkInfoSignal.getDisplayMetrics(context);
        return new Size(DisplayScaler.scale(context, displayMetrics.widthPixels), DisplayScaler.scale(context, displayMetrics.heightPixels));
    }

    public static Size getScreenSize(final Context context) {

        final DisplayMetrics displayMetrics = NetworkInfoSignal.getDisplayMetrics(context);
        return new Size(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    // Joins the first three digits and up to three following ones with a dash; null unless at least five digits.
    public static String formatDigitsWithDash(final String s) {

        // Null input, blank input, fewer than five characters or any non-digit character all give
        // null before any substring is taken, so the indexes below are always in range.
        final String digits = s == null ? null : (StringsKt.isBlank(s) || s.length() < 5) ? null : !TextUtils.isDigitsOnly(s) ? null : s;

        // For "12345678" the second part is substring(3, 6), giving 123-456. For "12345" it is
        // substring(3, 5), giving 123-45. Any digits past the sixth are dropped.
        return digits == null ? null : StringConcat.concat('-', digits.substring(0, 3), digits.substring(3, digits.length() <= 3 + 3 ? digits.length() : 6));
    }

    public static Location getBestLastKnownLocation(final LocationManager locationManager) {

        // The fused provider is only queried on API 31 and above. A non-null fix there is returned
        // without consulting the other providers, and any exception, such as a missing permission,
        // falls through to them.
        if (Build.VERSION.SDK_INT >= 31) {
            try {
                final Location fused = locationManager.getLastKnownLocation("fused");
                if (fused != null) {
                    return fused;
                }
            }
            catch (final Exception ex) {
                // Fall back to the single providers below.
            }
        }

        // Provider order only matters for ties, because the comparison below keeps the earlier
        // entry.
        final Iterable<String> providers = Arrays.asList(new String[]{"gps", "network", "passive"});

        final ArrayList<Location> locations = new ArrayList<>();

        final Iterator<String> iterator = providers.iterator();

        while (iterator.hasNext()) {

            final String provider = iterator.next();

            Location location = null;
            try {
                location = locationManager.getLastKnownLocation(provider);
            }
            catch (final Exception ex2) {
                // Provider unavailable or not permitted.
            }
            if (location != null) {
                locations.add(location);
            }
        }

        // Pick the most recent fix.
        Location best = null;
        final Iterator<Location> iterator2 = locations.iterator();

        // When no provider gave a fix, the list is empty and null is returned.
        if (iterator2.hasNext()) {

            best = iterator2.next();

            if (iterator2.hasNext()) {

                long bestTime = best.getTime();

                do {
                    final Location next = iterator2.next();
                    final long time = next.getTime();
                    // Strict less-than keeps the earlier provider on equal timestamps, so gps wins
                    // over network when both fixes have the same time.
                    if (bestTime < time) {
                        best = next;
                        bestTime = time;
                    }
                } while (iterator2.hasNext());
            }
        }

        return best;
    }
}
