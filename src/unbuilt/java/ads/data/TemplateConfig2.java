/*
 * Converts TemplateConfig objects to and from kotlinx.serialization formats as a structure of
 * three elements: id (a nullable string), indexurl (a string) and settings (a JsonObject handled
 * by JsonObjectStringSerializer). The descriptor built once in the static block sets the element
 * names and their indices 0 to 2, and every method uses those indices. Decoding records which
 * elements were read in a bit mask and passes it, with the values, to the TemplateConfig
 * constructor. Encoding always writes all three elements in index order.
 */
package ads.data;

import ads.network.JsonObjectStringSerializer;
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
import kotlinx.serialization.json.JsonObject;

final public class TemplateConfig2 implements GeneratedSerializer {
    /**
     * Single shared instance; the descriptor refers back to it as its serializer.
     */
    public static final TemplateConfig2 INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new TemplateConfig2();
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.data.AdData.TemplateConfig", INSTANCE, 3);
        // Each element is added with false for optional, so the descriptor marks all three as
        // required.
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("indexurl", false);
        generatedDescriptor.addElement("settings", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the descriptor indices; only the id serializer is wrapped to accept
        // null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, JsonObjectStringSerializer.INSTANCE,};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = TemplateConfig2.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String templateId = null;
        String indexUrl;
        JsonObject settings;
        int mask;
        // On the sequential path the decoder supplies every element in index order, so all three
        // are read directly and the mask is 1|2|4 = 7.
        if (compositeDecoder.decodeSequentially()) {
            templateId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0,
                    StringSerializer.INSTANCE, null);
            indexUrl = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            settings = (JsonObject) compositeDecoder.decodeSerializableElement(serialDescriptor, 2,
                    JsonObjectStringSerializer.INSTANCE, null);
            mask = 7;
        } else {
            boolean reading = true;
            mask = 0;
            indexUrl = null;
            settings = null;
            while (reading) {
                // A return of -1 means the structure has no more elements and ends the loop.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        templateId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0,
                                StringSerializer.INSTANCE, templateId);
                        mask |= 1;
                        break;
                    }
                    case 1: {
                        indexUrl = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    }
                    case 2: {
                        settings = (JsonObject) compositeDecoder.decodeSerializableElement(serialDescriptor, 2,
                                JsonObjectStringSerializer.INSTANCE, settings);
                        mask |= 4;
                        break;
                    }
                    default: {
                        // Any index outside 0 to 2 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
        }
        // The structure is closed only after every element has been read, on either path.
        compositeDecoder.endStructure(serialDescriptor);
        // Each bit records that one element was read, e.g. input holding only indexurl and
        // settings gives mask 2|4 = 6 and a null templateId.
        return new TemplateConfig(mask, templateId, indexUrl, settings);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return TemplateConfig2.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TemplateConfig templateConfig = (TemplateConfig) value;
        PluginGeneratedSerialDescriptor serialDescriptor = TemplateConfig2.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The id is written through the nullable serializer, so a null templateId is still
        // encoded.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE,
                templateConfig.templateId);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, templateConfig.indexUrl);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2,
                JsonObjectStringSerializer.INSTANCE,
                templateConfig.templateSettings);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // TemplateConfig has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
