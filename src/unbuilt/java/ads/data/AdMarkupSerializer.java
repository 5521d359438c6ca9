/*
 * A kotlinx.serialization serializer for the ad-markup record, which has a required link, an
 * optional version string and three optional lists. The static descriptor fixes the element names
 * and indices, and childSerializers, deserialize and serialize all address elements by those same
 * indices. Reading gathers elements into locals and records which ones arrived in a bitmask.
 * Writing always emits the link and skips a null optional only when the format does not ask for
 * defaults. The list serializers come from AdMarkup.childSerializers, so both sides share them.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class AdMarkupSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so the descriptor built there receives a non-null
     * serializer reference.
     */
    public static final AdMarkupSerializer instance = new AdMarkupSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The second argument of addElement marks the element optional, so only "link" is
        // required. The order of these calls sets indices 0 to 4, which every index literal below
        // depends on.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.data.NativeAdm.AdMarkup", instance, 5);
        serialDescriptor.addElement("link", false);
        serialDescriptor.addElement("ver", true);
        serialDescriptor.addElement("assets", true);
        serialDescriptor.addElement("eventtrackers", true);
        serialDescriptor.addElement("imptrackers", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = AdMarkup.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array positions must match descriptor indices. The list slots 2 to 4 reuse AdMarkup's
        // serializers wrapped as nullable, and the version is a nullable string.
        return new KSerializer[]{LinkSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(serializers[2]), BuiltinSerializersKt.getNullable(serializers[3]), BuiltinSerializersKt.getNullable(serializers[4])};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = AdMarkup.childSerializers;
        Link link = null;
        // Bit i is set once element i has been read. For example, input holding only link and
        // assets gives 1 | 4 = 5.
        int seen = 0;
        String ver = null;
        List impTrackers = null;
        List eventTrackers = null;
        List assets = null;
        if (input.decodeSequentially()) {
            // Sequential formats deliver every element in declaration order.
            link = (Link) input.decodeSerializableElement(serialDescriptor, 0, LinkSerializer.INSTANCE, null);
            ver = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            assets = (List) input.decodeNullableSerializableElement(serialDescriptor, 2, serializers[2], null);
            eventTrackers = (List) input.decodeNullableSerializableElement(serialDescriptor, 3, serializers[3], null);
            impTrackers = (List) input.decodeNullableSerializableElement(serialDescriptor, 4, serializers[4], null);
            // 31 is binary 11111, marking all five elements as present.
            seen = 31;
        } else {
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = input.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's end-of-structure signal, so the loop stops here.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    // The value read so far is passed back as the previous value, so a repeated
                    // key is decoded against it rather than from scratch.
                    link = (Link) input.decodeSerializableElement(serialDescriptor, 0, LinkSerializer.INSTANCE, link);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    ver = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, ver);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    assets = (List) input.decodeNullableSerializableElement(serialDescriptor, 2, serializers[2], assets);
                    seen |= 4;
                } else if (decodeElementIndex == 3) {
                    eventTrackers = (List) input.decodeNullableSerializableElement(serialDescriptor, 3, serializers[3], eventTrackers);
                    seen |= 8;
                } else if (decodeElementIndex == 4) {
                    impTrackers = (List) input.decodeNullableSerializableElement(serialDescriptor, 4, serializers[4], impTrackers);
                    seen |= 16;
                } else {
                    // Any index outside 0 to 4 means the input and this descriptor disagree, so
                    // decoding fails rather than silently dropping data.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        input.endStructure(serialDescriptor);
        // A missing "link" fails here; the other elements stay null when absent. Lists are passed
        // in element order: assets, then event trackers (index 3), then impression trackers
        // (index 4).
        if ((seen & 1) != 1) {
            // The second argument is the mask of required elements. For example, seen = 6 (ver and
            // assets only) gives 6 & 1 = 0, so the exception names "link" as missing.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, serialDescriptor);
        }
        return new AdMarkup(link, ver, assets, eventTrackers, impTrackers);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AdMarkup self = (AdMarkup) value;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = AdMarkup.childSerializers;
        // The link is required, so it is written unconditionally.
        output.encodeSerializableElement(serialDescriptor, 0, LinkSerializer.INSTANCE, self.link);
        // A null optional is omitted unless the format asks for defaults; on reading, an omitted
        // element leaves its field null.
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || self.ver != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, self.ver);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || self.assets != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, serializers[2], self.assets);
        }
        // The field written under "eventtrackers" (index 3) is impressionTrackers; keep this
        // pairing when renaming so output stays readable by deserialize.
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || self.impressionTrackers != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, serializers[3], self.impressionTrackers);
        }
        // legacyImpressionTrackers goes out under "imptrackers" (index 4).
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || self.legacyImpressionTrackers != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, serializers[4], self.legacyImpressionTrackers);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The record has no generic type parameters, so there are no serializers to supply.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
