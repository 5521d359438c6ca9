/*
 * Converts Omid objects to and from a structured form of three strings with kotlinx.serialization.
 * The single shared instance and its descriptor are built once in the static block. Both
 * deserialize and serialize open a structure against that descriptor, handle elements 0 to 2
 * (vendorkey, verifyparams, verifyurl) and then close it. Decoding records in a bit mask which
 * elements arrived, and passes that mask with the values to the Omid constructor.
 */
package ads.data;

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

import org.jetbrains.annotations.NotNull;

public final class OmidSerializer implements GeneratedSerializer {

    public static final OmidSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        OmidSerializer omidSerializer = new OmidSerializer();
        INSTANCE = omidSerializer;
        // Element indices follow the order of the addElement calls, so 0 is vendorkey, 1
        // verifyparams and 2 verifyurl; the count of 3 given here must match the number of
        // elements added.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.data.AdData.Omid", omidSerializer, 3);
        // false marks each element as not optional, so none of them is declared as having a
        // default to fall back on.
        serialDescriptor.addElement("vendorkey", false);
        serialDescriptor.addElement("verifyparams", false);
        serialDescriptor.addElement("verifyurl", false);
        descriptor = serialDescriptor;
    }

    @NotNull
    @Override
    public final KSerializer[] childSerializers() {
        // Slot i holds the serializer for element i; all three elements are plain non-null
        // strings.
        KSerializer[] kSerializerArr = new KSerializer[3];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        kSerializerArr[0] = stringSerializer;
        kSerializerArr[1] = stringSerializer;
        kSerializerArr[2] = stringSerializer;
        return kSerializerArr;
    }

    @NotNull
    @Override
    public final Object deserialize(@NotNull Decoder decoder) {
        String vendorKey;
        String verifyUrl;
        String verifyParams;
        // bit mask of the elements that were present in the input
        int seenFields;
        PluginGeneratedSerialDescriptor descriptor = this.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Sequential mode lets the format hand over elements in declared order without index
        // lookups, so all three are read directly and the mask is set to 7 (binary 111, every
        // element present).
        if (beginStructure.decodeSequentially()) {
            vendorKey = beginStructure.decodeStringElement(descriptor, 0);
            String decodeStringElement = beginStructure.decodeStringElement(descriptor, 1);
            verifyUrl = beginStructure.decodeStringElement(descriptor, 2);
            seenFields = 7;
            verifyParams = decodeStringElement;
        } else {
            vendorKey = null;
            String decodedVerifyParams = null;
            String decodedVerifyUrl = null;
            boolean decoding = true;
            seenFields = 0;
            while (decoding) {
                // Each index selects the matching local and sets its bit (1, 2 or 4), and -1 means
                // the input has no more elements; for example, input holding only verifyurl and
                // vendorkey ends with a mask of 5 and verifyParams still null.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        vendorKey = beginStructure.decodeStringElement(descriptor, 0);
                        seenFields |= 1;
                    } else if (decodeElementIndex == 1) {
                        decodedVerifyParams = beginStructure.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                    } else if (decodeElementIndex != 2) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        decodedVerifyUrl = beginStructure.decodeStringElement(descriptor, 2);
                        seenFields |= 4;
                    }
                } else {
                    decoding = false;
                }
            }
            verifyUrl = decodedVerifyUrl;
            verifyParams = decodedVerifyParams;
        }
        // endStructure must come after the last read so the decoder finishes the structure before
        // the object is built.
        beginStructure.endStructure(descriptor);

        return new Omid(seenFields, vendorKey, verifyParams, verifyUrl);
    }

    @NotNull
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any argument that is not an Omid fails here with ClassCastException; all three strings
        // are then written unconditionally in index order.
        Omid self = (Omid) obj;

        PluginGeneratedSerialDescriptor descriptor = this.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        beginStructure.encodeStringElement(descriptor, 0, self.vendorKey);
        beginStructure.encodeStringElement(descriptor, 1, self.verifyParams);
        beginStructure.encodeStringElement(descriptor, 2, self.verifyUrl);
        beginStructure.endStructure(descriptor);
    }

    @NotNull
    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Omid has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }


}
