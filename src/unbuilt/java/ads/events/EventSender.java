/*
 * Reports an SDK analytics event to a URL given by the server configuration. The constructor keeps
 * an EventConfiguration only when it differs from the protobuf default instance. sendEvent is
 * static and takes its configuration as a parameter. It checks that the action is enabled and that
 * a URL exists, logs the event, builds an SDKEvent from timing, ad type, network, price, custom
 * params and error data, and posts it with ApiRequest. It returns true once request() has been
 * called, and false when the event is skipped or anything throws.
 */
package ads.events;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ralrero.protobuf.StringValue;
import com.ralrero.protobuf.Struct;

import ad.iab.style.AdError2;
import ad.iab.style.ProtoConverter;
import app.http.Logger;
import io.bidmachine.AdsType;
import io.bidmachine.ApiRequest;
import io.bidmachine.core.NetworkRequest$Method;
import io.bidmachine.protobuf.AdExtension;
import io.bidmachine.protobuf.analytics.events.SDKEvent;
import io.bidmachine.protobuf.sdk.Error;

public class EventSender {

    /**
     * This is null when no usable configuration was supplied.
     */
    public AdExtension.EventConfiguration configuration;

    public EventSender(@Nullable AdExtension.EventConfiguration eventConfiguration) {
        // A default (empty) configuration is treated as no configuration
        this.configuration = (eventConfiguration == null || !eventConfiguration.equals(AdExtension.EventConfiguration.getDefaultInstance())) ? eventConfiguration : null;
    }

    public static boolean sendEvent(AdExtension.EventConfiguration configuration, int action, long startTime, long finishTime, AdsType adsType, String network, Double price, Struct customParams, AdError2 error) {
        try {
            String url;
            // Only actions listed in the configuration are sent. With actions [1, 3], action 2
            // returns false before any logging or network work.
            if (configuration == null || !configuration.getActionsList().contains(Integer.valueOf(action))) {
                return false;
            }
            url = configuration.getUrl();
            // A null or empty URL also turns sending off.
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            // The log message depends on whether an error is attached, and kind 0 picks the
            // "Sending error event" wording.
            if (error == null) {
                Logger.log(new AccessibilitySignal(action, 0));
            } else {
                Logger.log(new ErrorEventMessage(action, error, 0));
            }
            // ProtoConverter turns the millisecond start and finish times into protobuf
            // Timestamps, and the context comes from the configuration.
            SDKEvent.Builder analyticsEvent = SDKEvent.newBuilder()
                    .setAction(action)
                    .setContext(configuration.getContext())
                    .setStartTime(ProtoConverter.toTimestamp(startTime))
                    .setFinishTime(ProtoConverter.toTimestamp(finishTime));
            // Optional fields are set only when present, so absent values stay unset in the
            // message.
            if (adsType != null) {
                analyticsEvent.setAdType(StringValue.newBuilder().setValue(adsType.getName()).build());
            }
            if (!TextUtils.isEmpty(network)) {
                analyticsEvent.setNetwork(StringValue.newBuilder().setValue(network).build());
            }
            if (price != null) {
                analyticsEvent.setPrice(price);
            }
            if (customParams != null) {
                analyticsEvent.setCustomParams(customParams);
            }
            if (error != null) {
                Error.Builder errorBuilder = Error.newBuilder()
                        .setError(Error.Data.newBuilder()
                                .setCode(error.code)
                                .setDescription(error.description)
                                .build());
                // Only one level of cause is reported, as the reason.
                if (error.cause != null) {
                    errorBuilder.setReason(Error.Data.newBuilder()
                            .setCode(error.cause.code)
                            .setDescription(error.cause.description)
                            .build());
                }
                analyticsEvent.setError(errorBuilder);
            }
            new ApiRequest.Builder<>().url(url)
                    .setMethod(NetworkRequest$Method.Post)
                    .setDataBinder(new ApiRequest.ApiEventDataBinder())
                    .setRequestData(analyticsEvent.build())
                    .request();
            return true;
        } catch (Throwable t) {
            Logger.logException(t);
            return false;
        }
    }
}
