/*
 * Converts a Regs value to and from a three-element structure: coppa and gdpr as nullable integers
 * and us_privacy as a nullable string. The descriptor built at class load fixes each element's
 * name and index, and serialize, childSerializers and deserialize all rely on that same index
 * order. Encoding writes all three fields every time, including null ones. Decoding reads them
 * either in fixed order or by looping over the indices the decoder reports, ORs one bit per
 * element seen into a mask, and then builds Regs from the mask and the three values.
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

public final class RegsSerializer implements GeneratedSerializer {
    public static final RegsSerializer INSTANCE = new RegsSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Adding three elements in the order coppa, gdpr, us_privacy gives them indices 0, 1 and 2
        // and mask bits 1, 2 and 4; the count passed to the constructor must equal the number of
        // addElement calls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.data.BidRequestObject.Regs", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("coppa", false);
        pluginGeneratedSerialDescriptor.addElement("gdpr", false);
        pluginGeneratedSerialDescriptor.addElement("us_privacy", false);
        descriptor = pluginGeneratedSerialDescriptor;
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
    public final void serialize(Encoder encoder, Object value) {
        Regs regs = (Regs) value;
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output2 = encoder.beginStructure(serialDesc);
        // Each field is written as a nullable element, so a null value is encoded explicitly
        // rather than skipped.
        output2.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, regs.coppa);
        output2.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, regs.gdpr);
        output2.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, regs.usPrivacy);
        output2.endStructure(serialDesc);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // The entries line up with indices 0, 1 and 2, and each is wrapped with getNullable to
        // match the nullable elements.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        Integer num;
        Integer num2;
        String str;
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input2 = decoder.beginStructure(serialDesc);
        int bitMask0 = 0;
        // In sequential mode all three elements are read in index order, and the mask is set to 7,
        // which is 1|2|4.
        if (input2.decodeSequentially()) {
            Integer num3 = (Integer) input2.decodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, null);
            Integer num4 = (Integer) input2.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, null);
            str = (String) input2.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, null);
            // The local names cross over here: num holds gdpr (index 1) and num2 holds coppa
            // (index 0), the same mapping the loop branch uses.
            num = num4;
            num2 = num3;
            bitMask0 = 0 | 7;
        } else {
            Integer num5 = null;
            Integer num6 = null;
            String str2 = null;
            boolean decodeSequentially = true;
            while (decodeSequentially) {
                // Returns an element index, or -1 at the end of the structure; an unknown index
                // raises UnknownFieldException.
                int index = input2.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        decodeSequentially = false;
                        break;
                    case 0:
                        num5 = (Integer) input2.decodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, num5);
                        bitMask0 |= 1;
                        break;
                    case 1:
                        num6 = (Integer) input2.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, num6);
                        bitMask0 |= 2;
                        break;
                    case 2:
                        str2 = (String) input2.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, str2);
                        // For input holding only gdpr and us_privacy, cases 1 and 2 run, giving
                        // mask 2|4 = 6, while coppa stays null.
                        bitMask0 |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            num = num6;
            num2 = num5;
            str = str2;
        }
        input2.endStructure(serialDesc);
        // Arguments are passed as mask, us_privacy, coppa, gdpr, which is not descriptor order;
        // any change to Regs's constructor parameters needs this call updated to match.
        return new Regs(bitMask0, str, num2, num);
    }
}
