/*
 * Converts ad-network data into the waterfall's protobuf types and builds Ad Manager requests from
 * a waterfall ad unit. parseEstimatedPrice reads price data from any ad object by reflection,
 * while toEstimatedPrice reads it from a typed AdValue; both keep the value in micros.
 * buildAdManagerRequest copies the unit's request agent and custom targeting into a request, which
 * each GAM ad class uses before loading.
 */
package app.ads5;

import android.text.TextUtils;

import app.reflect.ReflectionUtils;

import com.ralrero.protobuf.DoubleValue;
import com.ralrero.protobuf.StringValue;
import com.ralrero.protobuf.UInt32Value;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import io.bidmachine.protobuf.Waterfall;

import java.util.Map;

public abstract class AdManagerUtils {

    /**
     * Calls the first method in the name list that the object answers, then reads fields "b", "c"
     * and "d" of its result as Integer precision, String currency and Number micros. Returns null
     * when no result comes back, when all three fields are null, or on any Throwable, such as a
     * failed cast.
     */
    public static Waterfall.Result.EstimatedPrice parseEstimatedPrice(
            Object adObject,
            String[] getEstimatedPriceMethodNames
    ) {
        try {
            Object values = ReflectionUtils
                    .invokeFirstMethod(adObject, getEstimatedPriceMethodNames);
            if (values != null) {
                Integer precision = (Integer) ReflectionUtils.getFieldValue(
                        values, values.getClass(), "b"
                );
                String currency = (String) ReflectionUtils.getFieldValue(
                        values, values.getClass(), "c"
                );
                Double value = null;
                Number micros = (Number) ReflectionUtils.getFieldValue(
                        values, values.getClass(), "d"
                );
                if (micros != null) {
                    value = micros.doubleValue();
                }
                // A price is built if even one field is present, so a currency of "USD" alone
                // gives a price with only currency set.
                if (precision != null || currency != null || value != null) {
                    Waterfall.Result.EstimatedPrice.Builder builder = Waterfall.Result.EstimatedPrice.newBuilder();
                    if (value != null) {
                        builder.setValue(DoubleValue.newBuilder().setValue(value).build());
                    }
                    if (currency != null) {
                        builder.setCurrency(StringValue.newBuilder().setValue(currency).build());
                    }
                    if (precision != null) {
                        builder.setPrecision(UInt32Value.newBuilder().setValue(precision).build());
                    }
                    return builder.build();
                }
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * The long micros value is widened to double without scaling, so 1500000 micros stays
     * 1500000.0.
     */
    public static Waterfall.Result.EstimatedPrice toEstimatedPrice(AdValue adValue) {
        return Waterfall.Result.EstimatedPrice.newBuilder()
                .setValue(DoubleValue.newBuilder().setValue(adValue.getValueMicros()).build())
                .setCurrency(StringValue.newBuilder().setValue(adValue.getCurrencyCode()).build())
                .setPrecision(UInt32Value.newBuilder().setValue(adValue.getPrecisionType()).build())
                .build();
    }

    public static AdManagerAdRequest buildAdManagerRequest(
            Waterfall.Configuration.AdUnit adUnit
    ) {
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        String requestAgent = adUnit.getRequestAgent();
        // Null or empty agents are skipped.
        if (!TextUtils.isEmpty(requestAgent)) {
            builder.setRequestAgent(requestAgent);
        }
        Map<String, String> customTargeting = adUnit.getCustomTargetingMap();
        for (Map.Entry<String, String> entry : customTargeting.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Entries with an empty key or value are dropped, so {"a":"1","b":""} adds only a=1.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                builder.addCustomTargeting(key, value);
            }
        }
        return builder.build();
    }
}
