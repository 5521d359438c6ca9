/*
 * Converts ImpExt to and from kotlinx.serialization formats as a structure with one required int
 * element, adtype, at index 0. The static initializer creates the single shared instance and its
 * descriptor. deserialize collects the value and a presence bitmask and leaves ImpExt's
 * constructor to reject a missing field. serialize always writes the single element.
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

public final class ImpExtSerializer implements GeneratedSerializer {

    public static final ImpExtSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ImpExtSerializer obj = new ImpExtSerializer();
        instance = obj;
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.data.ImpObject.ImpExt", obj, 1);
        descriptor2.addElement("adtype", false);
        descriptor = descriptor2;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor2);
        boolean decodeSequentially = decoder2.decodeSequentially();
        int seen = 0;
        boolean reading = true;
        int adtype = 0;
        // Sequential decoding guarantees that the element is present, so seen becomes 1 directly.
        if (decodeSequentially) {
            adtype = decoder2.decodeIntElement(descriptor2, 0);
            seen = 1;
        } else {
            // Loops until decodeElementIndex returns -1. A repeated adtype key overwrites the
            // earlier value, and any index other than 0 throws UnknownFieldException. An empty
            // structure leaves adtype at 0 and seen at 0.
            while (reading) {
                int decodeElementIndex = decoder2.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    adtype = decoder2.decodeIntElement(descriptor2, 0);
                    seen |= 1;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        decoder2.endStructure(descriptor2);
        // endStructure runs before the constructor checks seen, so the structure is fully consumed
        // even when adtype is missing.
        return new ImpExt(seen, adtype);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ImpExt self = (ImpExt) value;
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder encoder2 = encoder.beginStructure(descriptor2);
        encoder2.encodeIntElement(descriptor2, 0, self.adtype);
        encoder2.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
