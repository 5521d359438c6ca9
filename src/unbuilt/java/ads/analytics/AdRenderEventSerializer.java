/*
 * Converts AdRenderEvent to and from kotlinx.serialization formats as six elements: three strings,
 * the ad type, a nullable double ecpm and an int reason. The static block creates the shared
 * instance and the descriptor used by every call. deserialize gathers values with a bitmask of the
 * indices read and passes both to AdRenderEvent's mask-checking constructor, which fails on a
 * missing required field and nulls an absent ecpm. serialize writes every element in index order,
 * except that a null ecpm is left out unless the format asks for defaults.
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class AdRenderEventSerializer implements GeneratedSerializer {
    public static final AdRenderEventSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Index order matches the descriptor; adType reuses the event's own table entry, and ecpm
        // is wrapped as nullable so that a null can be encoded.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                AdRenderEvent.fieldSerializers[3],
                BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                IntSerializer.INSTANCE
        };
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String reqId;
        String placementId;
        String crId;
        AdType adType;
        Double ecpm;
        int reason;
        int seen;
        CompositeDecoder deca;
        KSerializer[] childSerializers;
        deca = decoder.beginStructure(descriptor);
        // Only slot 3 of this table is read, for the AdType serializer on both decoding paths.
        childSerializers = AdRenderEvent.fieldSerializers;

        // In sequential mode the elements arrive in order, so all six are read and seen becomes
        // 63; ecpm can still decode as null.
        if (deca.decodeSequentially()) {
            reqId = deca.decodeStringElement(descriptor, 0);
            placementId = deca.decodeStringElement(descriptor, 1);
            crId = deca.decodeStringElement(descriptor, 2);
            adType = (AdType) deca.decodeSerializableElement(descriptor, 3, childSerializers[3], null);
            ecpm = (Double) deca.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, null);
            reason = deca.decodeIntElement(descriptor, 5);
            seen = 63;
        } else {
            // Any field that is never read keeps its default with its bit clear, so the
            // constructor either fails or, for ecpm, stores null.
            reqId = null;
            placementId = null;
            crId = null;
            adType = null;
            ecpm = null;
            reason = 0;
            seen = 0;

            // Each index that is read stores its value and sets bit 1 << index; e.g. reqId, adType
            // and reason give 1 | 8 | 32 = 41.
            while (true) {
                int index = deca.decodeElementIndex(descriptor);

                switch (index) {
                    case 0:
                        reqId = deca.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        placementId = deca.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        crId = deca.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        adType = (AdType) deca.decodeSerializableElement(descriptor, 3, childSerializers[3], adType);
                        seen |= 8;
                        continue;
                    case 4:
                        // Bit 16 is set even when the decoded value is null, so the constructor
                        // keeps that null as a present ecpm.
                        ecpm = (Double) deca.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, ecpm);
                        seen |= 16;
                        continue;
                    case 5:
                        reason = deca.decodeIntElement(descriptor, 5);
                        seen |= 32;
                        continue;
                    // This break ends only the switch; the break below it then exits the loop, and
                    // element cases bypass that break through continue.
                    case CompositeDecoder.DECODE_DONE:
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
                break;
            }
        }

        deca.endStructure(descriptor);
        // With 41 from the example above, 41 & 47 is 41, not 47, so the missing placementId and
        // crId make construction fail.
        return new AdRenderEvent(seen, reqId, placementId, crId, adType, ecpm, reason);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AdRenderEvent self = (AdRenderEvent) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        KSerializer[] childSerializers = AdRenderEvent.fieldSerializers;

        output.encodeStringElement(descriptor, 0, self.reqId);
        output.encodeStringElement(descriptor, 1, self.placementId);
        output.encodeStringElement(descriptor, 2, self.crId);
        output.encodeSerializableElement(descriptor, 3, childSerializers[3], self.adType);

        // A null ecpm is skipped unless the format wants defaults encoded; when decoded, the
        // missing element leaves bit 16 clear, which gives null again.
        if (output.shouldEncodeElementDefault(descriptor, 4) || self.ecpm != null) {
            output.encodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, self.ecpm);
        }

        output.encodeIntElement(descriptor, 5, self.reason);
        output.endStructure(descriptor);
    }

    static {
        instance = new AdRenderEventSerializer();
        // The count of 6 is sized for the six addElement calls below, whose order fixes the
        // indices used above.
        descriptor = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.analytics.AdRenderEvent", instance, 6);
        descriptor.addElement("reqId", false);
        descriptor.addElement("placementId", false);
        descriptor.addElement("crId", false);
        descriptor.addElement("adType", false);
        // True marks ecpm as optional, the only element a decoder may leave out without failing.
        descriptor.addElement("ecpm", true);
        descriptor.addElement("reason", false);
    }
}
