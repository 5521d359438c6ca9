/*
 * Stores a JsonObject as one string value: serialize turns the object into JSON text and writes it
 * with encodeString, and deserialize reads a string and parses it back into a JsonObject. Both
 * directions use the Json settings of the surrounding JSON encoder or decoder when there is one,
 * and Json.Default otherwise. The shared STRING descriptor makes formats treat the value as plain
 * text.
 */
package ads.network;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonObject;

// Stores a JSON object as its string form.
public final class JsonObjectStringSerializer implements KSerializer {
    public static final JsonObjectStringSerializer INSTANCE = new JsonObjectStringSerializer();
    /**
     * Because the kind is STRING, the object is written as a quoted string holding JSON text
     * rather than as a nested object.
     */
    public static final PrimitiveSerialDescriptor descriptor = (PrimitiveSerialDescriptor) SerialDescriptorsKt.PrimitiveSerialDescriptor("com.opera.ads.internal.util.JsonObjectAsString",
            PrimitiveKind.STRING.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
        Json jsonFormat;
        // A decoder that is not a JsonDecoder has no Json settings of its own, so parsing falls
        // back to Json.Default.
        if (jsonDecoder == null || (jsonFormat = jsonDecoder.getJson()) == null) {
            jsonFormat = Json.Default;
        }
        String string = decoder.decodeString();
        // If the text is not a valid JSON object, kotlinx decodeFromString throws instead of
        // returning a partial result.
        return jsonFormat.decodeFromString(JsonObject.Companion.serializer(), string);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any value that is not a JsonObject fails this cast with ClassCastException.
        JsonObject jsonObject = (JsonObject) value;
        JsonEncoder jsonEncoder = encoder instanceof JsonEncoder ? (JsonEncoder) encoder : null;
        Json jsonFormat;
        if (jsonEncoder == null || (jsonFormat = jsonEncoder.getJson()) == null) {
            jsonFormat = Json.Default;
        }
        String string = jsonFormat.encodeToString(JsonObject.Companion.serializer(), jsonObject);
        encoder.encodeString(string);
    }
}
