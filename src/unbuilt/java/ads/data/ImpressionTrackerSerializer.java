/*
 * Converts ImpressionTracker2 to and from a three-element structure at indices 0, 1 and 2: int
 * event, int method and string url, all required. A static block creates the single instance and
 * then the descriptor that both directions share. Decoding gathers the three values with a
 * presence bitmask (bit 0 event, bit 1 method, bit 2 url) and passes the mask to the
 * ImpressionTracker2 constructor. Encoding writes all three fields in index order.
 */
package ads.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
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

import org.jetbrains.annotations.NotNull;

public final class ImpressionTrackerSerializer implements GeneratedSerializer {
    public static final ImpressionTrackerSerializer instance;

    static {
        ImpressionTrackerSerializer serializer = new ImpressionTrackerSerializer();
        instance = serializer;
        // Each element is added as non-optional, so all three are marked required.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.data.NativeAdm.ImpressionTracker", serializer, 3);
        serialDescriptor.addElement("event", false);
        serialDescriptor.addElement("method", false);
        serialDescriptor.addElement("url", false);
        descriptor = serialDescriptor;
    }

    @NotNull
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    @NotNull
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The same IntSerializer serves both int elements, and the order must match the descriptor
        // indices.
        return new KSerializer[]{intSerializer, intSerializer, StringSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    @NotNull
    public final Object deserialize(@NotNull Decoder decoder) {
        int i;
        int i2;
        int i3;
        String str;
        PluginGeneratedSerialDescriptor descriptor = ImpressionTrackerSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Sequential mode reads the three elements in fixed order and sets the mask to 7, which
        // covers all three bits.
        if (beginStructure.decodeSequentially()) {
            i = beginStructure.decodeIntElement(descriptor, 0);
            i2 = beginStructure.decodeIntElement(descriptor, 1);
            str = beginStructure.decodeStringElement(descriptor, 2);
            i3 = 7;
        } else {
            boolean z = true;
            int i5 = 0;
            String str2 = null;
            i2 = 0;
            i = 0;
            // Otherwise indices are read until -1. Missing elements keep their starting values of
            // 0 or null and leave their bit clear; for example, if only event and url are present,
            // the mask is 1 | 4 = 5.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex == 2) {
                            str2 = beginStructure.decodeStringElement(descriptor, 2);
                            i5 |= 4;
                        } else {
                            // Index 3 or above is not declared and aborts decoding.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    } else {
                        i2 = beginStructure.decodeIntElement(descriptor, 1);
                        i5 |= 2;
                    }
                } else {
                    i = beginStructure.decodeIntElement(descriptor, 0);
                    i5 |= 1;
                }
            }
            i3 = i5;
            str = str2;
        }
        beginStructure.endStructure(descriptor);
        // Arguments go mask, event, method, url, matching the order of the encoded fields.
        return new ImpressionTracker2(i3, i, i2, str);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(@NotNull Encoder encoder, @NotNull Object o) {
        ImpressionTracker2 value = (ImpressionTracker2) o;
        PluginGeneratedSerialDescriptor descriptor = ImpressionTrackerSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // There are no default checks here: every field is written on each call, since none is
        // optional.
        beginStructure.encodeIntElement(descriptor, 0, value.event);
        beginStructure.encodeIntElement(descriptor, 1, value.method);
        beginStructure.encodeStringElement(descriptor, 2, value.url);
        beginStructure.endStructure(descriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    @NotNull
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
