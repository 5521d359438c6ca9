package io.privonor.core.net;

import android.os.Build;
import android.os.SystemClock;

import java.util.Locale;
import java.util.TimeZone;

import io.privonor.sdk.internal.PlaytimeHelper;

import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Snapshot of the device sent as the "device" context; Build fields are read at construction, so
 * later changes are not reflected.
 */
public final class DeviceInfo implements JsonSerializable {
    public final String name;                             // Build.MODEL
    public final String family;                           // Build.BRAND
    public final String model;                            // Build.MODEL
    public final String modelId;                          // Build.ID
    public final String arch;                             // Build.CPU_ABI
    public final Double batteryLevel;
    public final Long memorySize;
    public final Long freeMemory;
    public final Long usableMemory;
    public final Long storageSize;
    public final Long freeStorage;
    public final Long externalStorageSize;
    public final Long externalFreeStorage;
    public final Boolean charging;
    public final Boolean online;
    public final int screenHeightPixels;
    public final int screenWidthPixels;
    public final String timezone;                         // TimeZone.getDefault.getID
    public final String screenResolution;
    public final String manufacturer;                     // Build.MANUFACTURER
    public final Boolean simulator;
    public final String bootTime;
    public final String language;
    public final Integer processorCount;
    public final String deviceType;

    /**
     * The source must be a DeviceSnapshot, otherwise the cast throws ClassCastException.
     */
    public DeviceInfo(DeviceInfoSource source) {
        DeviceSnapshot snapshot = (DeviceSnapshot) source;
        this.name = Build.MODEL;
        this.family = Build.BRAND;
        // model repeats name, so both JSON fields always carry Build.MODEL.
        this.model = this.name;
        this.modelId = Build.ID;
        this.arch = Build.CPU_ABI;
        this.batteryLevel = snapshot.batteryLevel;

        this.manufacturer = Build.MANUFACTURER;
        // Width comes first, for example a 1080 by 2400 screen gives "1080x2400".
        this.screenResolution = String.valueOf(snapshot.screenSize.x) + "x" + String.valueOf(snapshot.screenSize.y);
        this.screenHeightPixels = snapshot.screenSize.y;
        this.screenWidthPixels = snapshot.screenSize.x;
        // online is always true here and is not derived from connectivity.
        this.online = true;
        this.charging = snapshot.charging;
        // Any Build.FINGERPRINT that matches "generic" under this check marks the device as a
        // simulator.
        this.simulator = StringsKt.Wwwwwwwwwwwwwwwwwwwwwwww(Build.FINGERPRINT, "generic", false);
        // These are the JVM heap figures of this process, not the device RAM: total and free heap,
        // and maxMemory as the heap ceiling.
        this.memorySize = Runtime.getRuntime().totalMemory();
        this.freeMemory = Runtime.getRuntime().freeMemory();
        this.usableMemory = Runtime.getRuntime().maxMemory();

        //storage info
        this.storageSize = StorageInfo.getInternalStorageTotal();
        this.freeStorage = StorageInfo.getInternalStorageAvailable();
        this.externalStorageSize = StorageInfo.getExternalStorageTotal();
        this.externalFreeStorage = StorageInfo.getExternalStorageAvailable();
        // Boot time is now minus uptime since boot, for example 1,000,000 ms now and 400,000 ms
        // elapsed gives 600,000 ms.
        this.bootTime = PlaytimeHelper.formatDate(System.currentTimeMillis() - SystemClock.elapsedRealtime());

        this.timezone = TimeZone.getDefault().getID();
        this.language = Locale.getDefault().toString();
        this.processorCount = Runtime.getRuntime().availableProcessors();

        this.deviceType = snapshot.deviceType;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        // name is put unconditionally; JSONObject.put with a null value removes the key, so a null
        // model leaves "name" out.
        JSONObject root = new JSONObject().put("name", this.name);

        if (this.family != null) {
            root.put("family", this.family);
        }

        if (this.model != null) {
            root.put("model", this.model);
        }

        if (this.modelId != null) {
            root.put("model_id", this.modelId);
        }

        if (this.arch != null) {
            root.put("arch", this.arch);
        }

        if (this.batteryLevel != null) {
            root.put("battery_level", this.batteryLevel.doubleValue());
        }

        if (this.manufacturer != null) {
            root.put("manufacturer", this.manufacturer);
        }

        if (this.screenResolution != null) {
            root.put("screen_resolution", this.screenResolution);
        }

        // The pixel sizes are primitive ints and are always written, 0 included.
        root.put("screen_height_pixels", this.screenHeightPixels);
        root.put("screen_width_pixels", this.screenWidthPixels);

        if (this.online != null) {
            root.put("online", this.online);
        }

        if (this.charging != null) {
            root.put("charging", this.charging);
        }

        if (this.simulator != null) {
            root.put("simulator", this.simulator);
        }

        if (this.memorySize != null) {
            root.put("memory_size", this.memorySize);
        }

        if (this.freeMemory != null) {
            root.put("free_memory", this.freeMemory);
        }

        if (this.usableMemory != null) {
            root.put("usable_memory", this.usableMemory);
        }

        if (this.storageSize != null) {
            root.put("storage_size", this.storageSize);
        }

        if (this.freeStorage != null) {
            root.put("free_storage", this.freeStorage);
        }

        if (this.externalStorageSize != null) {
            root.put("external_storage_size", this.externalStorageSize);
        }

        if (this.externalFreeStorage != null) {
            root.put("external_free_storage", this.externalFreeStorage);
        }

        if (this.bootTime != null) {
            root.put("boot_time", this.bootTime);
        }

        if (this.timezone != null) {
            root.put("timezone", this.timezone);
        }

        if (this.language != null) {
            root.put("language", this.language);
        }

        if (this.processorCount != null) {
            root.put("processor_count", this.processorCount);
        }

        if (this.deviceType != null) {
            root.put("device_type", this.deviceType);
        }

        return root;
    }
}
