/*
 * Converts Geo location records to and from a kotlinx.serialization format as five nullable
 * elements: lat and lon as floats, type and utcoffset as ints, and country as a string. The static
 * descriptor fixes element indices 0 to 4, which deserialize, serialize and childSerializers
 * share, and marks only country as optional. Decoding collects the values plus a bit mask of the
 * indices seen and passes both to the Geo constructor. Encoding writes every element except
 * country, which it can leave out when null.
 */
package ads.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class GeoSerializer implements GeneratedSerializer {

    public static final GeoSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        GeoSerializer geoSerializer = new GeoSerializer();
        INSTANCE = geoSerializer;
        // Five elements are declared. The order of the addElement calls sets the indices: lat 0,
        // lon 1, type 2, country 3, utcoffset 4. The true on country is the only optional flag.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.data.DeviceObject.Geo", geoSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("lat", false);
        pluginGeneratedSerialDescriptor.addElement("lon", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("country", true);
        pluginGeneratedSerialDescriptor.addElement("utcoffset", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        String str;
        // bit mask of the elements that were read
        int i;
        Float f;
        Integer num;
        Float f2;
        Integer num2;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        String str2 = null;
        // Sequential decoding reads the five elements in declared order, each of which may be
        // null, and sets the mask to 31, every bit from 1 to 16.
        if (beginStructure.decodeSequentially()) {
            FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
            // One FloatSerializer instance serves both lat and lon, and below one IntSerializer
            // serves both type and utcoffset.
            Float f3 = (Float) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, floatSerializer, null);
            Float f4 = (Float) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, floatSerializer, null);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            Integer num3 = (Integer) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, intSerializer, null);
            String str3 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, null);
            num2 = (Integer) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, intSerializer, null);
            num = num3;
            f2 = f3;
            f = f4;
            str = str3;
            i = 31;
        } else {
            int i2 = 0;
            Float f5 = null;
            Float f6 = null;
            Integer num4 = null;
            Integer num5 = null;
            boolean z = true;
            // Index-driven decoding runs until -1. Each index stores into its own local and ORs in
            // its bit, so input with only lat, lon and utcoffset gives 1 | 2 | 16 = 19, and absent
            // elements stay null. Any index outside 0 to 4 throws UnknownFieldException.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    // The current value is passed as the previous value, so a repeated element is
                    // read with the earlier value available to the decoder.
                    f5 = (Float) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, FloatSerializer.INSTANCE, f5);
                    i2 |= 1;
                } else if (decodeElementIndex == 1) {
                    f6 = (Float) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, FloatSerializer.INSTANCE, f6);
                    i2 |= 2;
                } else if (decodeElementIndex == 2) {
                    num4 = (Integer) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, IntSerializer.INSTANCE, num4);
                    i2 |= 4;
                } else if (decodeElementIndex == 3) {
                    str2 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, str2);
                    i2 |= 8;
                } else {
                    if (decodeElementIndex != 4) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    num5 = (Integer) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, IntSerializer.INSTANCE, num5);
                    i2 |= 16;
                }
            }
            // The loop's locals are copied into the same variables the sequential branch fills, so
            // one constructor call below serves both branches.
            str = str2;
            i = i2;
            f = f6;
            num = num4;
            f2 = f5;
            num2 = num5;
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Argument order is mask, lat, lon, type, country, utcoffset, matching the element indices
        // rather than the order in which the locals are declared.
        return new Geo(i, f2, f, num, str, num2);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        Geo geo = (Geo) obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
        // latitude, longitude and locationType are passed to the encoder on each call, even when
        // null.
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, floatSerializer, geo.latitude);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, floatSerializer, geo.longitude);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, intSerializer, geo.locationType);
        // country is the only element that can be skipped. It is written when it is non-null, or
        // when the format asks for default values through shouldEncodeElementDefault; otherwise a
        // null country is left out.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || geo.country != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, geo.country);
        }
        // utcOffset is written unconditionally, like the first three, even though it follows the
        // optional country.
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, intSerializer, geo.utcOffset);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] childSerializers() {
        FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
        // Each child serializer is wrapped with getNullable to match the nullable decode and
        // encode calls. The same float serializer is used for both lat and lon.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(floatSerializer), BuiltinSerializersKt.getNullable(floatSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        // Geo has no type parameters, so an empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
