/*
 * Serializer for WebViewVmEventImpl with a descriptor of zero elements, so none of the event's
 * fields are written or read. serialize opens and closes an empty structure. deserialize accepts
 * only an empty structure and returns a new event with no params.
 */
package ads.analytics;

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

public final class WebViewVmEventImplSerializer implements GeneratedSerializer {
    public static final WebViewVmEventImplSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        WebViewVmEventImplSerializer instance = new WebViewVmEventImplSerializer();
        INSTANCE = instance;
        descriptor = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.analytics.TrackEventImpl.WebViewVmEventImpl", instance, 0);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        WebViewVmEventImpl value = (WebViewVmEventImpl) obj;
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        int i = WebViewVmEventImpl.version;
        output.endStructure(serialDesc);
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // In sequential mode nothing is read because there are zero elements; otherwise the first
        // index returned must be -1, the end-of-structure marker.
        if (!input.decodeSequentially()) {
            int index = input.decodeElementIndex(serialDesc);
            if (index != -1) {
                // Any index here is unknown because the descriptor declares no elements; for
                // example, input that carries a field would yield index 0 and land here.
                throw new UnknownFieldException(index);
            }
        }
        // The structure must be closed before returning in both the sequential and the indexed
        // path.
        input.endStructure(serialDesc);
        // Built with the no-argument constructor, so the result gets the base class's no-argument
        // name and null params, whatever the input held.
        return new WebViewVmEventImpl();
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Empty, which matches the zero-element descriptor.
        return new KSerializer[0];
    }
}
