/*
 * Converts a Source value to and from a one-element structure whose only element, ext, is handled
 * by SourceExtSerializer and decodes to an AdSourceExt. The descriptor is built once when the
 * class loads and gives ext index 0, which serialize, childSerializers and deserialize all use.
 * Decoding either reads ext in order or loops over the indices the decoder reports, then passes
 * the seen-mask and the decoded value to the Source constructor.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class SourceSerializer implements GeneratedSerializer {
    public static final SourceSerializer INSTANCE = new SourceSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.data.BidRequestObject.Source", INSTANCE, 1);
        // ext is added with false, so the descriptor lists it as not optional.
        pluginGeneratedSerialDescriptor.addElement("ext", false);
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
        Source source = (Source) value;
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output2 = encoder.beginStructure(serialDesc);
        // ext goes through the non-nullable encodeSerializableElement, so it is always handed to
        // SourceExtSerializer rather than written as a null element.
        output2.encodeSerializableElement(serialDesc, 0, SourceExtSerializer.INSTANCE, source.ext);
        output2.endStructure(serialDesc);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Unlike the other element serializers here, this one is not wrapped in getNullable, which
        // matches the non-nullable element.
        return new KSerializer[]{SourceExtSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        AdSourceExt adSourceExt;
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input2 = decoder.beginStructure(serialDesc);
        int bitMask0 = 0;
        if (input2.decodeSequentially()) {
            // The null is only the starting previous value; SourceExtSerializer produces the
            // AdSourceExt that is returned.
            adSourceExt = (AdSourceExt) input2.decodeSerializableElement(serialDesc, 0, SourceExtSerializer.INSTANCE, null);
            bitMask0 = 0 | 1;
        } else {
            AdSourceExt adSourceExt2 = null;
            boolean decodeSequentially = true;
            while (decodeSequentially) {
                // Returns the next element index, or -1 when the structure ends; any index other
                // than 0 raises UnknownFieldException.
                int index = input2.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        decodeSequentially = false;
                        break;
                    case 0:
                        adSourceExt2 = (AdSourceExt) input2.decodeSerializableElement(serialDesc, 0, SourceExtSerializer.INSTANCE, adSourceExt2);
                        bitMask0 |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            adSourceExt = adSourceExt2;
        }
        input2.endStructure(serialDesc);
        // If the input has no ext key, the loop leaves the value null and the mask at 0, and both
        // are passed to the Source constructor.
        return new Source(bitMask0, adSourceExt);
    }
}
