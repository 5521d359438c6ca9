/*
 * Serializes the id/data pair, handing the nested structure to DataSerializer.instance in both
 * directions. The descriptor's two indices tie childSerializers, deserialize and serialize
 * together. Reading tracks which elements arrived in a bitmask and passes that mask on to the
 * DataAsset constructor together with the values.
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

/**
 * Serializer for the element-asset record: writes an int "id" and a nested "data" structure, and
 * builds a DataAsset from them when reading.
 */
public final class DataAssetSerializer implements GeneratedSerializer {
    /**
     * Created before the static block runs, so the descriptor is handed a non-null reference.
     */
    public static final DataAssetSerializer instance = new DataAssetSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.data.NativeAdm.DataAsset", instance, 2);
        // Both elements are marked required (isOptional is false), which is why serialize writes
        // them without any default check.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("data", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE, DataSerializer.instance};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Bit 0 is set for "id" and bit 1 for "data", so 3 means both arrived.
        int seen = 0;
        // This starts at 0 and stays 0 if "id" never appears; only the bitmask tells that case
        // apart from a real 0.
        int id = 0;
        Data data = null;
        if (input.decodeSequentially()) {
            // Sequential formats deliver every element in declaration order.
            id = input.decodeIntElement(serialDescriptor, 0);
            data = (Data) input.decodeSerializableElement(serialDescriptor, 1, DataSerializer.instance, null);
            seen = 3;
        } else {
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = input.decodeElementIndex(serialDescriptor);
                // -1 signals the end of the structure.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    id = input.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    data = (Data) input.decodeSerializableElement(serialDescriptor, 1, DataSerializer.instance, data);
                    seen |= 2;
                } else {
                    // An index other than 0 or 1 does not belong to this descriptor, so decoding
                    // stops with an error.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        input.endStructure(serialDescriptor);
        // Presence is not checked in this method; the seen mask goes to the constructor as its
        // first argument, ahead of the values.
        return new DataAsset(seen, id, data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Neither element is optional, so the value is written straight through with no
        // shouldEncodeElementDefault checks.
        DataAsset self = (DataAsset) value;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeIntElement(serialDescriptor, 0, self.id);
        output.encodeSerializableElement(serialDescriptor, 1, DataSerializer.instance, self.data);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
