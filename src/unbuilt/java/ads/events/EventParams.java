/*
 * Collects the optional extras for an analytics event: a network name, a price and a protobuf
 * Struct of custom parameters. setFields turns arbitrary map values into protobuf Values and
 * merges them into that Struct, creating it on first use.
 */
package ads.events;

import androidx.annotation.Nullable;

import ad.iab.style.ProtoConverter;
import com.ralrero.protobuf.Struct;
import com.ralrero.protobuf.Value;

import java.util.Map;
import java.util.Set;

public final class EventParams {

    @Nullable
    public String networkName;
    @Nullable
    public Struct.Builder params;
    @Nullable
    public Double price;

    public final void setFields(Map objects) {
        // Because the builder is kept, repeated calls add to the fields, and a key given again
        // replaces its earlier value.
        Struct.Builder builder = this.params;
        if (builder == null) {
            builder = Struct.newBuilder();
            this.params = builder;
        }
        // A null map still leaves params set to an empty Struct builder.
        if (objects != null) {
            for (Map.Entry entry : (Set<Map.Entry>) objects.entrySet()) {
                Object value = entry.getValue();
                Value protoValue = null;
                // A null value, or one ProtoConverter cannot convert (it returns null), is skipped
                // without any error.
                if (value != null) {
                    if (value instanceof Value) {
                        protoValue = (Value) value;
                    } else if (value instanceof Value.Builder) {
                        protoValue = ((Value.Builder) value).build();
                    } else {
                        Value.Builder protoBuilder = ProtoConverter.toProtoValue(value);
                        if (protoBuilder != null) {
                            protoValue = protoBuilder.build();
                        }
                    }
                }
                if (protoValue != null) {
                    // Keys are cast to String, so a map with a non-String key throws
                    // ClassCastException.
                    builder.putFields((String) entry.getKey(), protoValue);
                }
            }
        }
    }
}
