/*
 * Converts Banner objects to and from any kotlinx.serialization format as a structure of three
 * list elements: format, mimes and api. The static block builds one shared instance and a
 * descriptor whose element order fixes indices 0 to 2, and deserialize, serialize and
 * childSerializers all rely on those indices. The per-index element serializers come from
 * Banner.childSerializers. Decoding records which indices were seen in a bit mask and passes it,
 * with the three lists, to the Banner constructor.
 */
package ads.data;

import java.util.List;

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

public final class BannerSerializer implements GeneratedSerializer {

    /**
     * Single shared instance; the descriptor built below is tied to this same object.
     */
    public static final BannerSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        BannerSerializer bannerSerializer = new BannerSerializer();
        INSTANCE = bannerSerializer;
        // The element count 3 must match the number of addElement calls. The order of those calls
        // assigns indices 0, 1 and 2, which the element reads, writes and childSerializers index
        // by. false marks each element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.data.ImpObject.Banner", bannerSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("format", false);
        pluginGeneratedSerialDescriptor.addElement("mimes", false);
        pluginGeneratedSerialDescriptor.addElement("api", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        List list;
        List list2;
        List list3;
        // bit mask of the elements that were read
        int i;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] serializerArr = Banner.childSerializers;
        // In sequential mode the format supplies the elements in declared order with no index
        // lookups. All three are read directly, with null as the previous value, and the mask is
        // fixed at 7 (bits 1, 2 and 4).
        if (beginStructure.decodeSequentially()) {
            List list4 = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, serializerArr[0], (Object) null);
            i = 7;
            List list5 = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, serializerArr[1], (Object) null);
            list = list4;
            list3 = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, serializerArr[2], (Object) null);
            list2 = list5;
        } else {
            list = null;
            boolean z = true;
            int i2 = 0;
            List list6 = null;
            List list7 = null;
            // Otherwise the format reports indices in any order until -1 marks the end. Each known
            // index sets its own bit, so input holding only format and api gives 1 | 4 = 5. Any
            // other index throws UnknownFieldException.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    // The list read so far is passed back in, so a repeated element is decoded
                    // with the earlier list as its previous value.
                    list = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, serializerArr[0], list);
                    i2 |= 1;
                } else if (decodeElementIndex == 1) {
                    list6 = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, serializerArr[1], list6);
                    i2 |= 2;
                } else {
                    if (decodeElementIndex != 2) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    list7 = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, serializerArr[2], list7);
                    i2 |= 4;
                }
            }
            i = i2;
            list2 = list6;
            list3 = list7;
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The mask tells the Banner constructor which lists were actually present; lists that were
        // never read are still null here.
        return new Banner(i, list, list2, list3);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        Banner banner = (Banner) obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] serializerArr = Banner.childSerializers;
        // All three lists are written on each call in index order, as non-nullable elements, with
        // no check for default values.
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, serializerArr[0], banner.format);
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, serializerArr[1], banner.mimes);
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, serializerArr[2], banner.api);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = Banner.childSerializers;
        // Returns a new array holding the same three serializers, so callers get their own array
        // rather than Banner.childSerializers itself.
        return new KSerializer[]{kSerializerArr[0], kSerializerArr[1], kSerializerArr[2]};
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        // Banner has no type parameters, so no serializers are needed here.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
