/*
 * Converts ImageAsset to and from a two-element structure: an int id at index 0 and an Image2 at
 * index 1, which ImageSerializer handles. A static block builds the single instance and then the
 * descriptor that both directions use, so getDescriptor and the companion see the same objects.
 * Decoding collects the values along with a presence bitmask, and ImageAsset's constructor then
 * rejects any mask that lacks either bit. Encoding always writes both elements in index order.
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

import org.jetbrains.annotations.NotNull;

public final class ImageAssetSerializer implements GeneratedSerializer {
    public static final ImageAssetSerializer instance;

    static {
        ImageAssetSerializer serializer = new ImageAssetSerializer();
        instance = serializer;
        // Both elements are added as non-optional, so each is marked required.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.data.NativeAdm.ImageAsset", serializer, 2);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("img", false);
        descriptor = serialDescriptor;
    }

    @NotNull
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    @NotNull
    public final KSerializer[] childSerializers() {
        // Element serializers follow descriptor index order: a plain int for id, then
        // ImageSerializer for img.
        return new KSerializer[]{IntSerializer.INSTANCE, ImageSerializer.instance};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    @NotNull
    public final Object deserialize(@NotNull Decoder decoder) {
        int i;
        int i2;
        Image2 image;
        PluginGeneratedSerialDescriptor descriptor = ImageAssetSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Sequential mode reads both elements in order, so the mask is set straight to 3 without
        // tracking.
        if (beginStructure.decodeSequentially()) {
            i = beginStructure.decodeIntElement(descriptor, 0);
            image = (Image2) beginStructure.decodeSerializableElement(descriptor, 1, ImageSerializer.instance, null);
            i2 = 3;
        } else {
            boolean z = true;
            i = 0;
            i2 = 0;
            Image2 image2 = null;
            // Otherwise the loop handles whatever indices the format reports, in any order, until
            // -1 signals the end. A missing element simply leaves its bit clear.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex == 1) {
                        image2 = (Image2) beginStructure.decodeSerializableElement(descriptor, 1, ImageSerializer.instance, image2);
                        // Index 1 sets bit 1, value 2; for example, input with only img leaves the
                        // mask at 2.
                        i2 |= 2;
                    } else {
                        // Any index beyond the two declared elements aborts decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    i = beginStructure.decodeIntElement(descriptor, 0);
                    i2 |= 1;
                }
            }
            image = image2;
        }
        beginStructure.endStructure(descriptor);
        // Arguments go mask first, then id, then image, and the constructor checks the mask.
        return new ImageAsset(i2, i, image);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(@NotNull Encoder encoder, @NotNull Object o) {
        ImageAsset value = (ImageAsset) o;
        PluginGeneratedSerialDescriptor descriptor = ImageAssetSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Both elements are written on every call, since neither is optional.
        beginStructure.encodeIntElement(descriptor, 0, value.id);
        beginStructure.encodeSerializableElement(descriptor, 1, ImageSerializer.instance, value.img);
        beginStructure.endStructure(descriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    @NotNull
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
