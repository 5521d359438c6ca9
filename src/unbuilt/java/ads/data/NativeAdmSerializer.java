/*
 * Converts NativeAdm to and from kotlinx.serialization formats as a structure with one required
 * element, native, holding an AdMarkup that AdMarkupSerializer handles. The static initializer
 * builds the single shared instance and descriptor. deserialize checks the presence bitmask itself
 * and then passes only the decoded markup to NativeAdm's constructor. serialize writes the markup
 * it reads through getNative.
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
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class NativeAdmSerializer implements GeneratedSerializer {

    public static final NativeAdmSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        NativeAdmSerializer obj = new NativeAdmSerializer();
        instance = obj;
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.data.NativeAdm", obj, 1);
        descriptor2.addElement("native", false);
        descriptor = descriptor2;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The nested AdMarkup is delegated to AdMarkupSerializer, the same instance used to decode
        // and encode element 0.
        return new KSerializer[]{AdMarkupSerializer.instance};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        boolean decodeSequentially = beginStructure.decodeSequentially();
        int seen = 0;
        boolean reading = true;
        AdMarkup adMarkup = null;
        if (decodeSequentially) {
            // Sequential mode has no earlier value, so null is passed as the previous value and
            // seen is set to 1 directly.
            adMarkup = (AdMarkup) beginStructure.decodeSerializableElement(descriptor2, 0, AdMarkupSerializer.instance, null);
            seen = 1;
        } else {
            while (reading) {
                // -1 ends the structure, and any index other than 0 throws UnknownFieldException;
                // an empty structure leaves adMarkup null and seen at 0.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    // The current adMarkup is passed as the previous value, so if native appears
                    // more than once the decoder receives the earlier result and may merge into it
                    // or replace it; the reference kept is the one from the last decode.
                    adMarkup = (AdMarkup) beginStructure.decodeSerializableElement(descriptor2, 0, AdMarkupSerializer.instance, adMarkup);
                    seen |= 1;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        beginStructure.endStructure(descriptor2);
        // The seen mask is checked here, so a missing "native" element fails before NativeAdm is
        // built.
        if (seen != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, descriptor2);
        }
        return new NativeAdm(adMarkup);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        NativeAdm self = (NativeAdm) value;
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder encoder2 = encoder.beginStructure(descriptor2);
        encoder2.encodeSerializableElement(descriptor2, 0, AdMarkupSerializer.instance, self.getNative());
        encoder2.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
