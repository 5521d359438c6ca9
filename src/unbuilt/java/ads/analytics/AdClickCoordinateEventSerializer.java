/*
 * Converts AdClickCoordinateEvent to and from a six-element structure made of three strings, an ad
 * format, an ad type and a click coordinate. The static descriptor lists the elements in that
 * order, and both serialize and deserialize address them by those indices. The format and type
 * serializers come from the event's fieldSerializers table, while the strings and the coordinate
 * use fixed serializers. Decoding gathers the values plus a bitmask of the elements seen, then
 * passes both to the event's mask-taking constructor.
 */
package ads.analytics;

import com.opera.ads.AdFormat;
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

public final class AdClickCoordinateEventSerializer implements GeneratedSerializer<AdClickCoordinateEvent> {
    /**
     * A single shared instance, which the descriptor below also refers back to.
     */
    public static final AdClickCoordinateEventSerializer INSTANCE = new AdClickCoordinateEventSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 6 must match the number of addElement calls below, and element indices follow
        // the order of those calls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.analytics.AdClickCoordinateEvent", INSTANCE, 6);
        // false marks each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("reqId", false);
        pluginGeneratedSerialDescriptor.addElement("placementId", false);
        pluginGeneratedSerialDescriptor.addElement("crId", false);
        pluginGeneratedSerialDescriptor.addElement("adFormat", false);
        pluginGeneratedSerialDescriptor.addElement("adType", false);
        pluginGeneratedSerialDescriptor.addElement("clickCoord", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        KSerializer<?>[] serializers = AdClickCoordinateEvent.fieldSerializers;
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, serializers[3], serializers[4], ClickCoordinateSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.KSerializer
    public AdClickCoordinateEvent deserialize(Decoder decoder) {
        int seen;
        KSerializer[] serializers;
        String placementId;
        String crId;
        ClickCoordinate clickCoord;
        AdFormat adFormat;
        AdType adType;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        String reqId = null;
        // When the decoder reports sequential order, each element is read once by fixed index
        // without calling decodeElementIndex.
        if (beginStructure.decodeSequentially()) {
            serializers = AdClickCoordinateEvent.fieldSerializers;
            String decodedReqId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
            String decodedPlacementId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
            String decodedCrId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
            // null is passed as the previous value because nothing has been decoded yet for this
            // element.
            AdFormat decodedAdFormat = (AdFormat) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, serializers[3], null);
            AdType decodedAdType = (AdType) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 4, serializers[4], null);
            ClickCoordinate decodedClickCoord = (ClickCoordinate) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 5, ClickCoordinateSerializer.INSTANCE, null);
            adType = decodedAdType;
            adFormat = decodedAdFormat;
            clickCoord = decodedClickCoord;
            crId = decodedCrId;
            placementId = decodedPlacementId;
            reqId = decodedReqId;
            // all six elements present
            seen = 63;
        } else {
            // Otherwise elements may arrive in any order. Each case stores its value and sets bit
            // 1 << index in mask, so a run that sees only reqId, crId and clickCoord ends with
            // mask 1 + 4 + 32 = 37.
            boolean decoding = true;
            int mask = 0;
            AdFormat currentAdFormat = null;
            AdType currentAdType = null;
            ClickCoordinate currentClickCoord = null;
            String currentPlacementId = null;
            String currentCrId = null;
            while (decoding) {
                // -1 ends the loop; any other index outside 0 to 5 is rejected as unknown.
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        // A repeated string element just overwrites the earlier value, and its
                        // mask bit stays set.
                        reqId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        currentPlacementId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        currentCrId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        // The current value is passed as the previous one, so if this element
                        // repeats, its serializer receives what was decoded before.
                        currentAdFormat = (AdFormat) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, AdClickCoordinateEvent.fieldSerializers[3], currentAdFormat);
                        mask |= 8;
                        continue;
                    case 4:
                        currentAdType = (AdType) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 4, AdClickCoordinateEvent.fieldSerializers[4], currentAdType);
                        mask |= 16;
                        continue;
                    case 5:
                        currentClickCoord = (ClickCoordinate) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 5, ClickCoordinateSerializer.INSTANCE, currentClickCoord);
                        mask |= 32;
                        continue;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            crId = currentCrId;
            adFormat = currentAdFormat;
            adType = currentAdType;
            clickCoord = currentClickCoord;
            // Missing elements leave their locals null and their bits clear, and the event
            // constructor receives both to check.
            seen = mask;
            placementId = currentPlacementId;
        }
        // Closes the structure so the decoder moves past it; this must come after the last element
        // read.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new AdClickCoordinateEvent(seen, reqId, placementId, crId, adFormat, adType, clickCoord);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy, kotlinx.serialization.SerializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, AdClickCoordinateEvent adClickCoordinateEvent) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] serializers = AdClickCoordinateEvent.fieldSerializers;
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, adClickCoordinateEvent.reqId);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, adClickCoordinateEvent.placementId);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 2, adClickCoordinateEvent.crId);
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 3, serializers[3], adClickCoordinateEvent.adFormat);
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 4, serializers[4], adClickCoordinateEvent.adType);
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 5, ClickCoordinateSerializer.INSTANCE, adClickCoordinateEvent.clickCoord);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
