/*
 * Encodes and decodes an AdAttachedEvent as a four-element structure: three string identifiers
 * followed by an ad type, whose serializer is read from index 3 of
 * AdAttachedEvent.childSerializers. The static initializer builds one shared instance and its
 * descriptor. The descriptor fixes the element names and indexes 0 to 3, and childSerializers,
 * serialize and deserialize all rely on that order. Decoding supports both the sequential path and
 * the index-driven loop. Either way, the event constructor receives the decoded values together
 * with a bitmask of the elements that were read.
 */
package ads.analytics;

import com.opera.ads.config.AdType;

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
import kotlinx.serialization.internal.StringSerializer;

public final class AdAttachedEventSerializer implements GeneratedSerializer {
    /**
     * Shared singleton; the descriptor built in the static block names it as its owning
     * serializer.
     */
    public static final AdAttachedEventSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AdAttachedEventSerializer instance = new AdAttachedEventSerializer();
        INSTANCE = instance;
        // All four elements are added with the optional flag false, so the name order here defines
        // indexes 0 to 3 used by every other method.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.analytics.AdAttachedEvent", instance, 4);
        pluginGeneratedSerialDescriptor.addElement("reqId", false);
        pluginGeneratedSerialDescriptor.addElement("placementId", false);
        pluginGeneratedSerialDescriptor.addElement("crId", false);
        pluginGeneratedSerialDescriptor.addElement("adType", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] fieldSerializers = AdAttachedEvent.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Only the ad type takes a per-field serializer; the three identifiers share the plain
        // string serializer.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, fieldSerializers[3]};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Each set bit marks an element that was present in the input.
        int seenMask;
        String reqId;
        String placementId;
        String crId;
        AdType adType;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        KSerializer[] fieldSerializers = AdAttachedEvent.childSerializers;
        // A format that guarantees elements in declaration order lets each element be read once by
        // fixed index, with no loop.
        if (compositeDecoder.decodeSequentially()) {
            reqId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            placementId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            crId = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            adType = (AdType) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, fieldSerializers[3], null);
            // 15 is binary 1111: all four bits are set because this path reads every element.
            seenMask = 15;
        } else {
            boolean decoding = true;
            seenMask = 0;
            reqId = null;
            placementId = null;
            crId = null;
            adType = null;
            while (decoding) {
                // Indexes arrive in whatever order the input holds them; -1 marks the end of the
                // structure.
                int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (elementIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        reqId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        // For example, input holding only reqId and adType leaves the mask at 1 |
                        // 8 = 9.
                        seenMask |= 1;
                        break;
                    case 1:
                        placementId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        crId = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        // Passing the adType decoded so far lets the element serializer see an
                        // earlier value if the key appears twice.
                        adType = (AdType) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, fieldSerializers[3], adType);
                        seenMask |= 8;
                        break;
                    default:
                        // An index outside 0 to 3 aborts decoding instead of being skipped.
                        throw new UnknownFieldException(elementIndex);
                }
            }
        }
        // endStructure must follow the last element read, on both decoding paths.
        compositeDecoder.endStructure(serialDescriptor);
        // Elements never seen are passed as null, with the mask recording which ones were actually
        // read.
        return new AdAttachedEvent(seenMask, reqId, placementId, crId, adType);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        AdAttachedEvent adAttachedEvent = (AdAttachedEvent) obj;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        KSerializer[] fieldSerializers = AdAttachedEvent.childSerializers;
        // Every element is written unconditionally, in the same index order as the descriptor.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, adAttachedEvent.reqId);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, adAttachedEvent.placementId);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, adAttachedEvent.crId);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, fieldSerializers[3], adAttachedEvent.adType);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The event type has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
