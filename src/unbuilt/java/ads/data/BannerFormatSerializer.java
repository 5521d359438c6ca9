/*
 * Converts BannerFormat to and from kotlinx.serialization formats as a structure with two required
 * int elements, w at index 0 and h at index 1. The static initializer builds one shared instance
 * and descriptor once. deserialize and serialize each open and close a structure with that
 * descriptor. Decoded values go, with a presence bitmask, to BannerFormat's validating
 * constructor.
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

public final class BannerFormatSerializer implements GeneratedSerializer {

    public static final BannerFormatSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        BannerFormatSerializer obj = new BannerFormatSerializer();
        instance = obj;
        // The last argument is the element count, two; the addElement calls below add exactly that
        // many in index order, and false marks each one as not optional.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.data.ImpObject.BannerFormat", obj, 2);
        descriptor2.addElement("w", false);
        descriptor2.addElement("h", false);
        descriptor = descriptor2;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order matches the element indices, and both w and h use the int serializer.
        KSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{intSerializer, intSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor2);
        int width;
        int height;
        int seen;
        // A format that decodes sequentially supplies every element in index order, so both are
        // read directly and seen is set to 3 without checking.
        if (decoder2.decodeSequentially()) {
            width = decoder2.decodeIntElement(descriptor2, 0);
            height = decoder2.decodeIntElement(descriptor2, 1);
            seen = 3;
        } else {
            boolean reading = true;
            width = 0;
            height = 0;
            seen = 0;
            // Otherwise elements arrive in any order until decodeElementIndex returns -1, and each
            // one found sets its bit in seen; an index other than 0 or 1 aborts with
            // UnknownFieldException, and a field that never appears stays 0 with its bit clear.
            while (reading) {
                int decodeElementIndex = decoder2.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    width = decoder2.decodeIntElement(descriptor2, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    height = decoder2.decodeIntElement(descriptor2, 1);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        decoder2.endStructure(descriptor2);
        // endStructure has already run, so the whole structure is consumed before the constructor
        // checks seen.
        return new BannerFormat(seen, width, height);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        BannerFormat self = (BannerFormat) value;
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder encoder2 = encoder.beginStructure(descriptor2);
        // Both elements are always written, in index order, because neither has a default.
        encoder2.encodeIntElement(descriptor2, 0, self.width);
        encoder2.encodeIntElement(descriptor2, 1, self.height);
        encoder2.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
