/*
 * Converts RewardedExt objects to and from a five-element structured form with
 * kotlinx.serialization, and every element is optional. The shared instance and descriptor are
 * created in the static block. deserialize reads whichever elements are present into locals and
 * tracks them in a bit mask, then passes the mask and the values to the RewardedExt constructor.
 * serialize writes only the elements that differ from their defaults, unless the format asks for
 * defaults. The elements in order are orientation (int), type (nullable string), amount (nullable
 * int), and rwid and track (nullable strings).
 */
package ads.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

import org.jetbrains.annotations.NotNull;

public final class RewardedExtSerializer implements GeneratedSerializer {

    public static final RewardedExtSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        RewardedExtSerializer rewardedExtSerializer = new RewardedExtSerializer();
        INSTANCE = rewardedExtSerializer;
        // Five elements are declared, each indexed by its position in the addElement calls that
        // follow, and true marks every one optional so it may be missing from the input.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.data.AdData.RewardedExt", rewardedExtSerializer, 5);
        serialDescriptor.addElement("orientation", true);
        serialDescriptor.addElement("type", true);
        serialDescriptor.addElement("amount", true);
        serialDescriptor.addElement("rwid", true);
        serialDescriptor.addElement("track", true);
        descriptor = serialDescriptor;
    }

    @NotNull
    @Override
    public final KSerializer[] childSerializers() {
        // Slot i holds the serializer for element i: orientation uses the plain int serializer,
        // and the other four are wrapped as nullable so a null value is handled when encoding and
        // decoding.
        KSerializer[] kSerializerArr = new KSerializer[5];
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        kSerializerArr[0] = intSerializer;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        kSerializerArr[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        kSerializerArr[2] = BuiltinSerializersKt.getNullable(intSerializer);
        kSerializerArr[3] = BuiltinSerializersKt.getNullable(stringSerializer);
        kSerializerArr[4] = BuiltinSerializersKt.getNullable(stringSerializer);
        return kSerializerArr;
    }

    @NotNull
    @Override
    public final Object deserialize(@NotNull Decoder decoder) {
        String type;
        Integer amount;
        String ssvSignKey;
        String ssvTrackUrl;
        int orientation;
        // bit mask of the elements that were present in the input
        int seenFields;
        PluginGeneratedSerialDescriptor descriptor = this.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Sequential mode reads all five elements in declared order and sets the mask to 31
        // (binary 11111), marking each one present; the null passed as the previous value means no
        // earlier value is merged.
        if (beginStructure.decodeSequentially()) {
            orientation = beginStructure.decodeIntElement(descriptor, 0);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;

            type = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);

            amount = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, null);

            ssvSignKey = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);

            ssvTrackUrl = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);

            seenFields = 31;
        } else {
            boolean decoding = true;
            type = null;
            String decodedSsvSignKey = null;
            Integer decodedAmount = null;
            String decodedSsvTrackUrl = null;
            seenFields = 0;
            // orientation starts at 0 and each nullable local starts at null, and that is the
            // value the constructor receives for any element the input leaves out.
            orientation = 0;
            while (decoding) {
                // -1 ends the loop, and indices 0 to 4 set bits 1, 2, 4, 8 and 16; for example,
                // input holding only amount and track leaves the mask at 20 (4 + 16), orientation
                // at 0, and type and rwid null.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex != 2) {
                                if (decodeElementIndex != 3) {
                                    if (decodeElementIndex != 4) {
                                        throw new UnknownFieldException(decodeElementIndex);
                                    }
                                    // The value decoded so far for this element is passed back in,
                                    // so if the element appears twice the decoder receives it as
                                    // the previous value.
                                    decodedSsvTrackUrl = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, decodedSsvTrackUrl);
                                    seenFields |= 16;
                                } else {
                                    decodedSsvSignKey = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, decodedSsvSignKey);
                                    seenFields |= 8;
                                }
                            } else {
                                decodedAmount = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, decodedAmount);
                                seenFields |= 4;
                            }
                        } else {
                            type = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, type);
                            seenFields |= 2;
                        }
                    } else {
                        orientation = beginStructure.decodeIntElement(descriptor, 0);
                        seenFields |= 1;
                    }
                } else {
                    decoding = false;
                }
            }
            amount = decodedAmount;
            ssvSignKey = decodedSsvSignKey;
            ssvTrackUrl = decodedSsvTrackUrl;
        }
        // endStructure closes the structure before the object is built from the collected locals.
        beginStructure.endStructure(descriptor);

        return new RewardedExt(seenFields, orientation, type, amount, ssvSignKey, ssvTrackUrl);
    }

    @NotNull
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any argument that is not a RewardedExt fails here with ClassCastException.
        RewardedExt self = (RewardedExt) obj;

        PluginGeneratedSerialDescriptor descriptor = this.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Each element is written only if the format wants defaults encoded or the value differs
        // from 0 (orientation) or null (the rest); with orientation 0 and every other field null,
        // a format that omits defaults writes an empty structure.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || self.orientation != 0) {
            beginStructure.encodeIntElement(descriptor, 0, self.orientation);
        }

        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || self.type != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, self.type);
        }

        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || self.amount != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, self.amount);
        }

        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || self.ssvSignKey != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, self.ssvSignKey);
        }

        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || self.ssvTrackUrl != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, self.ssvTrackUrl);
        }

        beginStructure.endStructure(descriptor);
    }

    @NotNull
    @Override
    public final KSerializer[] typeParametersSerializers() {
        // RewardedExt has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
