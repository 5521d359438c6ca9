/*
 * Reads and writes AppExt values with kotlinx.serialization as a structure holding one element,
 * "installer", a nullable string. INSTANCE is created first, so the descriptor built in the static
 * block can refer to it. deserialize either reads in fixed order or loops over element indices,
 * depending on the decoder. It then passes a bit mask of the elements read, together with the
 * value, to the AppExt constructor, while serialize writes the element on every call.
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

public final class AppObjectAppExtSerializer implements GeneratedSerializer {
    public static final AppObjectAppExtSerializer INSTANCE = new AppObjectAppExtSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count of 1 must match the single addElement call, and the false flag marks
        // installer as not optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.data.AppObject.AppExt",
                INSTANCE, 1);
        serialDescriptor.addElement("installer", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The installer slot accepts null, so its child serializer is the nullable wrapper of the
        // string serializer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Formats that deliver elements in declaration order return true here and skip the index
        // loop.
        boolean sequential = input.decodeSequentially();
        // bit mask of the elements that were read
        int seen = 1;
        String installStore = null;
        // In sequential mode element 0 is always read, so seen stays at 1.
        if (sequential) {
            installStore = (String) input.decodeNullableSerializableElement(desc, 0,
                    StringSerializer.INSTANCE, null);
        } else {
            int reading = 1;
            seen = 0;
            while (reading != 0) {
                // -1 signals the end of the structure; any index other than 0 lies outside this
                // one-element descriptor and is rejected.
                int index = input.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The current value is passed as the previous value, so the format has the
                    // earlier result if the installer key repeats.
                    installStore = (String) input.decodeNullableSerializableElement(desc, 0,
                            StringSerializer.INSTANCE, installStore);
                    seen = 1;
                    continue;
                }
                reading = 0;
            }
        }
        // endStructure must pair with beginStructure; if the input held no installer, seen is 0
        // and installStore is null here.
        input.endStructure(desc);
        return new AppExt(seen, installStore);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        AppExt value = (AppExt) o;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // installer is declared required, so it is written on every call, null included, instead
        // of being skipped.
        output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE,
                value.installStore);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // AppExt has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
