/*
 * Converts ClickCoordinate to and from kotlinx.serialization encoders as a twelve-element
 * structure whose element order is fixed by the static descriptor. deserialize records in a bit
 * mask which elements arrived and hands that mask to ClickCoordinate's mask-taking constructor,
 * which rejects missing required elements and fills in absent optional ones. serialize skips
 * optional elements that equal those same defaults unless the encoder asks for defaults.
 * childSerializers and the decode and encode calls all address elements by the same indices, so
 * adding or reordering an element means changing every one of them together.
 */
package ads.analytics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class ClickCoordinateSerializer implements GeneratedSerializer {

    /**
     * This single shared instance is declared before the static block, so it is already assigned
     * when the descriptor below refers back to it.
     */
    public static final ClickCoordinateSerializer INSTANCE = new ClickCoordinateSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {

        // The boolean passed to each addElement marks that element optional; the required ones
        // (indices 0 to 5, 7 and 8) make up the 447 mask checked in ClickCoordinate.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.analytics.ClickCoordinate", INSTANCE, 12);
        descriptor2.addElement("x0", false);
        descriptor2.addElement("y0", false);
        descriptor2.addElement("x", false);
        descriptor2.addElement("y", false);
        descriptor2.addElement("d", false);
        descriptor2.addElement("r", false);
        descriptor2.addElement("t", true);
        descriptor2.addElement("sw", false);
        descriptor2.addElement("sh", false);
        descriptor2.addElement("e", true);
        descriptor2.addElement("ct", true);
        descriptor2.addElement("ucd", true);
        descriptor = descriptor2;
    }

    @Override
    public final Object deserialize(Decoder decoder) {

        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        int x0;
        int y0;
        int x;
        int y;
        long d;
        ViewRect r;
        ViewRect t;
        int sw;
        int sh;
        String e;
        boolean ct;
        long ucd;
        int seen;
        // When the decoder reads elements in descriptor order, each one is read once by index and
        // the mask is set to 4095, which has all twelve bits set.
        if (input.decodeSequentially()) {
            x0 = input.decodeIntElement(serialDesc, 0);
            y0 = input.decodeIntElement(serialDesc, 1);
            x = input.decodeIntElement(serialDesc, 2);
            y = input.decodeIntElement(serialDesc, 3);
            d = input.decodeLongElement(serialDesc, 4);
            ViewRectSerializer rectSerializer = ViewRectSerializer.INSTANCE;
            r = (ViewRect) input.decodeSerializableElement(serialDesc, 5, rectSerializer, null);
            t = (ViewRect) input.decodeNullableSerializableElement(serialDesc, 6, rectSerializer, null);
            sw = input.decodeIntElement(serialDesc, 7);
            sh = input.decodeIntElement(serialDesc, 8);
            e = (String) input.decodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, null);
            ct = input.decodeBooleanElement(serialDesc, 10);
            ucd = input.decodeLongElement(serialDesc, 11);
            seen = 4095;
        } else {
            // These are placeholders; a required element left at 0 or null here is caught by the
            // constructor's mask check rather than used.
            boolean reading = true;
            x0 = 0;
            y0 = 0;
            x = 0;
            y = 0;
            d = 0L;
            r = null;
            t = null;
            sw = 0;
            sh = 0;
            e = null;
            ct = false;
            ucd = 0L;
            seen = 0;
            while (reading) {
                // Elements may arrive in any order, and -1 is CompositeDecoder.DECODE_DONE, which
                // ends the loop.
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        x0 = input.decodeIntElement(serialDesc, 0);
                        // Each case sets the bit at its element index; for example, index 7 (sw)
                        // sets 128.
                        seen |= 1;
                        break;
                    case 1:
                        y0 = input.decodeIntElement(serialDesc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        x = input.decodeIntElement(serialDesc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        y = input.decodeIntElement(serialDesc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        d = input.decodeLongElement(serialDesc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        // The value decoded so far is passed as the previous value, so a repeated
                        // element reaches the serializer together with the earlier result.
                        r = (ViewRect) input.decodeSerializableElement(serialDesc, 5, ViewRectSerializer.INSTANCE, r);
                        seen |= 32;
                        break;
                    case 6:
                        t = (ViewRect) input.decodeNullableSerializableElement(serialDesc, 6, ViewRectSerializer.INSTANCE, t);
                        seen |= 64;
                        break;
                    case 7:
                        sw = input.decodeIntElement(serialDesc, 7);
                        seen |= 128;
                        break;
                    case 8:
                        sh = input.decodeIntElement(serialDesc, 8);
                        seen |= 256;
                        break;
                    case 9:
                        e = (String) input.decodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, e);
                        seen |= 512;
                        break;
                    case 10:
                        ct = input.decodeBooleanElement(serialDesc, 10);
                        seen |= 1024;
                        break;
                    case 11:
                        // ucd starts at 0 above, but if this case never runs, bit 2048 stays clear
                        // and the constructor substitutes -1.
                        ucd = input.decodeLongElement(serialDesc, 11);
                        seen |= 2048;
                        break;
                    default:
                        // An index outside 0 to 11 means the decoder reported an element that this
                        // descriptor does not declare.
                        throw new UnknownFieldException(index);
                }
            }
        }
        // endStructure follows the last element read, so the decoder closes the structure before
        // the object is built.
        input.endStructure(serialDesc);
        return new ClickCoordinate(seen, x0, y0, x, y, d, r, t, sw, sh, e, ct, ucd);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // ClickCoordinate has no type parameters, so there are no parameter serializers to return.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {

        ClickCoordinate coordinate = (ClickCoordinate) obj;

        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        int x0 = coordinate.x0;
        String e = coordinate.e;
        ViewRect t = coordinate.t;
        output.encodeIntElement(serialDesc, 0, x0);
        output.encodeIntElement(serialDesc, 1, coordinate.y0);
        output.encodeIntElement(serialDesc, 2, coordinate.x);
        output.encodeIntElement(serialDesc, 3, coordinate.y);
        output.encodeLongElement(serialDesc, 4, coordinate.d);
        output.encodeSerializableElement(serialDesc, 5, ViewRectSerializer.INSTANCE, coordinate.r);
        // An optional element is written only when the encoder asks for defaults or the value
        // differs from its decode default (null, false or -1), so a record decoded from an
        // encoding that omitted it comes back with the same value.
        if (output.shouldEncodeElementDefault(serialDesc, 6) || t != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, ViewRectSerializer.INSTANCE, t);
        }
        output.encodeIntElement(serialDesc, 7, coordinate.sw);
        output.encodeIntElement(serialDesc, 8, coordinate.sh);
        if (output.shouldEncodeElementDefault(serialDesc, 9) || e != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, e);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || coordinate.ct) {
            output.encodeBooleanElement(serialDesc, 10, coordinate.ct);
        }
        // For example, ucd = -1 with defaults not requested writes nothing; decoding then finds
        // bit 2048 clear and restores -1.
        if (output.shouldEncodeElementDefault(serialDesc, 11) || coordinate.ucd != -1) {
            output.encodeLongElement(serialDesc, 11, coordinate.ucd);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order and nullability here must mirror the descriptor; t and e are wrapped as
        // nullable because they may decode as null.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, ViewRectSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ViewRectSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, LongSerializer.INSTANCE};
    }
}
