/*
 * Converts ViewRect to and from any kotlinx.serialization format as a structure of four int
 * elements, l, t, r and b at indices 0 to 3. The static block builds one shared instance and the
 * descriptor that every method hands to the encoder or decoder. deserialize collects the values
 * plus a bitmask of the indices it read, then passes both to ViewRect's mask-checking constructor,
 * so a missing field makes construction fail there. serialize has no branches and writes all four
 * elements in index order.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class ViewRectSerializer implements GeneratedSerializer {
    public static final ViewRectSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the descriptor's element indices; every element uses the built-in int
        // serializer.
        return new KSerializer[]{
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE
        };
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // ViewRect is not generic, so there are no type-parameter serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int left;
        int top;
        int right;
        int bottom;
        int seen;
        CompositeDecoder deca;
        // This structure stays open until the endStructure call below, after every element has
        // been read.
        deca = decoder.beginStructure(descriptor);
        // A format that decodes sequentially delivers the elements in declaration order with none
        // skipped, so each index is read once and seen is set to 15, all four bits.
        if (deca.decodeSequentially()) {
            left = deca.decodeIntElement(descriptor, 0);
            top = deca.decodeIntElement(descriptor, 1);
            right = deca.decodeIntElement(descriptor, 2);
            bottom = deca.decodeIntElement(descriptor, 3);
            seen = 15;
        } else {
            // A default of 0 reaches the constructor only with its bit unset, so the object is
            // rejected.
            left = 0;
            top = 0;
            right = 0;
            bottom = 0;
            seen = 0;
            // Otherwise the format names each element as it arrives, in any order; each case
            // stores the value and sets its bit, e.g. reading t then l gives seen 2, then 3.
            while (true) {
                int index = deca.decodeElementIndex(descriptor);

                switch (index) {
                    case 0:
                        left = deca.decodeIntElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        top = deca.decodeIntElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        right = deca.decodeIntElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        bottom = deca.decodeIntElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    // This break leaves only the switch; the break after the switch then ends the
                    // loop, and element cases skip that break through continue.
                    case CompositeDecoder.DECODE_DONE:
                        break;
                    default:
                        // An index outside 0 to 3 has no field to store into, so decoding fails.
                        throw new UnknownFieldException(index);
                }
                break;
            }
        }

        deca.endStructure(descriptor);
        // The constructor compares seen & 0xf with 15; if r was never sent, seen is 11 and
        // construction fails.
        return new ViewRect(seen, left, top, right, bottom);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ViewRect self = (ViewRect) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeIntElement(descriptor, 0, self.l);
        output.encodeIntElement(descriptor, 1, self.t);
        output.encodeIntElement(descriptor, 2, self.r);
        output.encodeIntElement(descriptor, 3, self.b);
        output.endStructure(descriptor);

    }

    static {
        INSTANCE = new ViewRectSerializer();
        descriptor = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.analytics.ViewRect", INSTANCE, 4);
        // False marks each element as required, which matches the four-bit check in ViewRect.
        descriptor.addElement("l", false);
        descriptor.addElement("t", false);
        descriptor.addElement("r", false);
        descriptor.addElement("b", false);
    }
}
