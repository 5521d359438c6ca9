/*
 * Converts Publisher values to and from a two-element structure: a required string id at index 0
 * and an optional, nullable name at index 1. Decoding builds a bit mask where bit 0 marks id and
 * bit 1 marks name. It passes that mask with both values to the Publisher constructor. Encoding
 * always writes id, and writes name only when it is non-null or the encoder asks for default
 * values.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class AppObjectPublisherSerializer implements GeneratedSerializer {
    public static final AppObjectPublisherSerializer INSTANCE = new AppObjectPublisherSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.data.AppObject.Publisher",
                INSTANCE, 2);
        // The order of these calls fixes the element indices used by deserialize and serialize; id
        // is required and name is optional.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("name", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer serializer = StringSerializer.INSTANCE;
        // The order matches the descriptor: a plain string for id and a nullable string for name.
        return new KSerializer[]{serializer, BuiltinSerializersKt.getNullable(serializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean sequential = input.decodeSequentially();
        String id = null;
        String name;
        // bit mask of the elements that were read
        int seen;
        if (sequential) {
            id = input.decodeStringElement(desc, 0);
            name = (String) input.decodeNullableSerializableElement(desc, 1,
                    StringSerializer.INSTANCE, null);
            // 3 is binary 11, marking both id and name as read, because sequential decoding reads
            // every element.
            seen = 3;
        } else {
            int reading = 1;
            seen = 0;
            // name starts null, so input without it leaves name null with bit 1 of seen clear.
            name = null;
            while (reading != 0) {
                int index = input.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        name = (String) input.decodeNullableSerializableElement(desc, 1,
                                StringSerializer.INSTANCE, name);
                        // Bits are ORed in, so elements may arrive in any order; for example, name
                        // first sets seen to 2, and id afterwards raises it to 3.
                        seen |= 2;
                        continue;
                    }
                    id = input.decodeStringElement(desc, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
        }
        input.endStructure(desc);
        // If id never appeared, it is handed over as null with bit 0 of seen clear.
        return new Publisher(seen, id, name);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        Publisher value = (Publisher) o;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        String id = value.id;
        String name = value.name;
        output.encodeStringElement(desc, 0, id);
        // Null is treated as name's default: a null name is skipped unless the encoder is set to
        // write defaults, and a non-null name is always written.
        if (output.shouldEncodeElementDefault(desc, 1) || name != null) {
            output.encodeNullableSerializableElement(desc, 1,
                    StringSerializer.INSTANCE, name);
        }
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Publisher has no type parameters, so no serializers are supplied here.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
