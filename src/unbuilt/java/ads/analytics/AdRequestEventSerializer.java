/*
 * Converts AdRequestEvent objects to and from any kotlinx.serialization format through one shared
 * singleton and a nine-element descriptor that the static block builds once. The descriptor fixes
 * each element's name and index. childSerializers lists the serializer for each index, and
 * serialize and deserialize both walk the same indices 0 to 8. Decoding records which indices were
 * read in a bitmask where bit n stands for element n, then passes that mask and the values to an
 * AdRequestEvent constructor. Only vpn is optional and nullable, and every other element is always
 * written.
 */
package ads.analytics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class AdRequestEventSerializer implements GeneratedSerializer {
    /**
     * The single shared instance, which is also passed into the descriptor, so the descriptor and
     * INSTANCE refer to the same serializer object.
     */
    public static final AdRequestEventSerializer INSTANCE;
    /**
     * The element indices in this descriptor are hard-coded in deserialize, serialize and
     * childSerializers, so adding or reordering an addElement call means updating all three
     * methods.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AdRequestEventSerializer serializer = new AdRequestEventSerializer();
        INSTANCE = serializer;
        // The count of 9 sizes the descriptor and matches the nine addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.analytics.AdRequestEvent", serializer, 9);
        serialDescriptor.addElement("reqId", false);
        serialDescriptor.addElement("httpCode", false);
        serialDescriptor.addElement("duration", false);
        serialDescriptor.addElement("connectionType", false);
        // The second argument marks an element optional, and only vpn is optional here, so input
        // may leave it out and serialize may skip it when it is null.
        serialDescriptor.addElement("vpn", true);
        serialDescriptor.addElement("placementId", false);
        serialDescriptor.addElement("adTypes", false);
        serialDescriptor.addElement("crIds", false);
        serialDescriptor.addElement("reason", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Returns one serializer per element in descriptor order. The list serializers for adTypes
        // and crIds come from AdRequestEvent.CHILD_SERIALIZERS at the same indices 6 and 7, and
        // vpn gets a nullable Boolean serializer.
        KSerializer[] children = AdRequestEvent.CHILD_SERIALIZERS;
        KSerializer vpnSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        KSerializer adTypesSerializer = children[6];
        KSerializer crIdsSerializer = children[7];
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, vpnSerializer, StringSerializer.INSTANCE, adTypesSerializer, crIdsSerializer, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder input) {
        Decoder decoder = input;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // Opens the structure; every path that finishes normally reaches the matching endStructure
        // below.
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        String reqId = null;
        String connectionType = null;
        Boolean vpn = null;
        String placementId = null;
        List adTypes = null;
        List crIds = null;
        int httpCode = 0;
        int duration = 0;
        int reason = 0;
        // Bit n of mask is set once element n is read, so reading all nine gives 511, which is 2^9
        // - 1.
        int mask = 0;
        boolean reading = true;
        // decodeSequentially lets a format skip index lookups. This branch reads indices 0 to 8
        // once each, then sets every mask bit.
        if (beginStructure.decodeSequentially()) {
            // All elements come in declaration order.
            reqId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
            httpCode = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 1);
            duration = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 2);
            connectionType = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
            vpn = (Boolean) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, BooleanSerializer.INSTANCE, null);
            placementId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 5);
            adTypes = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 6, AdRequestEvent.CHILD_SERIALIZERS[6], null);
            crIds = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 7, AdRequestEvent.CHILD_SERIALIZERS[7], null);
            reason = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 8);
            // 511 sets all nine bits, including 16 for vpn, because every element was read here.
            mask = 511;
        } else {
            // Otherwise the decoder reports the index of each element it meets. The loop stops
            // when it returns -1, the library's end-of-structure marker.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        reqId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        httpCode = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        duration = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        connectionType = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        // The value read so far is passed as the previous value, so a repeated key
                        // hands the decoder the earlier result rather than null. adTypes and crIds
                        // below work the same way.
                        vpn = (Boolean) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, BooleanSerializer.INSTANCE, vpn);
                        mask |= 16;
                        break;
                    case 5:
                        placementId = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        adTypes = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 6, AdRequestEvent.CHILD_SERIALIZERS[6], adTypes);
                        mask |= 64;
                        break;
                    case 7:
                        crIds = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 7, AdRequestEvent.CHILD_SERIALIZERS[7], crIds);
                        mask |= 128;
                        break;
                    case 8:
                        reason = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 8);
                        mask |= 256;
                        break;
                    default:
                        // An index outside 0 to 8 is an element this descriptor does not declare,
                        // so decoding stops with UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Example: input with every key except vpn ends the loop with vpn null and mask 511 - 16 =
        // 495, which is what the constructor receives.
        return new AdRequestEvent(mask, reqId, httpCode, duration, connectionType, vpn, placementId, adTypes, crIds, reason);
    }

    @Override
    public final void serialize(Encoder output, Object value) {
        Encoder encoder = output;
        AdRequestEvent self = (AdRequestEvent) value;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // CHILD_SERIALIZERS supplies the list serializers for indices 6 and 7, the same ones
        // childSerializers reports.
        KSerializer[] children = AdRequestEvent.CHILD_SERIALIZERS;
        String reqId = self.reqId;
        Boolean vpn = self.vpn;
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, reqId);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 1, self.httpCode);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 2, self.duration);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 3, self.connectionType);
        // vpn is written when it is non-null, or when the format asks to encode defaults even for
        // null. With defaults off, a null vpn is left out, and decoding that output leaves bit 16
        // of the mask clear.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || vpn != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, BooleanSerializer.INSTANCE, vpn);
        }
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 5, self.placementId);
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 6, children[6], self.adTypes);
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 7, children[7], self.crIds);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 8, self.reason);
        // Elements are written in index order 0 to 8 before the structure is closed.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type-parameter serializers are supplied, so the library's shared empty array is
        // returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
