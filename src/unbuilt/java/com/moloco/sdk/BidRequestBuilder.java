/*
 * Mutable builder for a BidRequest protobuf lite message, whose setters each attach one
 * sub-message (app, privacy, network, session, device, battery, audio and others) to the message
 * under construction. Every setter first calls copyOnWrite so the builder holds its own mutable
 * copy, then passes that copy to a static setter on BidRequest that stores the value. Setters
 * return void, so calls cannot be chained and each field is filled by a separate call.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BidRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setAppInfo(AppInfo appInfo) {
        // Must run before the static setter, or the write could reach the shared default instance
        // or a message already returned by build.
        copyOnWrite();
        BidRequest.setAppInfo((BidRequest) this.instance, appInfo);
    }

    public final void setPrivacyInfo(PrivacyInfo privacyInfo) {
        copyOnWrite();
        BidRequest.setPrivacyInfo((BidRequest) this.instance, privacyInfo);
    }

    public final void setNetworkInfo(NetworkInfo2 networkInfo2) {
        copyOnWrite();
        BidRequest.setNetworkInfo((BidRequest) this.instance, networkInfo2);
    }

    public final void setSessionInfo(SessionInfo sessionInfo) {
        copyOnWrite();
        BidRequest.setSessionInfo((BidRequest) this.instance, sessionInfo);
    }

    public final void setClientBidToken(ClientBidToken clientBidToken) {
        copyOnWrite();
        BidRequest.setClientBidToken((BidRequest) this.instance, clientBidToken);
    }

    public final void setExtraInfo(ExtraInfo extraInfo) {
        copyOnWrite();
        BidRequest.setExtraInfo((BidRequest) this.instance, extraInfo);
    }

    public final void setStorageInfo(StorageInfo storageInfo) {
        copyOnWrite();
        BidRequest.setStorageInfo((BidRequest) this.instance, storageInfo);
    }

    public final void setDeviceInfo(DeviceInfo deviceInfo) {
        copyOnWrite();
        BidRequest.setDeviceInfo((BidRequest) this.instance, deviceInfo);
    }

    public final void setBatteryInfo(BatteryInfo batteryInfo) {
        copyOnWrite();
        BidRequest.setBatteryInfo((BidRequest) this.instance, batteryInfo);
    }

    public final void setAudioInfo(AudioInfo2 audioInfo2) {
        copyOnWrite();
        BidRequest.setAudioInfo((BidRequest) this.instance, audioInfo2);
    }

    public final void setImageAssetCompanion(ImageAssetCompanion imageAssetCompanion) {
        copyOnWrite();
        BidRequest.setImageAssetCompanion((BidRequest) this.instance, imageAssetCompanion);
    }

    public final void setAudioInfoBuilderFactory(AudioInfoBuilderFactory audioInfoBuilderFactory) {
        copyOnWrite();
        BidRequest.setAudioInfoBuilderFactory((BidRequest) this.instance, audioInfoBuilderFactory);
    }

    /**
     * The given default instance is only the starting state; copyOnWrite duplicates it before the
     * first change, so it is read but not altered.
     */
    public BidRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
