/*
 * Turns one snapshot of client signals, plus device and screen details fetched at call time, into
 * a single ClientBidTokenComponents message. BidTokenFactory keeps a DeviceInfoProvider and a
 * ServiceHolder. buildBidToken reads device info from the provider and screen info from the
 * holder, then fills one sub-builder per section and attaches each built section to an outer
 * builder. Optional signal values are copied only when non-null, so absent ones stay at the
 * builder's defaults. Connection, ringer, orientation and mute-switch values are translated into
 * token enums, and a value outside the handled cases throws NoWhenBranchMatchedException.
 */
package com.moloco.sdk.internal.services.bidtoken;

import android.hardware.SensorManager;
import android.os.Build;

import com.moloco.sdk.AccessibilityInfo;
import com.moloco.sdk.AccessibilityInfoBuilder;
import com.moloco.sdk.AppInfo;
import com.moloco.sdk.AppInfoBuilder;
import com.moloco.sdk.AudioInfo;
import com.moloco.sdk.AudioInfoBuilder;
import com.moloco.sdk.BatteryInfo;
import com.moloco.sdk.BatteryInfoBuilder;
import com.moloco.sdk.BidToken$ClientBidTokenComponents$AudioInfo$MuteSwitchState;
import com.moloco.sdk.BidToken$ClientBidTokenComponents$BatteryInfo$BatteryStatus;
import com.moloco.sdk.BidToken$ClientBidTokenComponents$Device$Orientation;
import com.moloco.sdk.BidToken$ClientBidTokenComponents$NetworkInfo$ConnectionType;
import com.moloco.sdk.ClientBidToken;
import com.moloco.sdk.ClientBidTokenBuilder;
import com.moloco.sdk.ClientBidTokenComponents;
import com.moloco.sdk.ClientBidTokenComponentsBuilder;
import com.moloco.sdk.Device;
import com.moloco.sdk.DeviceBuilder;
import com.moloco.sdk.ExtraInfo;
import com.moloco.sdk.ExtraInfoBuilder;
import com.moloco.sdk.ExtraInfoItem;
import com.moloco.sdk.ExtraInfoItemBuilder;
import com.moloco.sdk.NetworkInfo;
import com.moloco.sdk.NetworkInfoBuilder;
import com.moloco.sdk.PrivacyInfo;
import com.moloco.sdk.PrivacyInfoBuilder;
import com.moloco.sdk.RingerInfo;
import com.moloco.sdk.RingerInfoBuilder;
import com.moloco.sdk.SessionInfo;
import com.moloco.sdk.SessionInfoBuilder;
import com.moloco.sdk.StorageInfo;
import com.moloco.sdk.StorageInfoBuilder;
import com.moloco.sdk.TimeZoneInfo;
import com.moloco.sdk.TimeZoneInfoBuilder;
import com.moloco.sdk.internal.services.CellularNetworkConnection;
import com.moloco.sdk.internal.services.DeviceInfo;
import com.moloco.sdk.internal.services.DeviceInfoProvider;
import com.moloco.sdk.internal.services.MuteSwitchState;
import com.moloco.sdk.internal.services.NetworkConnection;
import com.moloco.sdk.internal.services.RingerMuted;
import com.moloco.sdk.internal.services.RingerUnmuted;
import com.moloco.sdk.internal.services.ScreenInfo;
import com.moloco.sdk.internal.services.ScreenOrientation;
import com.moloco.sdk.internal.services.ServiceHolder;
import com.moloco.sdk.internal.services.bidtoken.providers.AccessibilitySignal;
import com.moloco.sdk.internal.services.bidtoken.providers.AudioSignal;
import com.moloco.sdk.internal.services.bidtoken.providers.BatterySignal;
import com.moloco.sdk.internal.services.bidtoken.providers.ClientSignals;
import com.moloco.sdk.internal.services.bidtoken.providers.DeviceSignal;
import com.moloco.sdk.internal.services.bidtoken.providers.ExtraInfoSignal;
import com.moloco.sdk.internal.services.bidtoken.providers.NetworkInfoSignal;
import com.moloco.sdk.internal.services.bidtoken.providers.SessionSignal;
import com.moloco.sdk.publisher.privacy.MolocoPrivacy;

import java.util.Date;
import java.util.TimeZone;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

// Assembles the client bid token components from the collected client signals
public final class BidTokenFactory {
    /**
     * Supplies the DeviceInfo snapshot read on every build, and its context is also used for the
     * gyroscope lookup.
     */
    public final DeviceInfoProvider deviceProvider;
    /**
     * Source of the ScreenInfo whose width, height, density, dpi, pixel ratio and pixel count go
     * into the device section.
     */
    public final ServiceHolder serviceHolder;

    public BidTokenFactory(DeviceInfoProvider deviceProvider, ServiceHolder serviceHolder) {
        this.deviceProvider = deviceProvider;
        this.serviceHolder = serviceHolder;
    }

    /**
     * Builds the token section by section from clientSignals, and reads bidTokenConfig only to
     * decide whether total memory is included. Most sections are always attached, even when none
     * of their fields were set. The extra-info and app-info sections are attached only when their
     * guard conditions pass. The result is built fresh on every call, and nothing is cached
     * between calls.
     */
    public final ClientBidTokenComponents buildBidToken(ClientSignals clientSignals, BidTokenConfig bidTokenConfig) {
        DeviceInfoProvider provider = deviceProvider;
        // Device info is collected again on each call rather than kept in a field, so every token
        // reflects the provider's current values.
        DeviceInfo deviceInfo = provider.collectDeviceInfo();
        ScreenInfo screenInfo = serviceHolder.getScreenInfo();
        ClientBidTokenComponentsBuilder tokenBuilder = ClientBidTokenComponents.newBuilder();
        ClientBidTokenBuilder clientBidTokenBuilder = ClientBidToken.newBuilder();
        boolean dbtEnabled = clientSignals.dbtEnabled;
        AudioSignal audioSignal = clientSignals.audioSignal;
        DeviceSignal deviceSignal = clientSignals.deviceSignal;
        BatterySignal batterySignal = clientSignals.batterySignal;
        AccessibilitySignal accessibilitySignal = clientSignals.accessibilitySignal;
        NetworkInfoSignal networkInfoSignal = clientSignals.networkInfoSignal;
        MolocoPrivacy.PrivacySettings privacySettings = clientSignals.privacySettings;
        ExtraInfoSignal extraInfoSignal = clientSignals.extraInfoSignal;
        // The nested ClientBidToken carries only the dbt flag; every other signal goes into its
        // own section below.
        clientBidTokenBuilder.setDbtEnabled(dbtEnabled);
        tokenBuilder.setClientBidToken((ClientBidToken) clientBidTokenBuilder.build());

        SessionInfoBuilder sessionBuilder = SessionInfo.newBuilder();
        SessionSignal sessionSignal = clientSignals.sessionSignal;
        // Each session field is set independently, so a session with only a start time produces a
        // SessionInfo with just startTs set.
        Boolean rewarded = sessionSignal.rewardedFlag;
        if (rewarded != null) {
            sessionBuilder.setRewarded(rewarded);
        }
        Number startTs = sessionSignal.startTs;
        if (startTs != null) {
            // Timestamps arrive as Number and are narrowed with longValue, so a fractional value
            // would be truncated.
            sessionBuilder.setStartTs(startTs.longValue());
        }
        Number lastTs = sessionSignal.lastTs;
        if (lastTs != null) {
            sessionBuilder.setLastTs(lastTs.longValue());
        }
        tokenBuilder.setSessionInfo((SessionInfo) sessionBuilder.build());

        StorageInfoBuilder storageBuilder = StorageInfo.newBuilder();
        // A null free-byte count leaves the storage section empty, but it is still attached.
        Number freeBytes = clientSignals.storageSignal.freeBytes;
        if (freeBytes != null) {
            storageBuilder.setFreeBytes(freeBytes.longValue());
        }
        tokenBuilder.setStorageInfo((StorageInfo) storageBuilder.build());

        NetworkInfoBuilder networkBuilder = NetworkInfo.newBuilder();
        Integer networkType = networkInfoSignal.networkType;
        if (networkType != null) {
            networkBuilder.setNetworkType(networkType);
        }
        Number mobileCountryCode = networkInfoSignal.mobileCountryCode;
        if (mobileCountryCode != null) {
            // The country code is narrowed with intValue, which truncates any fractional part.
            networkBuilder.setMobileCountryCode(mobileCountryCode.intValue());
        }
        Boolean networkRestricted = networkInfoSignal.networkRestricted;
        if (networkRestricted != null) {
            networkBuilder.setNetworkRestricted(networkRestricted);
        }
        com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwww connection = networkInfoSignal.connectionType;
        if (connection != null) {
            BidToken$ClientBidTokenComponents$NetworkInfo$ConnectionType type;
            // Cellular is tested by type, while no-network and wifi are compared by equality
            // against fixed instances. A cellular connection therefore maps to CELLULAR whatever
            // data it carries.
            if (connection instanceof CellularNetworkConnection) {
                type = BidToken$ClientBidTokenComponents$NetworkInfo$ConnectionType.CELLULAR;
            } else if (connection.equals(NetworkConnection.NO_NETWORK)) {
                type = BidToken$ClientBidTokenComponents$NetworkInfo$ConnectionType.NO_NETWORK;
            } else {
                // Any non-null connection that is neither cellular, NO_NETWORK nor WIFI aborts the
                // whole build with NoWhenBranchMatchedException.
                if (!connection.equals(NetworkConnection.WIFI)) {
                    throw new NoWhenBranchMatchedException();
                }
                type = BidToken$ClientBidTokenComponents$NetworkInfo$ConnectionType.WIFI;
            }
            networkBuilder.setConnectionType(type);
        }
        tokenBuilder.setNetworkInfo((NetworkInfo) networkBuilder.build());

        BatteryInfoBuilder batteryBuilder = BatteryInfo.newBuilder();
        Number level = batterySignal.level;
        if (level != null) {
            batteryBuilder.setLevel(level.intValue());
        }
        Number status = batterySignal.status;
        if (status != null) {
            int statusValue = status.intValue();
            // The nested conditional maps status 2 to CHARGING, 3 to DISCHARGING, 4 to
            // NOT_CHARGING and 5 to FULL. Any other value, for example 1 or 7, becomes UNKNOWN.
            // Because of this fallback, a non-null status is always written and never throws.
            batteryBuilder.setStatus(statusValue != 2
                    ? statusValue != 3
                    ? statusValue != 4
                    ? statusValue != 5 ? BidToken$ClientBidTokenComponents$BatteryInfo$BatteryStatus.UNKNOWN
                    : BidToken$ClientBidTokenComponents$BatteryInfo$BatteryStatus.FULL
                    : BidToken$ClientBidTokenComponents$BatteryInfo$BatteryStatus.NOT_CHARGING
                    : BidToken$ClientBidTokenComponents$BatteryInfo$BatteryStatus.DISCHARGING
                    : BidToken$ClientBidTokenComponents$BatteryInfo$BatteryStatus.CHARGING);
        }
        Boolean powerSave = batterySignal.isPowerSaveMode;
        if (powerSave != null) {
            batteryBuilder.setPowerSave(powerSave);
        }
        tokenBuilder.setBatteryInfo((BatteryInfo) batteryBuilder.build());

        RingerInfoBuilder ringerBuilder = RingerInfo.newBuilder();
        com.facebook.appevents.cloudbridge.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww ringerMode = clientSignals.ringerSignal;
        // Only the unmuted variant carries a volume, so volume is written just in this branch. A
        // muted ringer sets muted=true and leaves volume at its default.
        if (ringerMode instanceof RingerUnmuted) {
            ringerBuilder.setMuted(false);
            ringerBuilder.setVolume(((RingerUnmuted) ringerMode).volume);
        } else {
            // The ringer signal must be either RingerUnmuted or the RingerMuted singleton;
            // anything else throws and no token is produced.
            if (!ringerMode.equals(RingerMuted.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            ringerBuilder.setMuted(true);
        }
        tokenBuilder.setRingerInfo((RingerInfo) ringerBuilder.build());

        PrivacyInfoBuilder privacyBuilder = PrivacyInfo.newBuilder();
        // Age restriction, consent, do-not-sell and TCF consent are each optional and are set only
        // when the privacy settings report a value.
        Boolean ageRestrictedUser = privacySettings.isAgeRestrictedUser();
        if (ageRestrictedUser != null) {
            privacyBuilder.setAgeRestrictedUser(ageRestrictedUser);
        }
        Boolean userConsent = privacySettings.isUserConsent();
        if (userConsent != null) {
            privacyBuilder.setUserConsent(userConsent);
        }
        Boolean doNotSell = privacySettings.isDoNotSell();
        if (doNotSell != null) {
            privacyBuilder.setDoNotSell(doNotSell);
        }
        String tcfConsent = privacySettings.getTCFConsent();
        if (tcfConsent != null) {
            privacyBuilder.setTcfConsent(tcfConsent);
        }
        // Unlike the other privacy fields, the US privacy string is passed through without a null
        // check.
        privacyBuilder.setUsPrivacy(privacySettings.getUsPrivacy());
        tokenBuilder.setPrivacyInfo((PrivacyInfo) privacyBuilder.build());

        DeviceBuilder deviceBuilder = Device.newBuilder();
        deviceBuilder.setBrand(deviceInfo.brand);
        // The OS version comes from the platform's build constants rather than from the DeviceInfo
        // snapshot.
        String osVersion = Build.VERSION.RELEASE;
        deviceBuilder.setOsVersion(osVersion);
        deviceBuilder.setHardware(deviceInfo.hardware);
        deviceBuilder.setDbtMs(deviceInfo.dbtMs);
        deviceBuilder.setMobileCarrier(deviceInfo.mobileCarrier);
        deviceBuilder.setLanguage(deviceInfo.language);
        // 5 for tablets, 1 otherwise
        deviceBuilder.setDeviceType(deviceInfo.isTablet ? 5 : 1);
        deviceBuilder.setModel();
        TimeZoneInfoBuilder timeZoneBuilder = TimeZoneInfo.newBuilder();
        // The offset is taken for the current instant, so daylight saving is reflected, and
        // integer division converts milliseconds to minutes. For example, 19,800,000 ms gives 330
        // and -18,000,000 ms gives -300.
        timeZoneBuilder.setOffsetMinutes(TimeZone.getDefault().getOffset(new Date().getTime()) / 60000);
        deviceBuilder.setTimeZone((TimeZoneInfo) timeZoneBuilder.build());
        deviceBuilder.setScreenWidth(screenInfo.screenWidth);
        deviceBuilder.setScreenHeight(screenInfo.screenHeight);
        deviceBuilder.setScreenDensity(screenInfo.screenDensity);
        deviceBuilder.setScreenDpi(screenInfo.screenDpi);
        deviceBuilder.setIsTablet();
        // Total memory is included only when the config asks for it, and the stored megabyte count
        // is multiplied by the decimal factor 1,000,000.
        if (bidTokenConfig.includeTotalMemory) {
            deviceBuilder.setTotalMemory(deviceInfo.totalMemoryMb * 1000000);
        }
        // A null orientation leaves the field unset. Each handled orientation maps one-to-one to
        // the token enum of the same name, and any other constant throws.
        ScreenOrientation screenOrientation = deviceSignal.orientation;
        if (screenOrientation != null) {
            BidToken$ClientBidTokenComponents$Device$Orientation orientation;
            switch (screenOrientation) {
                case UNKNOWN:
                    orientation = BidToken$ClientBidTokenComponents$Device$Orientation.UNKNOWN;
                    break;
                case PORTRAIT:
                    orientation = BidToken$ClientBidTokenComponents$Device$Orientation.PORTRAIT;
                    break;
                case LANDSCAPE:
                    orientation = BidToken$ClientBidTokenComponents$Device$Orientation.LANDSCAPE;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            deviceBuilder.setOrientation(orientation);
        }
        // Gyroscope presence (sensor type 4); stays unset when the lookup fails
        Boolean hasGyroscope = null;
        try {
            // If getSystemService returns null, the method call on it throws and is swallowed by
            // the catch below, which leaves hasGyroscope null. A missing sensor yields false, not
            // null.
            hasGyroscope = ((SensorManager) provider.context.getSystemService("sensor"))
                    .getDefaultSensor(4) != null;
        } catch (Exception e) {}
        if (hasGyroscope != null) {
            deviceBuilder.setHasGyroscope(hasGyroscope);
        }
        // Model and manufacturer names from the signal are optional, unlike the brand, hardware,
        // hwVersion and manufacturer fields taken from DeviceInfo, which are set unconditionally.
        String modelName = deviceSignal.modelName;
        if (modelName != null) {
            deviceBuilder.setModelName(modelName);
        }
        String manufacturerName = deviceSignal.manufacturerName;
        if (manufacturerName != null) {
            deviceBuilder.setManufacturerName(manufacturerName);
        }
        // Pixel ratio and pixel count are copied straight from the screen info fetched at the
        // start, so they match the width and height set above.
        deviceBuilder.setPixelRatio(screenInfo.pixelRatio);
        deviceBuilder.setPixelCount(screenInfo.pixelCount);
        deviceBuilder.setHwVersion(deviceInfo.hwVersion);
        deviceBuilder.setManufacturer(deviceInfo.manufacturer);
        tokenBuilder.setDevice((Device) deviceBuilder.build());

        AudioInfoBuilder audioBuilder = AudioInfo.newBuilder();
        // The mute-switch state maps SILENT, VIBRATE and NORMAL to their token counterparts. A
        // null state is skipped, and any other constant throws.
        MuteSwitchState muteSwitchState = audioSignal.muteSwitchState;
        if (muteSwitchState != null) {
            BidToken$ClientBidTokenComponents$AudioInfo$MuteSwitchState state;
            switch (muteSwitchState) {
                case SILENT:
                    state = BidToken$ClientBidTokenComponents$AudioInfo$MuteSwitchState.SILENT;
                    break;
                case VIBRATE:
                    state = BidToken$ClientBidTokenComponents$AudioInfo$MuteSwitchState.VIBRATE;
                    break;
                case NORMAL:
                    state = BidToken$ClientBidTokenComponents$AudioInfo$MuteSwitchState.NORMAL;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            audioBuilder.setMuteSwitchState(state);
        }
        Number mediaVolume = audioSignal.mediaVolume;
        if (mediaVolume != null) {
            // Media volume is narrowed with intValue before it is stored.
            audioBuilder.setMediaVolume(mediaVolume.intValue());
        }
        tokenBuilder.setAudioInfo((AudioInfo) audioBuilder.build());

        AccessibilityInfoBuilder accessibilityBuilder = AccessibilityInfo.newBuilder();
        Number fontScale = accessibilitySignal.fontScale;
        if (fontScale != null) {
            // Font scale is stored as a float via floatValue, so a double signal loses precision.
            accessibilityBuilder.setFontScale(fontScale.floatValue());
        }
        // Each accessibility flag is optional and is written only when the signal reports it, so
        // an empty AccessibilityInfo is still attached.
        Boolean reduceBrightColors = accessibilitySignal.reduceBrightColorsActivated;
        if (reduceBrightColors != null) {
            accessibilityBuilder.setReduceBrightColors(reduceBrightColors);
        }
        Boolean largePointerIcon = accessibilitySignal.accessibilityLargePointerIcon;
        if (largePointerIcon != null) {
            accessibilityBuilder.setLargePointerIcon(largePointerIcon);
        }
        Boolean captioningEnabled = accessibilitySignal.accessibilityCaptioningEnabled;
        if (captioningEnabled != null) {
            accessibilityBuilder.setCaptioningEnabled(captioningEnabled);
        }
        tokenBuilder.setAccessibilityInfo((AccessibilityInfo) accessibilityBuilder.build());

        // The extra-info section is attached only when the app directory path is non-empty. When
        // it is attached, every key, value, flag and item field is copied without further null
        // checks.
        if (extraInfoSignal.appDirPath.length() > 0) {
            ExtraInfoBuilder extraBuilder = ExtraInfo.newBuilder();
            extraBuilder.setKey(extraInfoSignal.appDirPath);
            extraBuilder.setValue(extraInfoSignal.appDirValue);
            extraBuilder.setFlag(extraInfoSignal.appDirFlag);
            ExtraInfoItemBuilder itemBuilder = ExtraInfoItem.newBuilder();
            itemBuilder.setName(extraInfoSignal.appDirName);
            itemBuilder.setPath(extraInfoSignal.appDirPathValue);
            itemBuilder.setSize(extraInfoSignal.appDirSize);
            itemBuilder.setCount(extraInfoSignal.appDirCount);
            itemBuilder.setTime(extraInfoSignal.appDirTime);
            extraBuilder.setItem((ExtraInfoItem) itemBuilder.build());
            tokenBuilder.setExtraInfo((ExtraInfo) extraBuilder.build());
        }
        String packageName = clientSignals.appSignal.packageName;
        // Blank names count as absent here, so a package name that is only whitespace produces no
        // AppInfo section.
        if (packageName != null && !StringsKt.isBlank(packageName)) {
            AppInfoBuilder appInfoBuilder = AppInfo.newBuilder();
            appInfoBuilder.setPackageName(packageName);
            tokenBuilder.setAppInfo((AppInfo) appInfoBuilder.build());
        }
        // The returned message always contains the client token, session, storage, network,
        // battery, ringer, privacy, device, audio and accessibility sections. Extra info and app
        // info appear only when their guards passed.
        return (ClientBidTokenComponents) tokenBuilder.build();
    }
}
