/*
 * Reads and writes a link record for kotlinx.serialization as three named elements, url, fallback
 * and clicktrackers, using one static descriptor and a singleton shared by every call. Decoding
 * takes the elements either in fixed order or by index. It records in a bit mask which elements
 * appeared and hands the mask and the values to the Link constructor. Encoding always writes url,
 * and writes the other two only when they are non-null or when the format asks for defaults.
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
import kotlinx.serialization.internal.StringSerializer;

public final class LinkSerializer implements GeneratedSerializer {
    public static final LinkSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        LinkSerializer linkSerializer = new LinkSerializer();
        INSTANCE = linkSerializer;
        // The third argument, 3, is the element count. Elements must be added in index order,
        // because a position here is the index that decode and encode use.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.data.NativeAdm.Link", linkSerializer, 3);
        // The second argument marks optionality: url is required, while fallback and clicktrackers
        // may be absent from input.
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.addElement("fallback", true);
        pluginGeneratedSerialDescriptor.addElement("clicktrackers", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = Link.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the element indices. Fallback reuses the string serializer, and
        // clicktrackers takes slot 2 of Link's own table; both are wrapped as nullable.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(serializers[2])};
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] serializers = Link.childSerializers;
        // In sequential mode the format promises every element in index order, so no index loop is
        // needed.
        boolean decodeSequentially = beginStructure.decodeSequentially();
        // bit mask of the fields that were read
        int seen;
        String url = null;
        String fallback;
        List clickTrackers;
        if (decodeSequentially) {
            url = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
            fallback = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, null);
            clickTrackers = (List) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, serializers[2], null);
            // All three elements were read, so bits 1, 2 and 4 combine to 7.
            seen = 7;
        } else {
            seen = 0;
            fallback = null;
            clickTrackers = null;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                // An index of -1 means the structure has no more elements.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    url = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    // The current value is passed as the previous one, so a repeated key is
                    // decoded against what was already read.
                    fallback = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, fallback);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    clickTrackers = (List) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, serializers[2], clickTrackers);
                    seen |= 4;
                } else {
                    // Indices outside 0..2 are rejected rather than skipped.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The argument order differs from the element indices: click trackers come before
        // fallback. For example, input with only url gives seen 1 and both optional values null.
        return new Link(seen, url, clickTrackers, fallback);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        Link link = (Link) obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] serializers = Link.childSerializers;
        String url = link.landingUrl;
        List clickTrackers = link.clickTrackers;
        String fallback = link.fallbackUrl;
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, url);
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // A null fallback is omitted unless the encoder asks for defaults, which matches its
        // optional marking in the descriptor.
        if (shouldEncodeElementDefault || fallback != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, stringSerializer, fallback);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || clickTrackers != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, serializers[2], clickTrackers);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
