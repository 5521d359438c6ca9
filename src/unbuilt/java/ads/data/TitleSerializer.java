/*
 * Converts a Title, a single required text string, to and from a one-element structure, using one
 * static descriptor and a singleton instance. Decoding reads the string either in fixed order or
 * by element index and records in a mask whether it arrived. It then passes the mask and the text
 * to the Title constructor, while encoding writes the text unconditionally.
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

public final class TitleSerializer implements GeneratedSerializer {
    public static final TitleSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        TitleSerializer titleSerializer = new TitleSerializer();
        INSTANCE = titleSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.data.NativeAdm.Title", titleSerializer, 1);
        // The element is at index 0 and marked non-optional, so it carries no default.
        pluginGeneratedSerialDescriptor.addElement("text", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // In sequential mode the format supplies the only element in order, so the mask can start
        // as already set.
        boolean decodeSequentially = beginStructure.decodeSequentially();
        // bit mask of the fields that were read
        int seen = 1;
        String text;
        if (decodeSequentially) {
            text = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
        } else {
            // The index loop must show that the field appeared, so the mask restarts at 0 and text
            // at null.
            seen = 0;
            boolean reading = true;
            text = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                // Index -1 ends the structure; if no text element was seen, the constructor gets 0
                // and null.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    text = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    // The mask is assigned rather than ORed because bit 1 is its only bit; a
                    // repeated key simply overwrites text with the later string.
                    seen = 1;
                } else {
                    // Any index other than 0 stops decoding with an exception instead of being
                    // skipped.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        // endStructure must follow the last element read, so the decoder closes this nested scope
        // before the caller continues.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new Title(seen, text);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        Title title = (Title) obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The text is written even when empty, since the element has no optional marking.
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, title.text);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
