/*
 * Takes a one-time snapshot of device state in the constructor. Location and time-zone data go
 * into geo. OS level, the ad-tracking flag, battery, audio, connection type, and boot and build
 * times go into ext. Battery values come from the BATTERY_CHANGED broadcast, fetched through a
 * helper with the context. Audio values come from the AudioManager system service. Any reading
 * that is unavailable falls back to -1, 0 or null instead of failing. The identifiers, the
 * connection and the consent flag are stored as passed.
 */
package ads.config;

import ads.data.DeviceExt;
import ads.data.Geo;
import ads.network.ConnectionInfo;
import ads.network.DeviceUtils;
import ads.network.NetworkLock;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.media.AudioManager;
import android.os.Build;

import androidx.core.content.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import java.util.List;
import java.util.TimeZone;

import kotlin.Lazy;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class DeviceInfo {
    public final Geo geo;
    public final DeviceExt ext;
    public final String deviceId;
    public final String sessionId;
    public final ConnectionInfo connection;
    public final boolean consentGiven;

    public DeviceInfo(Location location, String country, boolean limitAdTracking, Context context, int connectionType, String deviceId, String sessionId, ConnectionInfo connection, boolean consentGiven) {
        Integer ringerMode = null;
        // Latitude, longitude and location type are all null together when no location is given;
        // otherwise the type is 1.
        Float latitude = location != null ? Float.valueOf((float) location.getLatitude()) : null;
        Float longitude = location != null ? Float.valueOf((float) location.getLongitude()) : null;
        Integer locationType = location != null ? Integer.valueOf(1) : null;
        Lazy lazy = DeviceUtils.bootedTime$delegate;
        Duration.Companion companion = Duration.Companion;
        // UTC offset in minutes
        Integer utcOffset = (int) Duration.Wwwwwwwwwwwwwwwwwwwwwwww(DurationKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(TimeZone.getDefault()
                .getRawOffset(), DurationUnit.MILLISECONDS), DurationUnit.MINUTES);
        // The offset uses getRawOffset, which ignores daylight saving: a zone at UTC+5:30 gives
        // 19,800,000 ms and so 330 minutes in every season.
        this.geo = new Geo(latitude, longitude, locationType, country, utcOffset);
        int sdkInt = Build.VERSION.SDK_INT;
        // A null intent means no battery data, which leaves batteryLevel at -1.
        Intent batteryIntent = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("android.intent.action.BATTERY_CHANGED", context, null);
        int batteryLevel;
        if (batteryIntent != null) {
            int level = batteryIntent.getIntExtra("level", -1);
            int scale = batteryIntent.getIntExtra("scale", -1);
            // The level is turned into a percentage with integer division: level 45 on scale 60
            // gives 4500 / 60 = 75, while a negative level or a scale of 0 or less gives -1.
            if (level >= 0 && scale > 0) {
                batteryLevel = (level * 100) / scale;
            } else {
                batteryLevel = -1;
            }
        } else {
            batteryLevel = -1;
        }
        Intent batteryIntent2 = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("android.intent.action.BATTERY_CHANGED", context, null);
        Integer batteryStatus;
        if (batteryIntent2 != null) {
            batteryStatus = Integer.valueOf(batteryIntent2.getIntExtra("status", -1));
        } else {
            batteryStatus = null;
        }
        // status 2 = charging, 5 = full; plugged 1 = AC, 2 = USB, 4 = wireless
        int chargingState;
        // Resulting codes: 0 not charging or unknown, 1 USB, 2 AC, 3 wireless, 4 full or charging
        // from an unlisted source.
        if (batteryStatus == null || batteryStatus.intValue() != 2) {
            if (batteryStatus == null || batteryStatus.intValue() != 5) {
                chargingState = 0;
            } else {
                chargingState = 4;
            }
        } else {
            // batteryIntent2 is non-null here, because batteryStatus is only set when that intent
            // exists.
            int plugged = batteryIntent2.getIntExtra("plugged", -1);
            if (plugged == 1) {
                chargingState = 2;
            } else if (plugged == 2) {
                chargingState = 1;
            } else if (plugged == 4) {
                chargingState = 3;
            } else {
                chargingState = 4;
            }
        }
        List list = NetworkLock.items;
        Object systemService = context.getSystemService("audio");
        AudioManager audioManager = systemService instanceof AudioManager ? (AudioManager) systemService : null;
        int streamVolume = -1;
        if (audioManager != null) {
            // Stream 3 is AudioManager.STREAM_MUSIC; volume 5 of a maximum 15 gives 500 / 15 = 33,
            // and the value stays -1 when the service is missing or the maximum is 0.
            int streamVolume2 = audioManager.getStreamVolume(3);
            int streamMaxVolume = audioManager.getStreamMaxVolume(3);
            if (streamMaxVolume > 0) {
                streamVolume = (streamVolume2 * 100) / streamMaxVolume;
            }
        }
        Object systemService2 = context.getSystemService("audio");
        AudioManager audioManager2 = systemService2 instanceof AudioManager ? (AudioManager) systemService2 : null;
        if (audioManager2 != null) {
            // ringerMode stays null when there is no audio service, and null counts as not silent
            // below.
            ringerMode = audioManager2.getRingerMode();
        }
        // 1 when the ringer is silent or vibrate
        int silent = (ringerMode == null || ringerMode.intValue() != 0) && (ringerMode == null || ringerMode.intValue() != 1) ? 0 : 1;
        // bootedTime$delegate is a kotlin Lazy, so the first access computes the boot time and
        // later DeviceInfo instances reuse that value.
        long bootTime = ((Number) DeviceUtils.bootedTime$delegate.getValue()).longValue();
        long buildTime = DeviceUtils.buildTime;
        String FINGERPRINT = Build.FINGERPRINT;
        // limitAdTracking is sent as 1 for true and 0 for false.
        this.ext = new DeviceExt(sdkInt, limitAdTracking ? 1 : 0, batteryLevel, chargingState, streamVolume, silent, connectionType, bootTime, buildTime);
        this.deviceId = deviceId;
        this.sessionId = sessionId;
        this.connection = connection;
        this.consentGiven = consentGiven;
    }
}
