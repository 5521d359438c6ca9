/*
 * Converts NativeAdChoiceEvent to and from kotlinx serialization encoders and decoders as a
 * structure of four required elements: reqId, placementId and crId as strings, and adType through
 * the AdType serializer held in NativeAdChoiceEvent.childSerializers. The static descriptor fixes
 * the element names and indices 0 to 3, which deserialize, serialize and childSerializers all rely
 * on. Decoding tracks the elements it saw in a bit mask, and NativeAdChoiceEvent's mask
 * constructor checks that mask, failing unless all four bits are set.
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

public final class NativeAdChoiceEventSerializer implements GeneratedSerializer {
    public static final NativeAdChoiceEventSerializer INSTANCE = new NativeAdChoiceEventSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serial name identifies the structure in encoded output, and 4 is the element count,
        // which has to match the addElement calls below.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.opera.ads.internal.analytics.NativeAdChoiceEvent", INSTANCE, 4);
        // Each false marks an element as required, so a decoded event needs all four.
        serialDescriptor.addElement("reqId", false);
        serialDescriptor.addElement("placementId", false);
        serialDescriptor.addElement("crId", false);
        serialDescriptor.addElement("adType", false);
        descriptor = serialDescriptor;
    }

    @Override public final KSerializer<?>[] childSerializers() {
        // Slot 3 of NativeAdChoiceEvent.childSerializers is AdType.Companion.serializer(), and the
        // returned array's order follows the descriptor indices.
        final KSerializer<?> invalidEnumValueSerializer = NativeAdChoiceEvent.childSerializers[3];
        return new KSerializer<?>[] {
                StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, invalidEnumValueSerializer
        };
    }

    @Override public final Object deserialize(Decoder decoder) {
        final PluginGeneratedSerialDescriptor descriptor = NativeAdChoiceEventSerializer.descriptor;
        final CompositeDecoder structure = decoder.beginStructure(descriptor);
        final KSerializer[] _childSerializers = NativeAdChoiceEvent.childSerializers;
        final boolean decodeSequentially = structure.decodeSequentially();
        String reqId = null;
        String placementId;
        String crId;
        AdType adType;
        int bitMask;
        // Sequential decoding reads all four elements in index order, so the mask is simply 15.
        if (decodeSequentially) {
            reqId = structure.decodeStringElement(descriptor, 0);
            placementId = structure.decodeStringElement(descriptor, 1);
            crId = structure.decodeStringElement(descriptor, 2);
            adType = (AdType) structure.decodeSerializableElement(descriptor, 3, _childSerializers[3], null);
            bitMask = 15;
        }
        else {
            // Each element read sets its own bit: reqId 1, placementId 2, crId 4, adType 8. A
            // stream holding only reqId and adType ends with mask 9, and the event constructor
            // then rejects it.
            bitMask = 0;
            placementId = null;
            crId = null;
            adType = null;
            boolean decoding = true;
            while (decoding) {
                final int index = structure.decodeElementIndex(descriptor);
                // -1 marks the end of the structure
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    // An index outside 0 to 3 fails decoding rather than being
                                    // skipped.
                                    throw new UnknownFieldException(index);
                                }
                                // The adType decoded so far is passed as the previous value. For
                                // any field, a repeated index replaces the value and sets the same
                                // bit again.
                                adType = (AdType) structure.decodeSerializableElement(descriptor, 3, _childSerializers[3], adType);
                                bitMask |= 0x8;
                            }
                            else {
                                crId = structure.decodeStringElement(descriptor, 2);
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
        // The event is built only after endStructure, so the whole structure has been consumed
        // before the mask is checked.
        return new NativeAdChoiceEvent(bitMask, reqId, placementId, crId, adType);
    }

    @Override public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override public final void serialize(final Encoder encoder, final Object o) {
        final NativeAdChoiceEvent event = (NativeAdChoiceEvent) o;
        final PluginGeneratedSerialDescriptor descriptor = NativeAdChoiceEventSerializer.descriptor;
        final CompositeEncoder structure = encoder.beginStructure(descriptor);
        final KSerializer[] _childSerializers = NativeAdChoiceEvent.childSerializers;
        // All four elements are written unconditionally in index order, matching the required
        // elements in the descriptor.
        structure.encodeStringElement(descriptor, 0, event.reqId);
        structure.encodeStringElement(descriptor, 1, event.placementId);
        structure.encodeStringElement(descriptor, 2, event.crId);
        structure.encodeSerializableElement(descriptor, 3, _childSerializers[3], event.adType);
        structure.endStructure(descriptor);
    }

    /**
     * The event type is not generic, so no type-argument serializers exist.
     */
    @Override public final KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
