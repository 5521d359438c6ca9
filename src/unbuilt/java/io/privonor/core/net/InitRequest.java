/*
 * Collects device, build, locale and SDK details at construction and serializes them into the init
 * request JSON. Core fields are fixed once built. Optional groups (provided gender and birth date,
 * acceptance with the app list, and extensions) are filled in later through public mutable fields.
 * They appear in toJson only when their flag or reference is set. Timezone and language are read
 * when serializing, not at construction.
 */
package io.privonor.core.net;

import android.content.Context;
import android.os.Build;

import io.privonor.sdk.PlaytimeExtensions;
import io.privonor.sdk.internal.PlaytimeHelper;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class InitRequest extends BaseConfig {

    // SDK Information
    public final String sdkHash;
    public final int sdkVersion;
    public final String sdkVersionName;

    // Build Information
    public final String appId;
    public final String productName;
    public final String deviceName;
    public final boolean rooted;
    public final String osVersion;
    public final int apiLevel;
    public final String deviceType;

    // Locale information
    public final String displayResolution;
    public final String country;
    public final String localeCode;

    // Misc. Information
    public final String platform;
    public final String deviceIdHash;
    public final boolean usageAllowed;
    public String deviceId;
    public final String externalUserId;

    // Provided Birthdate and Gender
    public boolean hasProvidedData = false;
    public String providedGender;
    public String providedDayOfBirth;

    // Acceptance information
    public boolean hasAcceptance = false;
    public int acceptanceVersion;
    public String acceptanceDate;
    public boolean accepted;

    public String apps;
    public final boolean useApps;
    public boolean fullAppList;

    /**
     * When set, it is nested as its own JSON object under the Extension key.
     */
    public PlaytimeExtensions extensions = null;

    public InitRequest(Context context,
                       String sdkHash,
                       String displayResolution,
                       String deviceIdHash,
                       String deviceId,
                       String externalUserId,
                       boolean useApps) {
        super(0);
        this.sdkHash = sdkHash;
        // Both SDK version values are fixed literals here, not read from the build.
        this.sdkVersion = 40201200;
        this.sdkVersionName = "4.2.1";
        this.appId = context.getPackageName();
        this.productName = android.os.Build.PRODUCT;
        this.deviceName = android.os.Build.DEVICE;
        this.rooted = PlaytimeHelper.isRooted();
        // May be null. org.json drops a key whose put value is null, so OsVersion can be missing
        // from the output.
        this.osVersion = java.lang.System.getProperty("os.version");
        this.apiLevel = Build.VERSION.SDK_INT;
        this.deviceType = PlaytimeHelper.getDeviceType(context);
        this.displayResolution = displayResolution;

        // The SIM-based country is preferred. Only the literal "unknown" triggers the second
        // fallback, so any other value, even an empty one, is kept.
        final String fallbackSim = PlaytimeHelper.getFallbackSim(context);
        if ("unknown".equals(fallbackSim)) {
            this.country = PlaytimeHelper.getCountryFallback(context);
        } else {
            this.country = fallbackSim;
        }

        // Holds the full locale string such as "en_US", unlike Language, which holds only the
        // language part.
        this.localeCode = Locale.getDefault().toString();
        this.platform = "android";

        this.deviceIdHash = deviceIdHash;
        this.usageAllowed = PlaytimeHelper.hasUsagePermission(context);

        this.deviceId = deviceId;
        // Empty ids become null, so the ExternalUserID key is left out of the JSON instead of
        // being sent empty.
        this.externalUserId = StringUtils2.isNullOrEmpty(externalUserId) ? null : externalUserId;
        this.useApps = useApps;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("SDKHash", sdkHash);
        json.put("SDKVersion", sdkVersion);
        json.put("SDKVersionName", sdkVersionName);
        json.put("AppID", appId);
        json.put("ProductName", productName);
        json.put("DeviceName", deviceName);
        json.put("IsRooted", rooted);
        json.put("OsVersion", osVersion);
        json.put("ApiLevel", apiLevel);
        json.put("DeviceType", deviceType);
        json.put("DisplayResolution", displayResolution);
        json.put("Country", country);
        json.put("LocaleCode", localeCode);
        json.put("Platform", platform);
        json.put("DeviceIDHash", deviceIdHash);
        json.put("UsageAllowed", usageAllowed);
        json.put("DeviceID", deviceId);
        json.put("ExternalUserID", externalUserId);

        json.put("Timezone", PlaytimeHelper.getTimezone());
        json.put("Language", getDeviceLanguage());

        // Both provided fields are written together. If one is still null, only that key is
        // dropped.
        if (hasProvidedData) {
            json.put("ProvidedGender", providedGender);
            json.put("ProvidedDayOfBirth", providedDayOfBirth);
        }

        if (hasAcceptance) {
            json.put("AcceptanceDate", acceptanceDate);
            json.put("AcceptanceVersion", acceptanceVersion);
            json.put("Accepted", accepted);
            // Apps is nested under acceptance. It is sent only when acceptance is present, app use
            // is on and the list is non-empty, while FullAppList is sent with every acceptance
            // block.
            if (useApps && !StringUtils2.isNullOrEmpty(apps)) {
                json.put("Apps", apps);
            }
            json.put("FullAppList", fullAppList);
        }

        if (extensions != null) {
            json.put("Extension", extensions.toJson());
        }

        return json;
    }

    /**
     * Returns the device language when it is one of the listed codes and "en" otherwise. For
     * example, "fr" stays "fr" while "nl" becomes "en".
     */
    private String getDeviceLanguage() {
        final String deviceLanguage = Locale.getDefault().getLanguage();
        if (deviceLanguage != null) {
            switch (deviceLanguage) {
                case "de":
                case "en":
                case "es":
                case "fr":
                case "in":
                case "it":
                case "ja":
                case "ko":
                case "pl":
                case "pt":
                case "tr":
                    break;
                default:
                    return "en";
            }
            return deviceLanguage;
        }

        return "en";
    }

}
