/*
 * Converts Image2 to and from a four-element structure at indices 0 to 3: nullable int type,
 * string url, nullable int w and nullable int h. A static block builds the single instance and the
 * descriptor, marking only url as required. Decoding fills locals and a presence bitmask (bit 0
 * type, bit 1 url, bit 2 w, bit 3 h) that is passed to the Image2 constructor. Encoding always
 * writes url but may drop type, w and h when they equal 0.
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

import org.jetbrains.annotations.NotNull;

public final class ImageSerializer implements GeneratedSerializer {
    public static final ImageSerializer instance;

    static {
        ImageSerializer serializer = new ImageSerializer();
        instance = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.data.NativeAdm.Image", serializer, 4);
        // The true flag marks an element optional, so type, w and h may be absent from the input
        // while url may not.
        serialDescriptor.addElement("type", true);
        serialDescriptor.addElement("url", false);
        serialDescriptor.addElement("w", true);
        serialDescriptor.addElement("h", true);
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
        // Index order must match the descriptor; the three optional ints are wrapped as nullable
        // so that an explicit null is accepted.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    @NotNull
    public final Object deserialize(@NotNull Decoder decoder) {
        String str;
        Integer num;
        Integer num2;
        Integer num3;
        int i;
        PluginGeneratedSerialDescriptor descriptor = ImageSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // In sequential mode all four elements are read in order, and the mask is set to 15, which
        // covers all four bits.
        if (beginStructure.decodeSequentially()) {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            num3 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 0, intSerializer, null);
            str = beginStructure.decodeStringElement(descriptor, 1);
            num2 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 2, intSerializer, null);
            num = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 3, intSerializer, null);
            i = 15;
        } else {
            boolean z = true;
            int i2 = 0;
            String str2 = null;
            num = null;
            num2 = null;
            num3 = null;
            // Otherwise elements are read in whatever order the format gives until index -1. Each
            // branch stores its value and ORs in its bit; for example, input with url and h only
            // yields 2 | 8 = 10.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex == 2) {
                            num2 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, num2);
                            i2 |= 4;
                        } else if (decodeElementIndex == 3) {
                            num = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, num);
                            i2 |= 8;
                        } else {
                            // Index 4 or above is not a declared element and aborts decoding.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    } else {
                        str2 = beginStructure.decodeStringElement(descriptor, 1);
                        i2 |= 2;
                    }
                } else {
                    num3 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, num3);
                    i2 |= 1;
                }
            }
            str = str2;
            i = i2;
        }
        beginStructure.endStructure(descriptor);
        // Constructor arguments run mask, type, url, w, h; the local names num3, num2 and num do
        // not follow index order.
        return new Image2(i, num3, str, num2, num);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(@NotNull Encoder encoder, @NotNull Object o) {
        Image2 value = (Image2) o;
        PluginGeneratedSerialDescriptor descriptor = ImageSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // optional elements are skipped when they hold the default value 0
        Integer num;
        // The element is written if the encoder asks for defaults, if type is null, or if it is
        // nonzero. So null is still encoded explicitly, and only a 0 with defaults off is dropped.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0)
                || (num = value.type) == null || num.intValue() != 0) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, value.type);
        }
        // Here h is read into num3 and w into num2, while encoding below still writes w at index 2
        // and then h at index 3.
        String url = value.url;
        Integer num3 = value.h;
        Integer num2 = value.w;
        // The url element is required and is written on every call.
        beginStructure.encodeStringElement(descriptor, 1, url);
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || num2 == null || num2.intValue() != 0) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, num2);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || num3 == null || num3.intValue() != 0) {
            beginStructure.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, num3);
        }
        beginStructure.endStructure(descriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    @NotNull
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
