/*
 * Converts between Ad Manager objects and Waterfall protobuf messages. Prices are read either
 * reflectively from an arbitrary response object or directly from an AdValue. Ad requests are
 * built from a waterfall ad unit's request agent and custom targeting. Every helper is static and
 * keeps no state.
 */
package adapter.gam;

import android.text.TextUtils;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import reflect.ReflectionUtils;

import java.util.Map;

public abstract class GamWaterfallMapper {

    /**
     * The prop path is resolved from response by ReflectionUtils.getNested. If that lookup yields
     * null, no price is built.
     */
    public static io.bidmachine.protobuf.Waterfall.Result.EstimatedPrice readEstimatedPrice(Object response, String[] prop) {
        try {
            Object adValue = ReflectionUtils.getNested(response, prop);
            if (adValue == null) {
                return null;
            }
            // Fields are read by name and cast to the types used below. A value of another type
            // throws ClassCastException, which the catch turns into null.
            Integer precision = (Integer) ReflectionUtils.getField(adValue, adValue.getClass(), "b");
            String currency = (String) ReflectionUtils.getField(adValue, adValue.getClass(), "c");
            Number valueField = (Number) ReflectionUtils.getField(adValue, adValue.getClass(), "d");
            Double cpm = valueField != null ? valueField.doubleValue() : null;
            // A price is built when at least one of the three values is present, and absent ones
            // stay unset. For example, a currency alone gives a price carrying only currency.
            if (precision == null && currency == null && cpm == null) {
                return null;
            }
            io.bidmachine.protobuf.Waterfall.Result.EstimatedPrice.Builder priceBuilder =
                    io.bidmachine.protobuf.Waterfall.Result.EstimatedPrice.newBuilder();
            if (cpm != null) {
                priceBuilder.setValue(com.ralrero.protobuf.DoubleValue.newBuilder().setValue(cpm).build());
            }
            if (currency != null) {
                priceBuilder.setCurrency(com.ralrero.protobuf.StringValue.newBuilder().setValue(currency).build());
            }
            if (precision != null) {
                priceBuilder.setPrecision(com.ralrero.protobuf.UInt32Value.newBuilder().setValue(precision).build());
            }
            return priceBuilder.build();
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Unlike readEstimatedPrice, this sets all three fields and does not check adValue for null.
     * The micros amount is widened to double as is, so 1500000 micros becomes 1500000.0.
     */
    public static io.bidmachine.protobuf.Waterfall.Result.EstimatedPrice fromAdValue(AdValue adValue) {
        return io.bidmachine.protobuf.Waterfall.Result.EstimatedPrice.newBuilder()
            .setValue(com.ralrero.protobuf.DoubleValue.newBuilder()
                .setValue(adValue.getValueMicros()).build())
            .setCurrency(com.ralrero.protobuf.StringValue.newBuilder()
                .setValue(adValue.getCurrencyCode()).build())
            .setPrecision(com.ralrero.protobuf.UInt32Value.newBuilder()
                .setValue(adValue.getPrecisionType()).build())
            .build();
    }

    /**
     * Builds a new request on every call. A null or empty request agent is left unset.
     */
    public static AdManagerAdRequest buildAdRequest(io.bidmachine.protobuf.Waterfall.Configuration.AdUnit adUnit) {
        AdManagerAdRequest.Builder adRequestBuilder = new AdManagerAdRequest.Builder();
        String requestAgent = adUnit.getRequestAgent();
        if (!TextUtils.isEmpty(requestAgent)) {
            adRequestBuilder.setRequestAgent(requestAgent);
        }
        Map<String, String> customTargeting = adUnit.getCustomTargetingMap();
        for (Map.Entry<String, String> entry : customTargeting.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Entries whose key or value is null or empty are skipped. For example,
            // {"a":"1","b":""} adds only a=1.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                adRequestBuilder.addCustomTargeting(key, value);
            }
        }
        return adRequestBuilder.build();
    }
}
