/*
 * Keeps the device's advertising identity for the process: initialize picks the first provider in
 * the providers list that returns advertising data, and on later calls refreshes only from that
 * provider. getAdvertisingId turns the stored data into an id string. When no usable id is known,
 * it uses a uuid read from or written to shared preferences and caches it in cachedUuid. The
 * static fields are shared state, read and written without locking.
 */
package io.bidmachine;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import io.bidmachine.util.AndroidUtilsKt;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AdvertisingIds {

    /**
     * Returned when ad tracking is limited, and treated like an absent id when a provider reports
     * it.
     */
    private static final String zeroGuid = "00000000-0000-0000-0000-000000000000";

    /**
     * The generated identifier that is stored in RAM memory
     * regardless of the device identifiers.
     * Will be changed after finishing application session.
     */
    public static final String sessionId = UUID.randomUUID().toString();

    /**
     * The available application device ids providers, tried in order.
     */
    public static final ArrayList providers;

    public static AppObject currentProvider;
    public static String cachedUuid;
    public static AdvertisingDataManager$AdvertisingData advertisingData;

    static {
        // Order here is the order initialize tries providers; the first one to return data wins.
        providers = new ArrayList(2);
        providers.add(new AdRequest2());
        providers.add(new AdvertisingProvider());
    }

    /**
     * Finds an application device ids provider, or refreshes the data of the one already chosen.
     */
    public static void initialize(Context context) {
        // Until a provider succeeds, each call scans the list. A provider that failed with
        // NoClassDefFoundError is marked unavailable and skipped on every later scan. If every
        // provider yields null, currentProvider stays null and the next call scans again.
        if (currentProvider == null) {
            int index = 0;
            int size = providers.size();
            while (index < size) {
                AdvertisingDataManager$AdvertisingData advertisingData;
                Object o = providers.get(index++);
                AppObject provider = (AppObject) o;
                AdvertisingDataManager$AdvertisingData advertising = null;
                if (provider.available.get()) {
                    try {
                        advertising = provider.fetchAdvertisingData(context);
                    } catch (NoClassDefFoundError e) {
                        provider.available.set(false);
                        Logging.Logger.logError(e);
                    } catch (Throwable e) {
                        Logging.Logger.logError(e);
                    }
                }
                advertisingData = advertising;
                if (advertisingData != null) {
                    currentProvider = provider;
                    AdvertisingIds.advertisingData = advertisingData;
                    return;
                }
            }
        } else {
            AppObject provider = currentProvider;
            AdvertisingDataManager$AdvertisingData advertising = null;
            if (provider.available.get()) {
                try {
                    advertising = provider.fetchAdvertisingData(context);
                } catch (NoClassDefFoundError e) {
                    provider.available.set(false);
                    Logging.Logger.logError(e);
                } catch (Throwable e) {
                    Logging.Logger.logError(e);
                }
            }
            // A failed or null refresh keeps the previously stored data instead of clearing it.
            if (advertising != null) {
                advertisingData = advertising;
            }
        }
    }

    /**
     * Returns the advertising id, or a stored fallback uuid when no usable advertising id is known.
     *
     * @param isLimitAdTrackingEnabled - Whether user enables restrictions for ad tracking.
     *                                 When true - returns zero-guid.
     */
    public static String getAdvertisingId(Context context, boolean isLimitAdTrackingEnabled) {
        if (isLimitAdTrackingEnabled) {
            return zeroGuid;
        }
        String deviceId = advertisingData != null ? advertisingData.getId() : null;
        // Fallback order: the in-memory cachedUuid, then the stored "uuid" preference, then
        // sessionId. sessionId is written back, so later processes read it at the preference step
        // instead of using their own random session id.
        if (TextUtils.isEmpty(deviceId) || zeroGuid.equals(deviceId)) {
            if (!TextUtils.isEmpty(cachedUuid)) {
                return cachedUuid;
            }
            SharedPreferences sPref = context.getSharedPreferences("ad_core_preferences", 0);
            cachedUuid = AndroidUtilsKt.getStringPreference(sPref, "uuid");
            if (!TextUtils.isEmpty(cachedUuid)) {
                return cachedUuid;
            }
            cachedUuid = sessionId;
            sPref.edit().putString("uuid", cachedUuid).apply();
            return cachedUuid;
        } else {
            return deviceId;
        }
    }
}
