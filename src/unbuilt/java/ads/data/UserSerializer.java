/*
 * Converts a User value to and from a three-element structure: a string id, a nullable consent
 * string and a nullable ext handled by UserExtSerializer. The descriptor built at class load marks
 * id and consent as required and ext as optional. serialize relies on that flag to leave ext out
 * when it is null, unless the encoder asks for defaults. deserialize reads the elements in order
 * or by reported index, sets one mask bit per element seen, and passes the mask and the three
 * values to the User constructor.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class UserSerializer implements GeneratedSerializer {
    public static final UserSerializer INSTANCE = new UserSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.data.BidRequestObject.User", INSTANCE, 3);
        // Indices follow the order of these calls: id 0, consent 1, ext 2, with mask bits 1, 2 and
        // 4 in deserialize.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("consent", false);
        pluginGeneratedSerialDescriptor.addElement("ext", true);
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
        User user = (User) value;
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output2 = encoder.beginStructure(serialDesc);
        String id = user.id;
        UserExt ext = user.ext;
        // id takes the non-nullable string path, while consent goes through the nullable path and
        // may be written as null.
        output2.encodeStringElement(serialDesc, 0, id);
        output2.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, user.consent);
        // "ext" is optional: written only when set or when defaults are encoded
        if (output2.shouldEncodeElementDefault(serialDesc, 2) || ext != null) {
            output2.encodeNullableSerializableElement(serialDesc, 2, UserExtSerializer.INSTANCE, ext);
        }
        output2.endStructure(serialDesc);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // The order must match indices 0 to 2: a plain string for id, then nullable wrappers for
        // consent and ext.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(UserExtSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String str;
        String str2;
        UserExt userExt;
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input2 = decoder.beginStructure(serialDesc);
        int bitMask0 = 0;
        if (input2.decodeSequentially()) {
            str = input2.decodeStringElement(serialDesc, 0);
            str2 = (String) input2.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
            userExt = (UserExt) input2.decodeNullableSerializableElement(serialDesc, 2, UserExtSerializer.INSTANCE, null);
            // Sequential mode reads all three elements, including the optional ext, and sets the
            // mask to 7.
            bitMask0 = 0 | 7;
        } else {
            String str3 = null;
            boolean decodeSequentially = true;
            String str4 = null;
            UserExt userExt2 = null;
            int index = 0;
            while (decodeSequentially) {
                // Returns the next element index, or -1 at the end; an index above 2 raises
                // UnknownFieldException.
                index = input2.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        decodeSequentially = false;
                        break;
                    case 0:
                        str4 = input2.decodeStringElement(serialDesc, 0);
                        bitMask0 |= 1;
                        break;
                    case 1:
                        str3 = (String) input2.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, str3);
                        bitMask0 |= 2;
                        break;
                    case 2:
                        // For input holding only id and ext, cases 0 and 2 run, giving mask 1|4 =
                        // 5 with consent left null.
                        userExt2 = (UserExt) input2.decodeNullableSerializableElement(serialDesc, 2, UserExtSerializer.INSTANCE, userExt2);
                        bitMask0 |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            str = str4;
            userExt = userExt2;
            str2 = str3;
        }
        input2.endStructure(serialDesc);
        // Arguments follow descriptor order after the mask: id, consent, ext.
        return new User(bitMask0, str, str2, userExt);
    }
}
