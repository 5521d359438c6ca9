/*
 * Reads and writes NativeAdmVideoAsset with kotlinx.serialization. A static block creates the
 * single instance and a descriptor with two required elements, "id" at index 0 and "video" at
 * index 1. Decoding records which elements appeared in a bitmask and leaves the missing-field
 * check to the asset's constructor. Encoding always writes both elements in index order.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class VideoAssetSerializer implements GeneratedSerializer<NativeAdmVideoAsset> {
    public static final VideoAssetSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        VideoAssetSerializer videoAssetSerializer = new VideoAssetSerializer();
        INSTANCE = videoAssetSerializer;
        // The descriptor takes its serial name from the string below and declares two elements;
        // the false flags mark both as required.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.data.NativeAdm.VideoAsset", videoAssetSerializer, 2);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("video", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Child serializers are listed in element index order: int for id, VideoSerializer for
        // video.
        return new KSerializer[]{IntSerializer.INSTANCE, VideoSerializer.INSTANCE};
    }

    @Override
    public NativeAdmVideoAsset deserialize(Decoder decoder) {
        Video video;
        int seenMask;
        int id;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // In sequential mode the decoder supplies every element in index order, so both are read
        // directly and the mask is set to 3 without tracking.
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeIntElement(serialDescriptor, 0);
            video = (Video) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, VideoSerializer.INSTANCE, null);
            seenMask = 3;
        } else {
            int readMask = 0;
            boolean reading = true;
            video = null;
            int readId = 0;
            while (reading) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                // An index of -1 means the decoder has no more elements, which ends the loop.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        // Any index other than 0 or 1 is rejected as an unknown field.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // The previously read video is passed as the old value, so a repeated "video"
                    // key is decoded with the earlier one available.
                    video = (Video) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, VideoSerializer.INSTANCE, video);
                    readMask |= 2;
                } else {
                    readId = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    readMask |= 1;
                }
            }
            seenMask = readMask;
            id = readId;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor checks the mask. If input contained only "video", the mask is 2 and
        // construction fails because id is missing.
        return new NativeAdmVideoAsset(seenMask, id, video);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, NativeAdmVideoAsset value) {
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Both fields are always written, matching their required status in the descriptor.
        compositeEncoder.encodeIntElement(serialDescriptor, 0, value.id);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, VideoSerializer.INSTANCE, value.video);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // The asset has no type parameters, so an empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
