/*
 * Converts AdBidEvent to and from kotlinx serialization encoders and decoders as a structure of
 * four required elements: reqId and placementId as strings, adTypes as a list through AdBidEvent's
 * own child serializer, and bidType as an int. The static descriptor fixes the element names and
 * indices 0 to 3, and serialize, deserialize and childSerializers all address fields by those same
 * indices. Decoding records the elements it saw in a bit mask and passes it to AdBidEvent's
 * mask-taking constructor.
 */
package ads.analytics;

import java.util.List;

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

public final class AdBidEventSerializer implements GeneratedSerializer {
    public static final AdBidEventSerializer INSTANCE = new AdBidEventSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serial name identifies the structure in encoded output, and 4 is the element count,
        // which has to match the addElement calls below.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.opera.ads.internal.analytics.AdBidEvent", INSTANCE, 4);
        serialDescriptor.addElement("reqId", false);
        serialDescriptor.addElement("placementId", false);
        serialDescriptor.addElement("adTypes", false);
        serialDescriptor.addElement("bidType", false);
        descriptor = serialDescriptor;
    }

    @Override public final KSerializer<?>[] childSerializers() {
        // Slot 2 of AdBidEvent.childSerializers holds the serializer used for the adTypes list,
        // and the returned array's order must follow the descriptor indices.
        final KSerializer<?> invalidEnumValueSerializer = AdBidEvent.childSerializers[2];
        return new KSerializer<?>[] {
                StringSerializer.INSTANCE, StringSerializer.INSTANCE, invalidEnumValueSerializer, IntSerializer.INSTANCE
        };
    }

    @Override public final Object deserialize(Decoder decoder) {
        final PluginGeneratedSerialDescriptor descriptor = AdBidEventSerializer.descriptor;
        final CompositeDecoder structure = decoder.beginStructure(descriptor);
        final KSerializer[] _childSerializers = AdBidEvent.childSerializers;
        String reqId;
        String placementId;
        List adTypes;
        int bidType;
        int bitMask;
        // A sequential decoder delivers all four elements in index order, so each field is read
        // once and the mask is set straight to 15, with all four bits set.
        if (structure.decodeSequentially()) {
            reqId = structure.decodeStringElement(descriptor, 0);
            placementId = structure.decodeStringElement(descriptor, 1);
            adTypes = (List) structure.decodeSerializableElement(descriptor, 2, _childSerializers[2], null);
            bidType = structure.decodeIntElement(descriptor, 3);
            bitMask = 15;
        }
        else {
            // Fields start empty and the mask starts at 0. Each element read in the loop sets its
            // own bit: reqId 1, placementId 2, adTypes 4, bidType 8. If only placementId and then
            // reqId arrive, the mask ends as 3, not 15.
            bidType = 0;
            reqId = null;
            placementId = null;
            adTypes = null;
            bitMask = 0;
            boolean decoding = true;
            while (decoding) {
                final int index = structure.decodeElementIndex(descriptor);
                // -1 marks the end of the structure
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    // An index above 3 has no matching field here, so decoding
                                    // fails instead of skipping it.
                                    throw new UnknownFieldException(index);
                                }
                                bidType = structure.decodeIntElement(descriptor, 3);
                                bitMask |= 0x8;
                            }
                            else {
                                // The adTypes read so far is passed as the previous value. For any
                                // field, a repeated index overwrites the earlier value and ORs in
                                // the same bit again, leaving the mask unchanged.
                                adTypes = (List) structure.decodeSerializableElement(descriptor, 2, _childSerializers[2], adTypes);
                                bitMask |= 0x4;
                            }
                        }
                        else {
                            placementId = structure.decodeStringElement(descriptor, 1);
                            bitMask |= 0x2;
                        }
                    }
                    else {
                        reqId = structure.decodeStringElement(descriptor, 0);
                        bitMask |= 0x1;
                    }
                }
                else {
                    decoding = false;
                }
            }
        }
        structure.endStructure(descriptor);
        return new AdBidEvent(bitMask, reqId, placementId, adTypes, bidType);
    }

    @Override public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override public final void serialize(final Encoder encoder, final Object o) {
        final AdBidEvent event = (AdBidEvent) o;
        final PluginGeneratedSerialDescriptor descriptor = AdBidEventSerializer.descriptor;
        final CompositeEncoder structure = encoder.beginStructure(descriptor);
        final KSerializer[] _childSerializers = AdBidEvent.childSerializers;
        // Elements are written in index order and unconditionally, since none of them is optional
        // in the descriptor.
        structure.encodeStringElement(descriptor, 0, event.reqId);
        structure.encodeStringElement(descriptor, 1, event.placementId);
        structure.encodeSerializableElement(descriptor, 2, _childSerializers[2], event.adTypes);
        structure.encodeIntElement(descriptor, 3, event.bidType);
        structure.endStructure(descriptor);
    }

    /**
     * AdBidEvent has no type parameters, so there are no serializers to supply.
     */
    @Override public final KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
