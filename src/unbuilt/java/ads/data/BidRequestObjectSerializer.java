/*
 * Maps BidRequest values to and from a nine-element structure: id, imp, app, device, user, at,
 * source, regs and ext, in that index order. Child serializers come from the nested object
 * serializers. For imp, the serializer comes from BidRequest.childSerializers, an array shared
 * with the model class. Decoding records each element it reads as bit n of a mask for index n,
 * then passes that mask with all values to the BidRequest constructor. Encoding writes every
 * element except at, which is skipped while it holds its default.
 */
package ads.data;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class BidRequestObjectSerializer implements GeneratedSerializer {
    public static final BidRequestObjectSerializer INSTANCE = new BidRequestObjectSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.data.BidRequestObject",
                INSTANCE, 9);
        // Only at is flagged optional; the other eight elements are declared required, and ext is
        // the only one whose value may be null.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("imp", false);
        serialDescriptor.addElement("app", false);
        serialDescriptor.addElement("device", false);
        serialDescriptor.addElement("user", false);
        serialDescriptor.addElement("at", true);
        serialDescriptor.addElement("source", false);
        serialDescriptor.addElement("regs", false);
        serialDescriptor.addElement("ext", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The list serializer for imp is taken from the model class's array rather than built
        // here, so encoding and decoding use the same instance.
        KSerializer impSerializer = BidRequest.childSerializers[1];
        // ext is the only nullable element and is wrapped accordingly; the returned array's order
        // must match the descriptor indices 0 to 8.
        KSerializer extSerializer = BuiltinSerializersKt.getNullable(BidRequestExtSerializer.INSTANCE);
        return new KSerializer[]{StringSerializer.INSTANCE, impSerializer,
                AppObjectSerializer.INSTANCE,
                DeviceObjectSerializer.INSTANCE,
                UserSerializer.INSTANCE,
                IntSerializer.INSTANCE, SourceSerializer.INSTANCE,
                RegsSerializer.INSTANCE, extSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // This is the same shared array as in childSerializers, and only slot 1, for imp, is used
        // from it.
        KSerializer[] serializers = BidRequest.childSerializers;
        List imp;
        String id;
        Regs regs;
        Source source;
        int at;
        Device device;
        Ext ext;
        User user;
        AppObject app;
        // bit mask of the elements that were read
        int seen;
        // Sequential formats deliver all nine elements in order, so each one is read by its fixed
        // index without a loop.
        if (input.decodeSequentially()) {
            id = input.decodeStringElement(desc, 0);
            imp = (List) input.decodeSerializableElement(desc, 1, serializers[1], null);
            app = (AppObject) input.decodeSerializableElement(desc, 2,
                    AppObjectSerializer.INSTANCE, null);
            device = (Device) input.decodeSerializableElement(desc, 3,
                    DeviceObjectSerializer.INSTANCE, null);
            user = (User) input.decodeSerializableElement(desc, 4,
                    UserSerializer.INSTANCE, null);
            at = input.decodeIntElement(desc, 5);
            source = (Source) input.decodeSerializableElement(desc, 6,
                    SourceSerializer.INSTANCE, null);
            regs = (Regs) input.decodeSerializableElement(desc, 7,
                    RegsSerializer.INSTANCE, null);
            ext = (Ext) input.decodeNullableSerializableElement(desc, 8,
                    BidRequestExtSerializer.INSTANCE, null);
            // 511 is 0x1FF, nine set bits, one per element.
            seen = 511;
        } else {
            int reading = 1;
            // at starts at 0 here, not at its encoding default, so a missing at reaches the
            // constructor as 0 with bit 0x20 of seen clear.
            at = 0;
            ext = null;
            source = null;
            regs = null;
            user = null;
            device = null;
            id = null;
            imp = null;
            seen = 0;
            app = null;
            while (reading != 0) {
                // The loop runs until the decoder returns -1; indices may arrive in any order, and
                // each case ORs in 1 shifted left by its index.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        id = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        // Each object element passes its current value as the previous value, so
                        // the format has the earlier result if the key repeats.
                        imp = (List) input.decodeSerializableElement(desc, 1, serializers[1], imp);
                        seen |= 2;
                        continue;
                    case 2:
                        app = (AppObject) input.decodeSerializableElement(desc, 2,
                                AppObjectSerializer.INSTANCE, app);
                        seen |= 4;
                        continue;
                    case 3:
                        device = (Device) input.decodeSerializableElement(desc, 3,
                                DeviceObjectSerializer.INSTANCE, device);
                        seen |= 8;
                        continue;
                    case 4:
                        user = (User) input.decodeSerializableElement(desc,
                                4, UserSerializer.INSTANCE,
                                user);
                        seen |= 0x10;
                        continue;
                    case 5:
                        // at is a primitive int, so it is read directly rather than through a
                        // nested serializer.
                        at = input.decodeIntElement(desc, 5);
                        seen |= 0x20;
                        continue;
                    case 6:
                        source = (Source) input.decodeSerializableElement(desc, 6,
                                SourceSerializer.INSTANCE, source);
                        seen |= 0x40;
                        continue;
                    case 7:
                        regs = (Regs) input.decodeSerializableElement(desc, 7,
                                RegsSerializer.INSTANCE, regs);
                        seen |= 0x80;
                        continue;
                    case 8:
                        // The nullable decode lets an explicit null for ext come through as null
                        // while still setting bit 0x100.
                        ext = (Ext) input.decodeNullableSerializableElement(desc, 8,
                                BidRequestExtSerializer.INSTANCE, ext);
                        seen |= 0x100;
                        continue;
                    default:
                        // Indices above 8 do not exist in this descriptor, so they raise
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
        }
        input.endStructure(desc);
        // Elements absent from unordered input arrive as null, or 0 for at, with their bits clear;
        // for example, input holding only id and imp gives seen == 3.
        return new BidRequest(seen, id, imp, app, device, user,
                at, source, regs, ext);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        BidRequest value = (BidRequest) o;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // This is the same shared serializer array used in decoding, so imp is written with the
        // same serializer it is read with.
        KSerializer[] serializers = BidRequest.childSerializers;
        String id = value.id;
        int at = value.at;
        // Elements are written in index order 0 to 8, matching the descriptor, which sequential
        // decoders rely on.
        output.encodeStringElement(desc, 0, id);
        output.encodeSerializableElement(desc, 1, serializers[1],
                value.imp);
        output.encodeSerializableElement(desc, 2, AppObjectSerializer.INSTANCE,
                value.app);
        output.encodeSerializableElement(desc, 3, DeviceObjectSerializer.INSTANCE,
                value.device);
        output.encodeSerializableElement(desc, 4,
                UserSerializer.INSTANCE,
                value.user);
        // "at" is optional and left out while it holds its default of 1
        if (output.shouldEncodeElementDefault(desc, 5) || at != 1) {
            output.encodeIntElement(desc, 5, at);
        }
        output.encodeSerializableElement(desc, 6, SourceSerializer.INSTANCE,
                value.source);
        output.encodeSerializableElement(desc, 7, RegsSerializer.INSTANCE,
                value.regs);
        // ext is declared required, so it is written even when null rather than skipped.
        output.encodeNullableSerializableElement(desc, 8, BidRequestExtSerializer.INSTANCE,
                value.ext);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // BidRequest has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
