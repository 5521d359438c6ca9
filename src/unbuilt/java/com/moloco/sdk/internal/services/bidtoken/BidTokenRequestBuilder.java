/*
 * Builds a bid-token components message from client-side signals and device details. buildBidToken
 * reads the device details and token sources once. It then fills one sub-message builder per area
 * (device, memory, time, network, battery, screen, privacy, platform, audio, display, app and
 * bundle), building each one and attaching it to the top-level builder before starting the next. A
 * null optional signal leaves its field unset rather than writing a placeholder. Enum-like inputs
 * are matched case by case, and an unmatched value throws NoWhenBranchMatchedException, which
 * abandons the whole token.
 */
package com.moloco.sdk.internal.services.bidtoken;

import android.hardware.SensorManager;

import com.moloco.sdk.AppBundleInfo;
import com.moloco.sdk.AppBundleInfoBuilder;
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
import com.moloco.sdk.BidTokenComponents;
import com.moloco.sdk.BidTokenComponentsBuilder;
import com.moloco.sdk.DeviceInfo;
import com.moloco.sdk.DeviceInfoBuilder;
import com.moloco.sdk.DisplayInfo;
import com.moloco.sdk.DisplayInfoBuilder;
import com.moloco.sdk.InstallInfo;
import com.moloco.sdk.InstallInfoBuilder;
import com.moloco.sdk.MemoryInfo;
import com.moloco.sdk.MemoryInfoBuilder;
import com.moloco.sdk.NetworkInfo;
import com.moloco.sdk.NetworkInfoBuilder;
import com.moloco.sdk.PlatformInfo;
import com.moloco.sdk.PlatformInfoBuilder;
import com.moloco.sdk.PrivacyInfo;
import com.moloco.sdk.PrivacyInfoBuilder;
import com.moloco.sdk.ScreenInfo;
import com.moloco.sdk.ScreenInfoBuilder;
import com.moloco.sdk.TimeInfo;
import com.moloco.sdk.TimeInfoBuilder;
import com.moloco.sdk.TimezoneInfo;
import com.moloco.sdk.TimezoneInfoBuilder;
import com.moloco.sdk.internal.services.BidTokenSourceProvider;
import com.moloco.sdk.internal.services.BidTokenSources;
import com.moloco.sdk.internal.services.CellularConnection;
import com.moloco.sdk.internal.services.ConnectionTypes;
import com.moloco.sdk.internal.services.DeviceDetails;
import com.moloco.sdk.internal.services.DeviceInfoService;
import com.moloco.sdk.internal.services.RingerMode;
import com.moloco.sdk.internal.services.ScreenOrientation;
import com.moloco.sdk.internal.services.ScreenStateDetails;
import com.moloco.sdk.internal.services.ScreenStates;
import com.moloco.sdk.internal.services.bidtoken.providers.AppSignals;
import com.moloco.sdk.internal.services.bidtoken.providers.AudioSignals;
import com.moloco.sdk.internal.services.bidtoken.providers.BatterySignals;
import com.moloco.sdk.internal.services.bidtoken.providers.ClientSignals;
import com.moloco.sdk.internal.services.bidtoken.providers.DeviceSignals;
import com.moloco.sdk.internal.services.bidtoken.providers.DisplaySignals;
import com.moloco.sdk.internal.services.bidtoken.providers.MemorySignals;
import com.moloco.sdk.internal.services.bidtoken.providers.NetworkSignals;
import com.moloco.sdk.publisher.privacy.MolocoPrivacy;

import java.util.Date;
import java.util.TimeZone;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

public final class BidTokenRequestBuilder {
    /**
     * Supplies the DeviceDetails read once per build, and the Android context used to look up the
     * sensor service for the gyroscope flag.
     */
    public final DeviceInfoService deviceContext;
    /**
     * Supplies screen width, height, pixel ratio, dpi, store URL and package name, read once per
     * build through getSources.
     */
    public final BidTokenSourceProvider bidTokenSources;

    public BidTokenRequestBuilder(DeviceInfoService deviceContext, BidTokenSourceProvider bidTokenSources) {
        this.deviceContext = deviceContext;
        this.bidTokenSources = bidTokenSources;
    }

    /**
     * Builds the whole token in one pass from providers and context. The nested signal groups,
     * screenState and app bundle must be non-null because they are dereferenced without checks,
     * while the optional values inside those groups may be null. Any exception from a mapping step
     * propagates out, and no token is returned.
     */
    public final BidTokenComponents buildBidToken(ClientSignals providers, BidTokenContext context) {
        DeviceInfoService deviceContext = this.deviceContext;
        // Device details and sources are fetched once here and reused by the platform section
        // further down, so every platform field in one token comes from these same two returned
        // objects.
        DeviceDetails deviceInfo = deviceContext.getDeviceInfo();
        BidTokenSources sources = this.bidTokenSources.getSources();
        BidTokenComponentsBuilder token = BidTokenComponents.newBuilder();
        DeviceInfoBuilder device = DeviceInfo.newBuilder();
        device.setIsRooted(providers.isRooted);
        // Only the rooted flag is set here. Device info is built and attached at once, as are all
        // later sections, so each sub-builder is finished before the next one begins.
        token.setDeviceInfo((DeviceInfo) device.build());
        MemoryInfoBuilder memory = MemoryInfo.newBuilder();
        MemorySignals providerMemory = providers.memory;
        Boolean lowMemory = providerMemory.lowMemory;
        // Each memory value is copied only when present, and a null leaves that field unset.
        // Values are converted with longValue whatever Number subtype the signal holds.
        if (lowMemory != null) {
            memory.setLowMemory(lowMemory.booleanValue());
        }
        Number totalMemory = providerMemory.totalMemory;
        if (totalMemory != null) {
            memory.setTotalMemory(totalMemory.longValue());
        }
        Number availableMemory = providerMemory.availableMemory;
        if (availableMemory != null) {
            memory.setAvailableMemory(availableMemory.longValue());
        }
        token.setMemoryInfo((MemoryInfo) memory.build());
        TimeInfoBuilder time = TimeInfo.newBuilder();
        // Uptime is the only time signal. When it is null, the TimeInfo is still attached, with no
        // setter called on it.
        Number uptime = providers.time.uptimeMillis;
        if (uptime != null) {
            time.setUptimeMillis(uptime.longValue());
        }
        token.setTimeInfo((TimeInfo) time.build());
        NetworkInfoBuilder network = NetworkInfo.newBuilder();
        NetworkSignals providerNetwork = providers.network;
        Integer signalStrength = providerNetwork.signalStrength;
        if (signalStrength != null) {
            network.setSignalStrength(signalStrength.intValue());
        }
        Number carrierCode = providerNetwork.carrierCode;
        if (carrierCode != null) {
            network.setCarrierCode(carrierCode.intValue());
        }
        Boolean roaming = providerNetwork.roaming;
        if (roaming != null) {
            network.setRoaming(roaming.booleanValue());
        }
        // The connection type is matched in a fixed order. Any CellularConnection instance maps to
        // CELLULAR, whatever its details. Next comes equality with ConnectionTypes.NO_NETWORK,
        // then with ConnectionTypes.WIFI. Any other value throws NoWhenBranchMatchedException and
        // aborts the build.
        com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwww type = providerNetwork.connectionType;
        if (type != null) {
            BidToken$ClientBidTokenComponents$NetworkInfo$ConnectionType connectionType;
            if (type instanceof CellularConnection) {
                connectionType = BidToken$ClientBidTokenComponents$NetworkInfo$ConnectionType.CELLULAR;
            } else if (type.equals(ConnectionTypes.NO_NETWORK)) {
                connectionType = BidToken$ClientBidTokenComponents$NetworkInfo$ConnectionType.NO_NETWORK;
            } else {
                if (!type.equals(ConnectionTypes.WIFI)) {
                    throw new NoWhenBranchMatchedException();
                }
                connectionType = BidToken$ClientBidTokenComponents$NetworkInfo$ConnectionType.WIFI;
            }
            network.setConnectionType(connectionType);
        }
        token.setNetworkInfo((NetworkInfo) network.build());
        BatteryInfoBuilder battery = BatteryInfo.newBuilder();
        BatterySignals providerBattery = providers.battery;
        Number providerBatteryLevel = providerBattery.level;
        if (providerBatteryLevel != null) {
            battery.setLevel(providerBatteryLevel.intValue());
        }
        Number providerBatteryStatus = providerBattery.status;
        if (providerBatteryStatus != null) {
            // Raw status codes map as follows: 2 to CHARGING, 3 to DISCHARGING, 4 to NOT_CHARGING
            // and 5 to FULL. Every other code, for example 1 or 0, becomes UNKNOWN rather than
            // failing.
            int value = providerBatteryStatus.intValue();
            battery.setStatus(value != 2 ? value != 3 ? value != 4 ? value != 5 ? BidToken$ClientBidTokenComponents$BatteryInfo$BatteryStatus.UNKNOWN : BidToken$ClientBidTokenComponents$BatteryInfo$BatteryStatus.FULL : BidToken$ClientBidTokenComponents$BatteryInfo$BatteryStatus.NOT_CHARGING : BidToken$ClientBidTokenComponents$BatteryInfo$BatteryStatus.DISCHARGING : BidToken$ClientBidTokenComponents$BatteryInfo$BatteryStatus.CHARGING);
        }
        Boolean lowPowerMode = providerBattery.lowPowerMode;
        if (lowPowerMode != null) {
            battery.setLowPowerMode(lowPowerMode.booleanValue());
        }
        token.setBatteryInfo((BatteryInfo) battery.build());
        ScreenInfoBuilder screen = ScreenInfo.newBuilder();
        com.facebook.appevents.cloudbridge.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww screenState = providers.screenState;
        // A ScreenStateDetails value also contributes its brightness. A value that is not a
        // ScreenStateDetails must equal ScreenStates.ON or NoWhenBranchMatchedException is thrown,
        // and a null screenState fails on the equals call.
        if (screenState instanceof ScreenStateDetails) {
            screen.setIsScreenOn(true);
            screen.setScreenBrightness(((ScreenStateDetails) screenState).brightness);
        } else {
            if (!screenState.equals(ScreenStates.ON)) {
                throw new NoWhenBranchMatchedException();
            }
            screen.setIsScreenOn(true);
        }
        token.setScreenInfo((ScreenInfo) screen.build());
        PrivacyInfoBuilder privacy = PrivacyInfo.newBuilder();
        MolocoPrivacy.PrivacySettings providerPrivacy = providers.privacySettings;
        // The three privacy flags and the TCF string are copied only when non-null, so an
        // unanswered consent question stays absent from the token instead of reading as false.
        Boolean isAgeRestricted = providerPrivacy.isAgeRestrictedUser();
        if (isAgeRestricted != null) {
            privacy.setAgeRestrictedUser(isAgeRestricted.booleanValue());
        }
        Boolean isUserConsent = providerPrivacy.isUserConsent();
        if (isUserConsent != null) {
            privacy.setUserConsent(isUserConsent.booleanValue());
        }
        Boolean isDoNotSell = providerPrivacy.isDoNotSell();
        if (isDoNotSell != null) {
            privacy.setDoNotSell(isDoNotSell.booleanValue());
        }
        String tCFConsent = providerPrivacy.getTCFConsent();
        if (tCFConsent != null) {
            privacy.setTcfConsent(tCFConsent);
        }
        privacy.setUsPrivacy(providerPrivacy.getUsPrivacy());
        token.setPrivacyInfo((PrivacyInfo) privacy.build());
        PlatformInfoBuilder platform = PlatformInfo.newBuilder();
        platform.setOsName(deviceInfo.osName);
        platform.setOsVersion(deviceInfo.osVersion);
        platform.setDeviceModel(deviceInfo.deviceModel);
        platform.setDeviceMake(deviceInfo.deviceMake);
        platform.setBundleId(deviceInfo.bundleId);
        platform.setAppVersion(deviceInfo.appVersion);
        // 1 for phones, 5 for tablets
        platform.setDeviceType(!deviceInfo.isTablet ? 1 : 5);
        platform.applyPlatformDefaults();
        TimezoneInfoBuilder timezone = TimezoneInfo.newBuilder();
        // The offset comes from the JVM default zone at the current instant, so daylight saving is
        // included. It is converted from milliseconds to minutes by integer division: for
        // UTC+5:30, getOffset gives 19,800,000 ms, which becomes 330.
        timezone.setOffsetMinutes(TimeZone.getDefault().getOffset(new Date().getTime()) / 60000);
        platform.setTimezone((TimezoneInfo) timezone.build());
        platform.setScreenWidth(sources.screenWidth);
        platform.setScreenHeight(sources.screenHeight);
        platform.setPixelRatio(sources.pixelRatio);
        platform.setDpi(sources.dpi);
        platform.setFlags();
        // The session timeout is sent only for debug contexts. Seconds are scaled to microseconds,
        // so 30 seconds becomes 30,000,000.
        if (context.isDebug) {
            platform.setSessionTimeoutMicros(deviceInfo.sessionTimeoutSeconds * 1000000);
        }
        DeviceSignals sensors = providers.deviceSignals;
        // Orientation maps one-to-one onto the message enum. A null value leaves the field unset,
        // and a constant outside the three listed cases throws NoWhenBranchMatchedException.
        ScreenOrientation orientation = sensors.orientation;
        if (orientation != null) {
            BidToken$ClientBidTokenComponents$Device$Orientation deviceOrientation;
            switch (orientation) {
                case UNKNOWN:
                    deviceOrientation = BidToken$ClientBidTokenComponents$Device$Orientation.UNKNOWN;
                    break;
                case PORTRAIT:
                    deviceOrientation = BidToken$ClientBidTokenComponents$Device$Orientation.PORTRAIT;
                    break;
                case LANDSCAPE:
                    deviceOrientation = BidToken$ClientBidTokenComponents$Device$Orientation.LANDSCAPE;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            platform.setOrientation(deviceOrientation);
        }
        // The flag is a nullable Boolean so that three outcomes stay distinct. It is true when a
        // default gyroscope exists and false when getDefaultSensor returns null. It stays null,
        // which skips the field, when the lookup throws.
        Boolean hasGyroscope = null;
        try {
            // sensor type 4 is the gyroscope
            hasGyroscope = ((SensorManager) deviceContext.context.getSystemService("sensor")).getDefaultSensor(4) != null;
        } catch (Exception e) {
            // leave the gyroscope flag unset when the sensor service is unavailable
        }
        if (hasGyroscope != null) {
            platform.setHasGyroscope(hasGyroscope.booleanValue());
        }
        // User agent and advertising ID are each set only when the device signals provide them.
        String userAgent = sensors.userAgent;
        if (userAgent != null) {
            platform.setUserAgent(userAgent);
        }
        String advertisingId = sensors.advertisingId;
        if (advertisingId != null) {
            platform.setAdvertisingId(advertisingId);
        }
        // Store URL and package name come from the token sources, while app name and platform come
        // from the device details fetched at the start.
        platform.setStoreUrl(sources.storeUrl);
        platform.setPackageName(sources.packageName);
        platform.setAppName(deviceInfo.appName);
        platform.setPlatform(deviceInfo.platform);
        token.setPlatformInfo((PlatformInfo) platform.build());
        AudioInfoBuilder audio = AudioInfo.newBuilder();
        AudioSignals providerAudio = providers.audio;
        // Mute switch states map by name onto SILENT, VIBRATE and NORMAL. A null state is skipped,
        // and any other constant throws NoWhenBranchMatchedException.
        RingerMode muteSwitchState = providerAudio.muteSwitchState;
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
            audio.setMuteSwitchState(state);
        }
        Number providerAudioVolume = providerAudio.volume;
        if (providerAudioVolume != null) {
            audio.setVolume(providerAudioVolume.intValue());
        }
        token.setAudioInfo((AudioInfo) audio.build());
        DisplayInfoBuilder display = DisplayInfo.newBuilder();
        DisplaySignals providerDisplay = providers.display;
        Number brightness = providerDisplay.brightness;
        if (brightness != null) {
            // Brightness is sent as a float via floatValue. As with the three display flags below
            // it, a null value is left out.
            display.setBrightness(brightness.floatValue());
        }
        Boolean isHdr = providerDisplay.isHdr;
        if (isHdr != null) {
            display.setIsHdr(isHdr.booleanValue());
        }
        Boolean isDarkMode = providerDisplay.isDarkMode;
        if (isDarkMode != null) {
            display.setIsDarkMode(isDarkMode.booleanValue());
        }
        Boolean isMirrored = providerDisplay.isMirrored;
        if (isMirrored != null) {
            display.setIsMirrored(isMirrored.booleanValue());
        }
        token.setDisplayInfo((DisplayInfo) display.build());
        AppSignals appProvider = providers.app;
        // App info is attached only when the bundle string is non-empty. An empty bundle omits the
        // whole AppInfo, including its install details, and a null bundle fails on the length
        // call.
        if (appProvider.bundle.length() > 0) {
            AppInfoBuilder app = AppInfo.newBuilder();
            app.setName(appProvider.bundle);
            app.setVersion(appProvider.version);
            app.setBuild(appProvider.build);
            InstallInfoBuilder appInfo = InstallInfo.newBuilder();
            // Install details are nested inside AppInfo rather than set on the token, so they
            // exist only when the bundle check above passes.
            appInfo.setId(appProvider.id);
            appInfo.setCategory(appProvider.category);
            appInfo.setStoreId(appProvider.storeId);
            appInfo.setInstallTime(appProvider.installTime);
            appInfo.setUpdateTime(appProvider.updateTime);
            app.setInstallInfo((InstallInfo) appInfo.build());
            token.setAppInfo((AppInfo) app.build());
        }
        String contentRating = providers.adContext.contentRating;
        // A null or blank value, including one made only of spaces, skips this section, so no
        // AppBundleInfo is attached.
        if (contentRating != null && !StringsKt.isBlank(contentRating)) {
            AppBundleInfoBuilder appBundle = AppBundleInfo.newBuilder();
            appBundle.setBundle(contentRating);
            token.setAppBundle((AppBundleInfo) appBundle.build());
        }
        // The top-level build runs last, after every section has been handled. Sections skipped
        // above are absent from the result.
        return (BidTokenComponents) token.build();
    }
}
