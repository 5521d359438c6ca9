/*
 * Converts a BidRequestExt to and from a serialized structure that holds one element,
 * excludedcreatives, a nullable list whose serializer is taken from BidRequestExt.serializers[0].
 * The static descriptor is built once at class load and is shared by serialize, deserialize and
 * getDescriptor, so the element's name and index stay the same everywhere. Deserializing either
 * reads the element straight away or walks the indices the decoder reports. Either way, it records
 * what was seen in a bit mask that is handed to the BidRequestExt constructor with the decoded
 * list.
 */
package ads.data;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class BidRequestExtSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, and static initializers run in textual order,
     * so it is already set when the descriptor is built with it; moving it below the block would
     * hand the descriptor null.
     */
    public static final BidRequestExtSerializer INSTANCE = new BidRequestExtSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.data.BidRequestObject.BidRequestExt", INSTANCE, 1);
        // false marks the element as not optional, and it receives index 0, the index every method
        // below uses for this field.
        pluginGeneratedSerialDescriptor.addElement("excludedcreatives", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        BidRequestExt bidRequestExt = (BidRequestExt) value;
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output2 = encoder.beginStructure(serialDesc);
        // The list is written even when it is null because the element is nullable and not
        // optional; serializers[0] must be the same serializer that childSerializers wraps.
        output2.encodeNullableSerializableElement(serialDesc, 0, BidRequestExt.serializers[0], bidRequestExt.excludedCreatives);
        output2.endStructure(serialDesc);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(BidRequestExt.serializers[0])};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        List list;
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input2 = decoder.beginStructure(serialDesc);
        KSerializer[] kSerializerArr = BidRequestExt.serializers;
        int bitMask0 = 0;
        // A decoder that answers true promises every element in index order, so element 0 is read
        // once without asking for an index and its mask bit is set directly.
        if (input2.decodeSequentially()) {
            list = (List) input2.decodeNullableSerializableElement(serialDesc, 0, kSerializerArr[0], null);
            bitMask0 = 0 | 1;
        } else {
            List list2 = null;
            boolean decodeSequentially = true;
            while (decodeSequentially) {
                // Returns the next element index found in the input, or -1 once the structure is
                // done; any index other than 0 raises UnknownFieldException.
                int index = input2.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        decodeSequentially = false;
                        break;
                    case 0:
                        // The value decoded so far is passed as the previous value, so a repeated
                        // key is decoded against it instead of starting from null.
                        list2 = (List) input2.decodeNullableSerializableElement(serialDesc, 0, kSerializerArr[0], list2);
                        bitMask0 |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            list = list2;
        }
        input2.endStructure(serialDesc);
        // With excludedcreatives present the mask is 1; when it is absent the loop ends with mask
        // 0 and a null list, and the constructor receives both.
        return new BidRequestExt(bitMask0, list);
    }
}
