/*
 * Converts TitleAsset values to and from a two-element structure, id then title, through one
 * static descriptor and a singleton. Decoding fills the elements in fixed order or by index and
 * tracks which ones arrived in a mask. The TitleAsset constructor then enforces that both are
 * present. The title element is delegated to TitleSerializer in both directions.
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

public final class TitleAssetSerializer implements GeneratedSerializer {
    public static final TitleAssetSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        TitleAssetSerializer titleAssetSerializer = new TitleAssetSerializer();
        INSTANCE = titleAssetSerializer;

        PluginGeneratedSerialDescriptor plugin = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.data.NativeAdm.TitleAsset", titleAssetSerializer, 2);
        // Both elements are added as non-optional, so no default is skipped when encoding, and
        // missing input leaves its mask bit clear.
        plugin.addElement("id", false);
        plugin.addElement("title", false);
        descriptor = plugin;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order follows the element indices: 0 for the int id and 1 for the nested title.
        return new KSerializer[]{IntSerializer.INSTANCE, TitleSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pd = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pd);
        boolean decodeSequentially = beginStructure.decodeSequentially();
        // bit mask of the fields that were read
        int seen = 0;
        boolean decode = true;
        // These defaults stand in until a value is decoded; the mask, not these values, tells the
        // constructor whether a field arrived.
        int id = 0;
        Title title = null;
        if (decodeSequentially) {
            id = beginStructure.decodeIntElement(pd, 0);
            title = (Title) beginStructure.decodeSerializableElement(pd, 1, TitleSerializer.INSTANCE, null);
            // Both elements were read in order, so bits 1 and 2 give 3.
            seen = 3;
        } else {
            while (decode) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pd);
                if (decodeElementIndex == -1) {
                    decode = false;
                } else if (decodeElementIndex == 0) {
                    id = beginStructure.decodeIntElement(pd, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    // The earlier title is passed as the previous value, so a duplicate key
                    // decodes against it.
                    title = (Title) beginStructure.decodeSerializableElement(pd, 1, TitleSerializer.INSTANCE, title);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        beginStructure.endStructure(pd);
        // For example, input holding only id leaves seen at 1, which the constructor rejects.
        return new TitleAsset(seen, id, title);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TitleAsset titleAsset = (TitleAsset) obj;
        PluginGeneratedSerialDescriptor pd = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pd);
        beginStructure.encodeIntElement(pd, 0, titleAsset.id);
        // Both elements are always written, since neither is optional.
        beginStructure.encodeSerializableElement(pd, 1, TitleSerializer.INSTANCE, titleAsset.title);
        beginStructure.endStructure(pd);
    }
}
