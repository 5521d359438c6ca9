/*
 * Converts AdClickEvent objects to and from kotlinx.serialization's structured encoding, using one
 * shared instance and a seven-element descriptor. The static block fixes the element indices 0 to
 * 6, and childSerializers, serialize and deserialize all address fields by those same indices, so
 * their order must stay in step. Decoding records which elements arrived in a bitmask and passes
 * it, with the values, to the AdClickEvent constructor. Only element 6, a nullable string, is
 * marked optional, and the encoder may leave it out when it is null.
 */
package ads.analytics;

import com.opera.ads.config.AdType;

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

public final class AdClickEventSerializer implements GeneratedSerializer {
    /**
     * Single shared instance created in the static block; the descriptor holds a reference back to
     * it, so it is built first.
     */
    public static final AdClickEventSerializer INSTANCE;

    /**
     * Shared by every method below; the index each element gets here is the index used for it when
     * encoding and decoding.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AdClickEventSerializer adClickEventSerializer = new AdClickEventSerializer();
        INSTANCE = adClickEventSerializer;
        // The final argument is the element count; each addElement call takes the next index, so
        // reqId is 0 and element is 6.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.analytics.AdClickEvent", adClickEventSerializer, 7);
        pluginGeneratedSerialDescriptor.addElement("reqId", false);
        pluginGeneratedSerialDescriptor.addElement("placementId", false);
        pluginGeneratedSerialDescriptor.addElement("crId", false);
        pluginGeneratedSerialDescriptor.addElement("adType", false);
        pluginGeneratedSerialDescriptor.addElement("clickHandler", false);
        pluginGeneratedSerialDescriptor.addElement("destinationUrl", false);
        // true marks element as optional, so input may omit it; the six elements added with false
        // are required.
        pluginGeneratedSerialDescriptor.addElement("element", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Only slot 3 of AdClickEvent.childSerializers is used, for the AdType field; the string
        // fields use StringSerializer directly.
        KSerializer[] kSerializerArr = AdClickEvent.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array positions match descriptor indices; position 6 is wrapped as nullable because
        // element may hold null.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, kSerializerArr[3], stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // The composite decoder opened here must be closed by endStructure after all elements are
        // read.
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] kSerializerArr = AdClickEvent.childSerializers;
        String reqId = null;
        AdType adType;
        String element;
        String destinationUrl;
        String clickHandler;
        String crId;
        int seen;
        String placementId;
        // When the format promises every element in index order, each one is read once by index
        // with no loop, and all seven presence bits are set.
        if (beginStructure.decodeSequentially()) {
            reqId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
            placementId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
            crId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
            adType = (AdType) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, kSerializerArr[3], null);
            clickHandler = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
            destinationUrl = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 5);
            element = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, StringSerializer.INSTANCE, null);
            // 127 is 1+2+4+8+16+32+64, one bit per element index.
            seen = 127;
        } else {
            boolean decoding = true;
            seen = 0;
            element = null;
            placementId = null;
            crId = null;
            adType = null;
            clickHandler = null;
            destinationUrl = null;
            // Here the format reports elements in any order until it signals the end; each case
            // sets bit 1 shifted left by its index. For example, input holding only reqId and
            // adType gives seen = 1 | 8 = 9.
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (decodeElementIndex) {
                    // -1 is the decoder's end-of-structure signal; it ends the loop instead of
                    // reading a value.
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        reqId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        placementId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        crId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        // The adType read so far is passed as the previous value, so a repeated
                        // key can be merged by the format, while a repeated string key just
                        // overwrites.
                        adType = (AdType) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, kSerializerArr[3], adType);
                        seen |= 8;
                        continue;
                    case 4:
                        clickHandler = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        destinationUrl = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 5);
                        seen |= 32;
                        continue;
                    case 6:
                        element = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, StringSerializer.INSTANCE, element);
                        seen |= 64;
                        continue;
                    default:
                        // Any index outside 0 to 6 from the decoder stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // No presence check happens here; the bitmask goes to the constructor as is. If only the
        // optional element is absent, seen is 63 and element stays null.
        return new AdClickEvent(seen, reqId, placementId, crId, adType, clickHandler, destinationUrl, element);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        // Throws ClassCastException if obj is not an AdClickEvent.
        AdClickEvent adClickEvent = (AdClickEvent) obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] kSerializerArr = AdClickEvent.childSerializers;
        String reqId = adClickEvent.reqId;
        String element = adClickEvent.element;
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, reqId);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, adClickEvent.placementId);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 2, adClickEvent.crId);
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 3, kSerializerArr[3], adClickEvent.adType);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 4, adClickEvent.clickHandler);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 5, adClickEvent.destinationUrl);
        // A non-null element is always written; a null one is written only when the format asks
        // for default values to be encoded.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6) || element != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, StringSerializer.INSTANCE, element);
        }
        // Closes the structure opened above; formats may need this to finish the object.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // AdClickEvent takes no type parameters, so there are no serializers to supply.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
