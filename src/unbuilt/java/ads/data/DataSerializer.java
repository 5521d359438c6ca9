/*
 * Serializes a record holding an optional integer "type" and a required string "value". Reading
 * records which elements arrived in a bitmask and hands that mask to the Data constructor instead
 * of checking it here. Writing omits "type" only in the default case and always emits "value".
 */
package ads.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class DataSerializer implements GeneratedSerializer {
    /**
     * Initialized before the static block, so the descriptor receives this instance rather than
     * null.
     */
    public static final DataSerializer instance = new DataSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.data.NativeAdm.Data", instance, 2);
        // "type" is optional and "value" is required; these indices, 0 and 1, are the ones used
        // below.
        serialDescriptor.addElement("type", true);
        serialDescriptor.addElement("value", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // "type" is a nullable Int, while "value" is a plain non-null string.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        Integer type = null;
        int seen = 0;
        // This holds the "value" element and stays null if that key is absent.
        String text = null;
        if (input.decodeSequentially()) {
            // Sequential formats deliver every element in declaration order.
            type = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, null);
            text = input.decodeStringElement(serialDescriptor, 1);
            seen = 3;
        } else {
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = input.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    type = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, type);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    // Strings are decoded directly, with no previous value passed in, so a
                    // repeated key simply overwrites the earlier one.
                    text = input.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        input.endStructure(serialDescriptor);
        // The argument order differs from the descriptor: the text comes first, then the presence
        // mask, then the type.
        return new Data(text, seen, type);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Data self = (Data) value;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        Integer type;
        // The optional type is skipped only when it equals its default of 0.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || (type = self.type) == null || type.intValue() != 0) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, self.type);
        }
        // "value" is required, so it is always written.
        output.encodeStringElement(serialDescriptor, 1, self.value);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
