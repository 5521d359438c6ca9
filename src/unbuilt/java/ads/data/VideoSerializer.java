/*
 * Converts a Video, which holds one required vasttag string, to and from a one-element structure
 * via a static descriptor and a singleton shared by all callers. Decoding accepts either
 * sequential or indexed element delivery. It marks in a mask whether vasttag was read and hands
 * both to the Video constructor, while encoding always writes the string.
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

public final class VideoSerializer implements GeneratedSerializer {
    public static final VideoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        VideoSerializer videoSerializer = new VideoSerializer();
        INSTANCE = videoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.data.NativeAdm.Video", videoSerializer, 1);
        // The lone element sits at index 0 and is not optional, so decode and encode refer to it
        // by 0.
        pluginGeneratedSerialDescriptor.addElement("vasttag", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // There is one serializer, for the string at index 0.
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
        boolean decodeSequentially = beginStructure.decodeSequentially();
        // bit mask of the fields that were read
        int seen = 1;
        String vasttag;
        if (decodeSequentially) {
            vasttag = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
        } else {
            // Indexed input may omit the element, so the mask and the value are cleared before the
            // loop.
            seen = 0;
            boolean reading = true;
            vasttag = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex == -1) {
                    // Reaching the end marker -1 without index 0 leaves mask 0 and vasttag null
                    // for the constructor.
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    vasttag = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    // A repeated vasttag key overwrites the earlier string, and the mask stays 1.
                    seen = 1;
                } else {
                    // Unknown indices throw instead of being ignored.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // For example, indexed input that contains vasttag yields seen 1 and that string.
        return new Video(seen, vasttag);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        Video video = (Video) obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The string is written unconditionally; no shouldEncodeElementDefault check applies to a
        // required element.
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, video.vasttag);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
