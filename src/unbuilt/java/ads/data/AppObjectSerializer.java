/*
 * Converts AppObject to and from kotlinx.serialization structures with seven elements: four
 * strings, an int privacypolicy, a Publisher and a nullable Ext. The static descriptor fixes
 * element names, indices and optionality. serialize writes elements in index order. deserialize
 * reads them in fixed order or by an index loop, and records which elements it saw in a bitmask
 * passed to the AppObject constructor. Only privacypolicy is optional, and serialize skips it when
 * it equals 1 unless the format asks for defaults.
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

public final class AppObjectSerializer implements GeneratedSerializer {

    /**
     * Single shared serializer, which the descriptor also refers back to as its owner.
     */
    public static final AppObjectSerializer instance;

    /**
     * The order of addElement calls fixes indices 0–6, which every encode and decode call uses and
     * which also give the bit positions in the presence mask.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AppObjectSerializer appObjectSerializer = new AppObjectSerializer();
        instance = appObjectSerializer;
        // The element count of 7 must match the seven addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.data.AppObject", appObjectSerializer, 7);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("bundle", false);
        pluginGeneratedSerialDescriptor.addElement("ver", false);
        // The only element flagged optional, which lets a format leave it out and lets serialize
        // skip it.
        pluginGeneratedSerialDescriptor.addElement("privacypolicy", true);
        pluginGeneratedSerialDescriptor.addElement("publisher", false);
        pluginGeneratedSerialDescriptor.addElement("ext", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the descriptor indices, and ext is wrapped as nullable so that a
        // null value can be encoded.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE, AppObjectPublisherSerializer.INSTANCE, BuiltinSerializersKt.getNullable(AppObjectAppExtSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;

        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String id;
        Ext ext;
        Publisher publisher;
        String ver;
        int privacypolicy;
        String bundle;
        String name;
        int bitMask;
        // When the format reports sequential decoding, each element is read once in index order,
        // so the mask is set to 127 (all seven bits).
        if (beginStructure.decodeSequentially()) {
            id = beginStructure.decodeStringElement(serialDescriptor, 0);
            name = beginStructure.decodeStringElement(serialDescriptor, 1);
            bundle = beginStructure.decodeStringElement(serialDescriptor, 2);
            ver = beginStructure.decodeStringElement(serialDescriptor, 3);
            privacypolicy = beginStructure.decodeIntElement(serialDescriptor, 4);
            // null is the previous value because nothing has been decoded yet.
            publisher = (Publisher) beginStructure.decodeSerializableElement(serialDescriptor, 5, AppObjectPublisherSerializer.INSTANCE, null);
            ext = (Ext) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, AppObjectAppExtSerializer.INSTANCE, null);
            bitMask = 127;
        } else {
            // The name is reused here as the loop flag, unrelated to the call above.
            boolean decodeSequentially = true;
            privacypolicy = 0;
            id = null;
            name = null;
            bundle = null;
            ver = null;
            publisher = null;
            // Bit i is set when element i is read, so a record holding only id and ver yields 1|8
            // = 9.
            bitMask = 0;
            ext = null;
            while (decodeSequentially) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
                    case -1:
                        decodeSequentially = false;
                        break;
                    case 0:
                        id = beginStructure.decodeStringElement(serialDescriptor, 0);
                        bitMask |= 1;
                        break;
                    case 1:
                        name = beginStructure.decodeStringElement(serialDescriptor, 1);
                        bitMask |= 2;
                        break;
                    case 2:
                        bundle = beginStructure.decodeStringElement(serialDescriptor, 2);
                        bitMask |= 4;
                        break;
                    case 3:
                        ver = beginStructure.decodeStringElement(serialDescriptor, 3);
                        bitMask |= 8;
                        break;
                    case 4:
                        privacypolicy = beginStructure.decodeIntElement(serialDescriptor, 4);
                        bitMask |= 16;
                        break;
                    case 5:
                        // The publisher decoded so far is passed as the previous value, so a
                        // repeated key hands that object to the element serializer.
                        publisher = (Publisher) beginStructure.decodeSerializableElement(serialDescriptor, 5, AppObjectPublisherSerializer.INSTANCE, publisher);
                        bitMask |= 32;
                        break;
                    case 6:
                        ext = (Ext) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, AppObjectAppExtSerializer.INSTANCE, ext);
                        bitMask |= 64;
                        break;
                    default:
                        // Any index outside 0–6 aborts decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Fields that were never read stay null or 0, and the mask is passed with them so that
        // missing fields can be told apart from ones that were present.
        return new AppObject(bitMask, id, name, bundle, ver, privacypolicy, publisher, ext);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any object that is not an AppObject fails here with ClassCastException.
        AppObject self = (AppObject) obj;
        PluginGeneratedSerialDescriptor serialDesc = descriptor;

        CompositeEncoder output = encoder.beginStructure(serialDesc);
        String str = self.id;
        int i2 = self.privacypolicy;

        output.encodeStringElement(serialDesc, 0, str);
        output.encodeStringElement(serialDesc, 1, self.name);
        output.encodeStringElement(serialDesc, 2, self.bundle);
        output.encodeStringElement(serialDesc, 3, self.ver);
        // Written when the format encodes defaults or when the value is not 1, so 1 is normally
        // omitted and 0 is written.
        if (output.shouldEncodeElementDefault(serialDesc, 4) ||
                i2 != 1) {
            output.encodeIntElement(serialDesc, 4, i2);
        }
        output.encodeSerializableElement(serialDesc, 5, AppObjectPublisherSerializer.INSTANCE, self.publisher);
        // A null ext is encoded as an explicit null.
        output.encodeNullableSerializableElement(serialDesc, 6, AppObjectAppExtSerializer.INSTANCE, self.ext);
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // AppObject has no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
