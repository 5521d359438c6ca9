/*
 * Static helpers that connect waterfall ad units to Ad Manager. One builds an AdManagerAdRequest
 * from an ad unit's request agent and custom targeting. The other two produce a Waterfall
 * EstimatedPrice, either by reading fields reflectively from an ad object or directly from an SDK
 * AdValue.
 */
package app.ads2;

import android.text.TextUtils;

import com.ralrero.protobuf.DoubleValue;
import com.ralrero.protobuf.StringValue;
import com.ralrero.protobuf.UInt32Value;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import io.bidmachine.protobuf.Waterfall;

import java.util.Map;

import reflection.Reflector;

public abstract class WaterfallUtils {

    public static AdManagerAdRequest createAdRequest(Waterfall.Configuration.AdUnit adUnit) {
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        String requestAgent = adUnit.getRequestAgent();
        // An empty or null request agent is skipped, so the builder keeps its default.
        if (!TextUtils.isEmpty(requestAgent)) {
            builder.setRequestAgent(requestAgent);
        }
        for (Map.Entry<String, String> entry : adUnit.getCustomTargetingMap().entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Entries with an empty key or value are dropped: for example, {"a":"", "b":"x"} sends
            // only b=x.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                builder.addCustomTargeting(key, value);
            }
        }
        return builder.build();
    }

    // Reads precision ("b"), currency ("c") and value ("d") reflectively; any failure yields null.
    public static Waterfall.Result.EstimatedPrice extractEstimatedPrice(Object adObject, String[] callbackMethodNames) {
        try {
            Object priceObject = Reflector.findPriceObject(adObject, callbackMethodNames);
            if (priceObject != null) {
                Integer precision = (Integer) Reflector.getFieldValue(priceObject, priceObject.getClass(), "b");
                String currency = (String) Reflector.getFieldValue(priceObject, priceObject.getClass(), "c");
                Number number = (Number) Reflector.getFieldValue(priceObject, priceObject.getClass(), "d");
                Double value;
                // The value is read as Number and widened, so an Integer, Long or Double field all
                // produce a double.
                if (number != null) {
                    value = number.doubleValue();
                } else {
                    value = null;
                }
                // A price object whose three fields are all null counts as no price and falls
                // through to the null return; otherwise only the fields that were found are set.
                if (precision != null || currency != null || value != null) {
                    Waterfall.Result.EstimatedPrice.Builder builder = Waterfall.Result.EstimatedPrice.newBuilder();
                    if (value != null) {
                        builder.setValue(DoubleValue.newBuilder().setValue(value.doubleValue()).build());
                    }
                    if (currency != null) {
                        builder.setCurrency(StringValue.newBuilder().setValue(currency).build());
                    }
                    if (precision != null) {
                        builder.setPrecision(UInt32Value.newBuilder().setValue(precision.intValue()).build());
                    }
                    return builder.build();
                }
            }
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * Always sets all three fields. The value keeps the micros unit without scaling, so 1500000
     * micros is stored as 1500000.0, and the precision type int is stored in a UInt32Value.
     */
    public static Waterfall.Result.EstimatedPrice fromAdValue(AdValue adValue) {
        return Waterfall.Result.EstimatedPrice.newBuilder()
                .setValue(DoubleValue.newBuilder().setValue(adValue.getValueMicros()).build())
                .setCurrency(StringValue.newBuilder().setValue(adValue.getCurrencyCode()).build())
                .setPrecision(UInt32Value.newBuilder().setValue(adValue.getPrecisionType()).build()).build();
    }
}
