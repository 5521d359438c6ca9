/*
 * Generated serializer that writes and reads an AdLoadEvent as six elements: reqId, placementId,
 * crId and adType are required, while connectionType and vpn are optional and nullable. serialize
 * writes the elements in descriptor order and skips the two optional ones when they are null,
 * unless the encoder asks for defaults. deserialize reads either sequentially or by element index
 * and records which elements arrived in a bitmask. It then passes that mask with the values to the
 * AdLoadEvent constructor.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class AdLoadInWebViewEventSerializer implements GeneratedSerializer {
    public static final AdLoadInWebViewEventSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AdLoadInWebViewEventSerializer instance = new AdLoadInWebViewEventSerializer();
        INSTANCE = instance;
        // The serial name and element order define the format, and the indices 0 to 5 used below
        // must match this addElement order; true marks an element as optional.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.analytics.AdLoadInWebViewEvent", instance, 6);
        serialDesc.addElement("reqId", false);
        serialDesc.addElement("placementId", false);
        serialDesc.addElement("crId", false);
        serialDesc.addElement("adType", false);
        serialDesc.addElement("connectionType", true);
        serialDesc.addElement("vpn", true);
        descriptor = serialDesc;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        AdLoadEvent value = (AdLoadEvent) obj;
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        KSerializer[] typeParams = AdLoadEvent.serializers;
        output.encodeStringElement(serialDesc, 0, value.reqId);
        output.encodeStringElement(serialDesc, 1, value.placementId);
        output.encodeStringElement(serialDesc, 2, value.crId);
        // Index 3 of AdLoadEvent.serializers supplies the adType serializer, while the three ids
        // use direct string encoding.
        output.encodeSerializableElement(serialDesc, 3, typeParams[3], value.adType);
        // connectionType is written when it is non-null, or when the encoder is set to encode
        // default values even if it is null; vpn below follows the same rule.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || value.connectionType != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, value.connectionType);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || value.vpn != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, BooleanSerializer.INSTANCE, value.vpn);
        }
        output.endStructure(serialDesc);
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        int i2;
        String reqId = null;
        String placementId;
        String crId;
        AdType adType;
        String connectionType;
        Boolean bool;
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        KSerializer[] typeParams = AdLoadEvent.serializers;
        // In sequential mode the decoder supplies every element in order, so all six are read and
        // the mask is set to 63 (bits 0 to 5).
        if (input.decodeSequentially()) {
            reqId = input.decodeStringElement(serialDesc, 0);
            placementId = input.decodeStringElement(serialDesc, 1);
            crId = input.decodeStringElement(serialDesc, 2);
            adType = (AdType) input.decodeSerializableElement(serialDesc, 3, typeParams[3], null);
            connectionType = (String) input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, null);
            bool = (Boolean) input.decodeNullableSerializableElement(serialDesc, 5, BooleanSerializer.INSTANCE, null);
            i2 = 63;
        } else {
            placementId = null;
            crId = null;
            adType = null;
            connectionType = null;
            bool = null;
            boolean keepDecoding = true;
            int i3 = 0;
            // In indexed mode elements can arrive in any order or be absent, and each case ORs its
            // own bit; for example, reqId, crId and adType alone give 1|4|8 = 13.
            while (keepDecoding) {
                int iDecodeElementIndex = input.decodeElementIndex(serialDesc);
                switch (iDecodeElementIndex) {
                    // -1 is the decoder's end-of-structure marker.
                    case -1:
                        keepDecoding = false;
                        break;
                    case 0:
                        reqId = input.decodeStringElement(serialDesc, 0);
                        i3 |= 1;
                        break;
                    case 1:
                        placementId = input.decodeStringElement(serialDesc, 1);
                        i3 |= 2;
                        break;
                    case 2:
                        crId = input.decodeStringElement(serialDesc, 2);
                        i3 |= 4;
                        break;
                    case 3:
                        // The current adType is passed as the previous value, so a repeated
                        // element is decoded with the earlier result available.
                        adType = (AdType) input.decodeSerializableElement(serialDesc, 3, typeParams[3], adType);
                        i3 |= 8;
                        break;
                    case 4:
                        connectionType = (String) input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, connectionType);
                        i3 |= 16;
                        break;
                    case 5:
                        bool = (Boolean) input.decodeNullableSerializableElement(serialDesc, 5, BooleanSerializer.INSTANCE, bool);
                        i3 |= 32;
                        break;
                    default:
                        // Indices above 5 are not in the descriptor.
                        throw new UnknownFieldException(iDecodeElementIndex);
                }
            }
            i2 = i3;
        }
        // This is reached after all elements are read in either path.
        input.endStructure(serialDesc);
        // Absent elements are still null here, and only the mask records which ones were decoded;
        // a mask of 13 means placementId, connectionType and vpn never arrived.
        return new AdLoadEvent(i2, reqId, placementId, crId, adType, connectionType, bool);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = AdLoadEvent.serializers;
        KSerializer<String> kSerializerNullable = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // The order matches the descriptor, and the last two are wrapped as nullable because
        // connectionType and vpn may be null.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, kSerializerArr[3], kSerializerNullable, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }
}
