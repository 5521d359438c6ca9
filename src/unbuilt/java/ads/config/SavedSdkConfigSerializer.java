/*
 * Writes and reads a record of two fields, a long "ts" and a string "data", under a fixed serial
 * name; decoding produces an AdData. The descriptor is built once in the static block and shared
 * by every call. Both of its elements are declared without defaults. Decoding records which
 * elements arrived in a bit mask passed to AdData's constructor: bit 1 for ts, bit 2 for data.
 * Encoding always writes both fields, ts first.
 */
package ads.config;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class SavedSdkConfigSerializer implements GeneratedSerializer {
    public static final SavedSdkConfigSerializer INSTANCE = new SavedSdkConfigSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The final 2 is the element count; indices 0 and 1 follow the addElement order and must
        // match the indices used in serialize, deserialize and childSerializers.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.SavedSdkConfig", INSTANCE, 2);
        // false marks the element as having no default value.
        pluginDescriptor.addElement("ts", false);
        pluginDescriptor.addElement("data", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order follows the element indices: the long serializer for ts at 0, the string
        // serializer for data at 1.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        long ts;
        String data;
        int seen;
        // In sequential mode the format delivers every element in order, so both are read directly
        // and seen becomes 3, meaning both are present.
        if (beginStructure.decodeSequentially()) {
            ts = beginStructure.decodeLongElement(descriptor2, 0);
            data = beginStructure.decodeStringElement(descriptor2, 1);
            seen = 3;
        } else {
            data = null;
            boolean reading = true;
            ts = 0L;
            seen = 0;
            // Otherwise elements may come in any order or be absent, and the loop runs until
            // decodeElementIndex returns -1, the end of the structure.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        // Any index other than 0 or 1 is rejected rather than skipped.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    data = beginStructure.decodeStringElement(descriptor2, 1);
                    // If a format sends an element twice, the later value wins and the same bit is
                    // simply set again.
                    seen |= 2;
                } else {
                    ts = beginStructure.decodeLongElement(descriptor2, 0);
                    seen |= 1;
                }
            }
        }
        // The structure is closed only after every element has been read, so the decoder can
        // finish the object.
        beginStructure.endStructure(descriptor2);
        // A missing field arrives as ts 0 or data null with its bit clear; for example, only ts
        // present gives seen 1.
        return new AdData(seen, ts, data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Only AdData is accepted; any other object fails with ClassCastException.
        AdData adData = (AdData) obj;
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeLongElement(descriptor2, 0, adData.timestamp);
        beginStructure.encodeStringElement(descriptor2, 1, adData.data);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no generic parameters, so an empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
