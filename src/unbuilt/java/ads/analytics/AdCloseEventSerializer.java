/*
 * Converts AdCloseEvent to and from kotlinx.serialization formats using a fixed descriptor of
 * eleven elements. serialize writes the fields in index order and skips a null connectionType or
 * vpn unless the format asks for defaults. deserialize reads all elements in order when the
 * decoder allows sequential decoding; otherwise it loops over element indexes and records each
 * field it sees in a bit mask. The values and the mask go to the AdCloseEvent mask constructor,
 * which enforces the required fields. Index positions must agree across the descriptor,
 * childSerializers, both methods and AdCloseEvent.fieldSerializers.
 */
package ads.analytics;

import com.opera.ads.config.AdType;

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

public final class AdCloseEventSerializer implements GeneratedSerializer<AdCloseEvent> {
    /**
     * Built once in the static block; its element indexes 0-10 are the indexes used by every
     * encode and decode call below.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;
    /**
     * The descriptor is created with a reference to this singleton. Java runs static initialisers
     * in textual order, so this field is set before the static block runs.
     */
    public static final AdCloseEventSerializer instance = new AdCloseEventSerializer();

    static {
        // The serial name is a separate string from the Java class name, and it is the name
        // formats see. The flag on each element marks it optional; it is true only for
        // connectionType and vpn, matching bits 0x10 and 0x20, which AdCloseEvent treats as
        // optional.
        descriptor = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.analytics.AdCloseEvent", instance, 11);
        descriptor.addElement("reqId", false);
        descriptor.addElement("placementId", false);
        descriptor.addElement("crId", false);
        descriptor.addElement("adType", false);
        descriptor.addElement("connectionType", true);
        descriptor.addElement("vpn", true);
        descriptor.addElement("duration", false);
        // pn, o2rd, r2vd and v2cd are the wire keys for pageNumber, openToRender, renderToView and
        // viewToClose, so renaming those Java fields does not change the output.
        descriptor.addElement("pn", false);
        descriptor.addElement("o2rd", false);
        descriptor.addElement("r2vd", false);
        descriptor.addElement("v2cd", false);
    }

    /**
     * Gives one serializer per element in index order; the two optional fields use nullable
     * wrappers, so null is a valid encoded value for them.
     */
    @Override
    public KSerializer<?>[] childSerializers() {
        final KSerializer<?>[] fieldSerializers = AdCloseEvent.fieldSerializers;
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                fieldSerializers[3],
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                LongSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                LongSerializer.INSTANCE,
                LongSerializer.INSTANCE,
                LongSerializer.INSTANCE
        };
    }

    @Override
    public AdCloseEvent deserialize(Decoder decoder) {
        final PluginGeneratedSerialDescriptor descriptor = AdCloseEventSerializer.descriptor;
        final CompositeDecoder d = decoder.beginStructure(descriptor);
        String reqId = null;
        String placementId = null;
        String crId = null;
        AdType adType = null;
        String connectionType = null;
        Boolean vpn = null;
        long duration = 0;
        int pageNumber = 0;
        long openToRender = 0;
        long renderToView = 0;
        long viewToClose = 0;
        // Bit i is set when element i is read; for example, reading only reqId and adType yields
        // 1|8 = 9.
        int bitMap = 0;

        final KSerializer<Object>[] fieldSerializers = AdCloseEvent.fieldSerializers;

        boolean decode = true;

        // Sequential mode reads every element in index order without asking for indexes, so all
        // eleven bits are set at once (2047 = 0x7ff).
        if (d.decodeSequentially()) {

            reqId = d.decodeStringElement(descriptor, 0);
            placementId = d.decodeStringElement(descriptor, 1);
            crId = d.decodeStringElement(descriptor, 2);
            adType = (AdType) d.decodeSerializableElement(descriptor, 3, fieldSerializers[3], adType);
            connectionType = d.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, connectionType);
            vpn = d.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, vpn);
            duration = d.decodeLongElement(descriptor, 6);
            pageNumber = d.decodeIntElement(descriptor, 7);
            openToRender = d.decodeLongElement(descriptor, 8);
            renderToView = d.decodeLongElement(descriptor, 9);
            viewToClose = d.decodeLongElement(descriptor, 10);

            bitMap = 2047;
            decode = false;
        }

        // Loops until the decoder returns DECODE_DONE. A key seen twice is decoded again and its
        // later value wins, with its bit already set.
        while (decode) {

            final int index = d.decodeElementIndex(descriptor);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:

                    decode = false;
                    // end of fields has been reached
                    break;
                case 0:

                    reqId = d.decodeStringElement(descriptor, 0);
                    bitMap |= 1;
                    break;
                case 1:

                    placementId = d.decodeStringElement(descriptor, 1);
                    bitMap |= 2;
                    break;
                case 2:

                    crId = d.decodeStringElement(descriptor, 2);
                    bitMap |= 4;
                    break;
                case 3:

                    adType = (AdType) d.decodeSerializableElement(descriptor, 3, fieldSerializers[3], adType);
                    bitMap |= 8;
                    break;
                case 4:

                    connectionType = d.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, connectionType);
                    bitMap |= 16;
                    break;
                case 5:
                    vpn = d.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, vpn);
                    bitMap |= 32;
                    break;
                case 6:

                    duration = d.decodeLongElement(descriptor, 6);
                    bitMap |= 64;
                    break;
                case 7:

                    pageNumber = d.decodeIntElement(descriptor, 7);
                    bitMap |= 128;
                    break;
                case 8:

                    openToRender = d.decodeLongElement(descriptor, 8);
                    bitMap |= 256;
                    break;
                case 9:

                    renderToView = d.decodeLongElement(descriptor, 9);
                    bitMap |= 512;
                    break;
                case 10:

                    viewToClose = d.decodeLongElement(descriptor, 10);
                    bitMap |= 1024;
                    break;
                default:
                    // An index outside 0-10 means the decoder found an element this descriptor
                    // does not list.
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure follows the last read, so the structure is closed before the constructor
        // checks the mask.
        d.endStructure(descriptor);
        // Missing required fields are caught only here, by the constructor's mask check, and not
        // while reading.
        return new AdCloseEvent(bitMap, reqId, placementId, crId, adType, connectionType, vpn, duration, pageNumber, openToRender, renderToView, viewToClose);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // AdCloseEvent has no type parameters, so this array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, AdCloseEvent obj) {
        final PluginGeneratedSerialDescriptor descriptor = AdCloseEventSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        final KSerializer<Object>[] closeFieldSerializers = AdCloseEvent.fieldSerializers;

        final String reqId = obj.reqId;

        final Boolean vpn = obj.vpn;

        final String connectionType = obj.connectionType;

        output.encodeStringElement(descriptor, 0, reqId);
        output.encodeStringElement(descriptor, 1, obj.placementId);
        output.encodeStringElement(descriptor, 2, obj.crId);
        output.encodeSerializableElement(descriptor, 3, closeFieldSerializers[3], obj.adType);

        // A null optional field is written only when the format asks for defaults. A non-null one
        // is always written, so decoding sets its bit and keeps the value.
        if (output.shouldEncodeElementDefault(descriptor, 4) || connectionType != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, connectionType);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || vpn != null) {
            output.encodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, vpn);
        }
        // The required primitives are always written, which matches the mask the constructor
        // checks on the way back.
        output.encodeLongElement(descriptor, 6, obj.duration);
        output.encodeIntElement(descriptor, 7, obj.pageNumber);
        output.encodeLongElement(descriptor, 8, obj.openToRender);
        output.encodeLongElement(descriptor, 9, obj.renderToView);
        output.encodeLongElement(descriptor, 10, obj.viewToClose);

        output.endStructure(descriptor);
    }
}
