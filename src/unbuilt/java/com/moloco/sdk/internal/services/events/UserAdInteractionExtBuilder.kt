/*
 * Turns one user ad event into a compact Base64-encoded protobuf string and can attach it to a URL
 * as a query parameter. appendUserAdInteractionExtToUrl checks the reporting switch first and only
 * then calls buildUserAdInteractionExt. That method queries the injected providers for user,
 * advertising, app, device, network and screen data and nests it all in one
 * UserAdInteractionExtMessage. The runtime type of the UserEvent selects exactly one event
 * sub-message per call. The builder keeps no mutable state of its own, so every call reads the
 * providers afresh.
 */
package com.moloco.sdk.internal.services.events

import android.net.Uri
import android.os.Build
import android.util.Base64

import com.moloco.sdk.AdMessage
import com.moloco.sdk.AppBackgroundMessage
import com.moloco.sdk.AppForegroundMessage
import com.moloco.sdk.AppMessage
import com.moloco.sdk.ButtonMessage
import com.moloco.sdk.ClickMessage
import com.moloco.sdk.DeviceMessage
import com.moloco.sdk.ImpressionMessage
import com.moloco.sdk.NetworkMessage
import com.moloco.sdk.SizeMessage
import com.moloco.sdk.UserAdInteractionExtMessage
import com.moloco.sdk.UserIntent.UserAdInteractionExt.Button.Type
import com.moloco.sdk.UserIntent.UserAdInteractionExt.Device.OsType
import com.moloco.sdk.UserIntent.UserAdInteractionExt.Network.ConnectionType
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.services.AdvertisingIdProvider
import com.moloco.sdk.internal.services.AppInfoProvider
import com.moloco.sdk.internal.services.AvailableAdvertisingId
import com.moloco.sdk.internal.services.CellularNetworkConnection
import com.moloco.sdk.internal.services.DeviceInfoProvider
import com.moloco.sdk.internal.services.NetworkConnection
import com.moloco.sdk.internal.services.NetworkInfoProvider
import com.moloco.sdk.internal.services.ScreenInfoProvider
import com.moloco.sdk.internal.services.UnavailableAdvertisingId
import com.moloco.sdk.internal.services.proto.ProtoEncoder
import com.moloco.sdk.internal.services.usertracker.UserTrackerService
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.AppBackground
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.AppForeground
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ButtonType
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.Click
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.Impression
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.UserEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.UserEventBuilder

import java.util.ArrayList

/**
 * Holds only the providers and configs passed in, all read-only references, so concurrent calls
 * share nothing mutable inside this class.
 */
internal class UserAdInteractionExtBuilder(
    private val appInfoProvider: AppInfoProvider,
    private val networkInfoProvider: NetworkInfoProvider,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val screenInfoProvider: ScreenInfoProvider,
    private val userTrackerService: UserTrackerService,
    private val advertisingIdProvider: AdvertisingIdProvider,
    private val protoEncoder: ProtoEncoder,
    private val eventReportingConfigs: EventReportingConfigs,
) : UserEventBuilder {

    /**
     * Suspends while awaiting the providers and returns the serialized message. It throws
     * NoWhenBranchMatchedException if the advertising id, event or network result is of a type
     * none of its branches handle.
     */
    override suspend fun buildUserAdInteractionExt(
        timestamp: Long,
        userEvent: UserEvent
    ): String {
        val cBuilder = UserAdInteractionExtMessage.newBuilder()

        // The user id is read from the tracker only when user tracking is enabled. Otherwise the
        // field stays at its protobuf default.
        if (eventReportingConfigs.eventReporting.userTrackingEnabled) {
            cBuilder.setUserId(userTrackerService.getUserId())
        }

        // When the id is unavailable, the message simply carries no advertising id. That case is
        // not treated as an error.
        when (val advertisingId = advertisingIdProvider.getAdvertisingId()) {
            is AvailableAdvertisingId -> {
                cBuilder.setAdvertisingId(advertisingId.id)
            }

            is UnavailableAdvertisingId -> {}

            else -> throw NoWhenBranchMatchedException()
        }

        // The timestamp is passed through untouched, with no clock read here, so the caller
        // controls which moment the event records.
        cBuilder.setTimestamp(timestamp)

        val adBuilder = AdMessage.newBuilder()
        // Every event carries an ad sub-message, filled by setDefaultValue before being built.
        adBuilder.setDefaultValue()

        cBuilder.setAd(adBuilder.build())

        // Read once before the event dispatch. Only the Click branch uses it, as the screen size.
        val screenInfo = screenInfoProvider.getScreenInfo()

        // Only one of impression, click, app-foreground or app-background is set on the message,
        // matching the event's subtype.
        when (userEvent) {
            is Impression -> {
                cBuilder.setImpression(
                    ImpressionMessage.newBuilder()
                        .build()
                )
            }

            is Click -> {
                val ccc = ClickMessage.newBuilder()
                // Positions are converted through ProtoMapper, and the same conversion is used
                // below for the view and each button.
                ccc.setClickPosition(ProtoMapper.toProto(userEvent.clickPosition))
                ccc.setScreenSize(
                    SizeMessage.newBuilder()
                        .setWidth(screenInfo.width)
                        .setHeight(screenInfo.height)
                        .build()
                )

                // View size and view position are optional on a click and are left unset on the
                // message when null.
                userEvent.viewSize?.let { viewSize ->
                    ccc.setViewSize(
                        SizeMessage.newBuilder()
                            .setWidth(viewSize.width)
                            .setHeight(viewSize.height)
                            .build()
                    )
                }

                userEvent.viewPosition?.let { viewPosition ->
                    ccc.setViewPosition(ProtoMapper.toProto(viewPosition))
                }

                // Buttons are collected in the order of userEvent.buttons, so the repeated field
                // keeps that order. An empty list yields a click with no buttons.
                val itemsProtoList: MutableList<ButtonMessage> = ArrayList()

                for (button in userEvent.buttons) {
                    val itemProtoBuilder = ButtonMessage.newBuilder()

                    // This when is used as a value and has no else branch, so adding a ButtonType
                    // constant will not compile until it is given a mapping here.
                    itemProtoBuilder.setType(
                        when (button.type) {
                            ButtonType.NONE -> Type.NONE
                            ButtonType.CLOSE -> Type.CLOSE
                            ButtonType.SKIP -> Type.SKIP
                            ButtonType.SKIP_DEC -> Type.DEC_SKIP
                            ButtonType.MUTE -> Type.MUTE
                            ButtonType.UNMUTE -> Type.UNMUTE
                            ButtonType.CTA -> Type.CTA
                            ButtonType.REPLAY -> Type.REPLAY
                            ButtonType.AD_BADGE -> Type.AD_BADGE
                        }
                    )

                    itemProtoBuilder.setPosition(ProtoMapper.toProto(button.position))
                    val buttonSize = button.size
                    itemProtoBuilder.setSize(
                        SizeMessage.newBuilder()
                            .setWidth(buttonSize.width)
                            .setHeight(buttonSize.height)
                            .build()
                    )

                    itemsProtoList.add(itemProtoBuilder.build())
                }

                // All buttons are added in one call after the loop, so the click message is built
                // only once its list is complete.
                ccc.addAllButtons(itemsProtoList)

                cBuilder.setClick(ccc.build())
            }

            is AppForeground -> {
                // Foreground is the only app-state event that copies a field from the event.
                // Background is sent as an empty message.
                val dpb = AppForegroundMessage.newBuilder()
                dpb.setValue(userEvent.value)
                cBuilder.setAppForeground(dpb.build())
            }

            is AppBackground -> {
                cBuilder.setAppBackground(
                    AppBackgroundMessage.newBuilder()
                        .build()
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }

        // App, device and network data are attached for every event type, after the event-specific
        // part.
        val bundleInfo = appInfoProvider.getAppInfo()

        cBuilder.setApp(
            AppMessage.newBuilder()
                .setName(bundleInfo.name)
                .setVersion(bundleInfo.version)
                .build()
        )

        val device = deviceInfoProvider.getDeviceInfo()
        val osBuilder = DeviceMessage.newBuilder()
        val currentOsVersion = Build.VERSION.RELEASE

        // The OS release read just above is set as the device version.
        osBuilder.setVersion(currentOsVersion)
        osBuilder.setManufacturer(device.manufacturer)
        // The OS is always reported as Android here, whatever the device info says.
        osBuilder.setOs(OsType.ANDROID)
        osBuilder.setModel(device.model)

        cBuilder.setDevice(osBuilder.build())

        val networkConnectionType = networkInfoProvider.getNetworkInfo()
        val networkBuilder = NetworkMessage.newBuilder()

        // Only a cellular connection also records a carrier. WIFI and UNKNOWN are matched by
        // equality and set the connection type alone.
        when (networkConnectionType) {
            is CellularNetworkConnection -> {
                networkBuilder.setConnectionType(ConnectionType.CELLULAR)
                networkBuilder.setCarrier(networkConnectionType.carrier)
            }
            NetworkConnection.UNKNOWN -> {
                networkBuilder.setConnectionType(ConnectionType.UNKNOWN)
            }
            NetworkConnection.WIFI -> {
                networkBuilder.setConnectionType(ConnectionType.WIFI)
            }
            else -> throw NoWhenBranchMatchedException()
        }

        cBuilder.setNetwork(networkBuilder.build())

        val proto = cBuilder.build()
        // Logs the full message, including any user id and advertising id it holds, at debug
        // level.
        MolocoLogger.debug(TAG, "Encoding protobuf UserAdInteractionExt: $proto")

        // URL-safe and without line breaks, as the result goes into a query parameter
        val base64Encoded = Base64.encodeToString(
            proto.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP
        )
        // The string may end in '=' padding, since only URL_SAFE and NO_WRAP are set. For example,
        // a 10-byte message gives 16 characters, and appendQueryParameter later percent-encodes
        // that padding.
        MolocoLogger.debug(TAG, "Successfully built userAdInteractionExt as base64 string: $base64Encoded")

        return base64Encoded
    }

    /**
     * Returns baseUrl with the encoded message added. If reporting is switched off, it returns
     * baseUrl unchanged without building anything.
     */
    override suspend fun appendUserAdInteractionExtToUrl(
        timestamp: Long,
        userEvent: UserEvent,
        baseUrl: String,
    ): String {
        // Checked before building, so a disabled config skips every provider call and the
        // encoding.
        if (!eventReportingConfigs.eventReporting.enabled) {
            MolocoLogger.debug(TAG, "Event reporting config disabled, UserAdInteractionExt not reporting")
            return baseUrl
        }

        val userAdInteractionParam = buildUserAdInteractionExt(timestamp, userEvent)
        return Uri.parse(baseUrl).buildUpon()
            .appendQueryParameter(
                "user_ad_interaction_ext",
                userAdInteractionParam
            )
            .build()
            .toString()
    }

    private companion object {
        private const val TAG = "CustomUserEventBuilderServiceImpl"
    }
}
