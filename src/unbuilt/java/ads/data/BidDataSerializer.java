/*
 * Converts BidData values to and from any kotlinx.serialization format as a structure of sixteen
 * indexed elements. The static block builds one shared descriptor whose element order fixes the
 * index of every field. serialize writes elements by those indices, and deserialize reads them
 * back either in one fixed pass or by asking the decoder for each next index. childSerializers
 * reports the per-index serializers in the same order, and the list serializers at indices 9 and
 * 10 come from BidData's static childSerializers array, so both classes must agree on those
 * indices.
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Holds no per-call state; every method works only on its arguments and the static descriptor, so
 * the single INSTANCE serves every call.
 */
public final class BidDataSerializer implements GeneratedSerializer<BidData> {

    /**
     * Assigned in the static block before the descriptor is built, because the descriptor
     * constructor takes this serializer as an argument.
     */
    public static final BidDataSerializer INSTANCE;
    /**
     * Describes the sixteen elements; its names and optional flags are set once in the static
     * block and returned by getDescriptor.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    /**
     * Writes required elements unconditionally and optional ones only when they differ from their
     * default or the format asks for defaults.
     */
    @Override
    public void serialize(final Encoder encoder, final BidData value) {
        final SerialDescriptor descriptor = getDescriptor();
        // beginStructure is paired with endStructure at the end; every element write in between
        // goes through this compositeOutput with the same descriptor.
        final CompositeEncoder compositeOutput = encoder.beginStructure(descriptor);
        // Used only for indices 9 and 10, the two list elements whose serializers are kept in
        // BidData.
        final KSerializer[] childSerializers = BidData.childSerializers;

        // Indices 0 to 4 are required in the descriptor, so they are written with no default
        // check, using the non-null string and primitive int encoders.
        compositeOutput.encodeStringElement(descriptor, 0, value.id);
        compositeOutput.encodeStringElement(descriptor, 1, value.impid);
        compositeOutput.encodeStringElement(descriptor, 2, value.adm);
        compositeOutput.encodeIntElement(descriptor, 3, value.exp);
        compositeOutput.encodeStringElement(descriptor, 4, value.cid);
        // Optional elements whose default is null follow one pattern: written if
        // shouldEncodeElementDefault says the format wants defaults, or if the value is non-null;
        // under default settings a null adid is simply omitted.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 5)
                || (value.adid != null)) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 5,
                    StringSerializer.INSTANCE, value.adid);
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 6)
                || (value.crid != null)) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 6,
                    StringSerializer.INSTANCE, value.crid);
        }
        // w and h default to 0, so only a differing value is written
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 7)
                || (value.w == null) || (value.w.intValue() != 0)) {
            // Under default settings a w of 0 is skipped, a null w is still written because null
            // differs from 0, and w = 300 is written as element 7.
            compositeOutput.encodeNullableSerializableElement(descriptor, 7,
                    IntSerializer.INSTANCE, value.w);
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 8)
                || (value.h == null) || (value.h.intValue() != 0)) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 8,
                    IntSerializer.INSTANCE, value.h);
        }
        // adomain and cat use the list serializers from BidData at the same indices as in the
        // descriptor.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 9)
                || (value.adomain != null)) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 9,
                    childSerializers[9], value.adomain);
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 10)
                || (value.cat != null)) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 10,
                    childSerializers[10], value.cat);
        }
        // ext is required and non-nullable, so it is always written through the BidExt serializer
        // with no default check.
        compositeOutput.encodeSerializableElement(descriptor, 11, BidExtSerializer.INSTANCE,
                value.ext);
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 12)
                || (value.nurl != null)) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 12,
                    StringSerializer.INSTANCE, value.nurl);
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 13)
                || (value.lurl != null)) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 13,
                    StringSerializer.INSTANCE, value.lurl);
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 14)
                || (value.bundle != null)) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 14,
                    StringSerializer.INSTANCE, value.bundle);
        }
        // price is the last element, index 15; a new element would need a matching index here, in
        // deserialize, in childSerializers and in the static block.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 15)
                || (value.price != null)) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 15,
                    DoubleSerializer.INSTANCE, value.price);
        }
        compositeOutput.endStructure(descriptor);
    }

    /**
     * Rebuilds a BidData from the decoder, tracking in a bit mask which of the sixteen elements
     * were read, and hands that mask to the BidData constructor along with the values.
     */
    @Override
    public BidData deserialize(Decoder decoder) {
        String id;
        String impid;
        String cid;
        String crid;
        String bundle;
        String lurl;
        String adid;
        String nurl;
        String adm;
        Integer w;
        Integer h;

        int exp;
        Double price;
        List cat2;
        List adomain;
        BidExt ext;
        final SerialDescriptor descriptor = getDescriptor();
        // Opens the structure; one of the two reading strategies below runs before endStructure
        // closes it.
        final CompositeDecoder compositeInput = decoder.beginStructure(descriptor);
        final KSerializer[] childSerializers = BidData.childSerializers;
        // bit mask of the elements that were read
        int localObject = 0;

        // When a format declares that all elements arrive in descriptor order with none missing,
        // every index is read once, in order, without decodeElementIndex.
        if(compositeInput.decodeSequentially()) {
            id = compositeInput.decodeStringElement(descriptor, 0);
            impid = compositeInput.decodeStringElement(descriptor, 1);
            adm = compositeInput.decodeStringElement(descriptor, 2);
            exp = compositeInput.decodeIntElement(descriptor, 3);
            cid = compositeInput.decodeStringElement(descriptor, 4);
            adid = compositeInput.decodeNullableSerializableElement(descriptor, 5,
                    StringSerializer.INSTANCE, null);
            crid = compositeInput.decodeNullableSerializableElement(descriptor, 6,
                    StringSerializer.INSTANCE, null);
            w = compositeInput.decodeNullableSerializableElement(descriptor, 7,
                    IntSerializer.INSTANCE, null);
            h = compositeInput.decodeNullableSerializableElement(descriptor, 8,
                    IntSerializer.INSTANCE, null);
            adomain = (List) compositeInput.decodeNullableSerializableElement(descriptor, 9,
                    childSerializers[9], null);
            cat2 = (List) compositeInput.decodeNullableSerializableElement(descriptor, 10,
                    childSerializers[10], null);
            ext = (BidExt) compositeInput.decodeSerializableElement(descriptor, 11, BidExtSerializer.INSTANCE, null);
            nurl = compositeInput.decodeNullableSerializableElement(descriptor, 12,
                    StringSerializer.INSTANCE, null);
            lurl = compositeInput.decodeNullableSerializableElement(descriptor, 13,
                    StringSerializer.INSTANCE, null);
            bundle = compositeInput.decodeNullableSerializableElement(descriptor, 14,
                    StringSerializer.INSTANCE, null);
            price = compositeInput.decodeNullableSerializableElement(descriptor, 15,
                    DoubleSerializer.INSTANCE, null);
            // With all sixteen elements read, bits 0 to 15 are all set: 2^16 - 1 = 65535.
            localObject = 65535;
        } else {
            // loop flag, cleared once the decoder reports the end of the structure
            int i = 1;
            // exp is a primitive int, so it starts at 0 rather than null; the other locals start
            // null and stay so if their element never appears.
            exp = 0;
            price = null;
            id = null;
            impid = null;
            lurl = null;
            adid = null;
            ext = null;
            cat2 = null;
            adomain = null;
            h = null;
            nurl = null;
            w = null;
            crid = null;
            adm = null;
            cid = null;
            bundle = null;
            while (i != 0) {
                // Returns the index of the next element present in the input, in whatever order
                // the input has them.
                int index = compositeInput.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 is CompositeDecoder.DECODE_DONE, meaning no more elements.
                    case -1: i = 0;
                        break;
                    case 0:
                        id = compositeInput.decodeStringElement(descriptor, 0);
                        // Each case sets bit 1 << index; id at index 0 sets 1, and w at index 7
                        // sets 1 << 7 = 128.
                        localObject |= 1;
                        break;
                    case 1:
                        impid = compositeInput.decodeStringElement(descriptor, 1);
                        localObject |= 2;
                        break;
                    case 2:
                        adm = compositeInput.decodeStringElement(descriptor, 2);
                        localObject |= 4;
                        break;
                    case 3:
                        exp = compositeInput.decodeIntElement(descriptor, 3);
                        localObject |= 8;
                        break;
                    case 4:
                        cid = compositeInput.decodeStringElement(descriptor, 4);
                        localObject |= 16;
                        break;
                    case 5:
                        // Optional elements pass the value read so far as the previous value; if
                        // the same element appears twice, its bit is just set again and the local
                        // takes whatever the second read returns.
                        adid = compositeInput.decodeNullableSerializableElement(
                                descriptor, 5, StringSerializer.INSTANCE, adid);
                        localObject |= 32;
                        break;
                    case 6:
                        crid = compositeInput.decodeNullableSerializableElement(
                                descriptor, 6, StringSerializer.INSTANCE, crid);
                        localObject |= 64;
                        break;
                    // A decoded null for w is kept as null; the default 0 is not substituted here,
                    // so an absent w leaves this local null.
                    case 7:
                        w = compositeInput.decodeNullableSerializableElement(
                                descriptor, 7, IntSerializer.INSTANCE, w);
                        localObject |= 128;
                        break;
                    case 8:
                        h = compositeInput.decodeNullableSerializableElement(
                                descriptor, 8, IntSerializer.INSTANCE, h);
                        localObject |= 256;
                        break;
                    case 9:
                        adomain = (List) compositeInput.decodeNullableSerializableElement(
                                descriptor, 9, childSerializers[9], adomain);
                        localObject |= 512;
                        break;
                    case 10:
                        cat2 = (List) compositeInput.decodeNullableSerializableElement(
                                descriptor, 10, childSerializers[10], cat2);
                        localObject |= 1024;
                        break;
                    // ext is required but is only read if the input contains it; when absent, its
                    // local stays null and bit 11 (2048) stays clear.
                    case 11:
                        ext = (BidExt) compositeInput.decodeSerializableElement(
                                descriptor, 11, BidExtSerializer.INSTANCE, ext);
                        localObject |= 2048;
                        break;
                    case 12:
                        nurl = compositeInput.decodeNullableSerializableElement(
                                descriptor, 12, StringSerializer.INSTANCE, nurl);
                        localObject |= 4096;
                        break;
                    case 13:
                        lurl = compositeInput.decodeNullableSerializableElement(
                                descriptor, 13, StringSerializer.INSTANCE, lurl);
                        localObject |= 8192;
                        break;
                    case 14:
                        bundle = compositeInput.decodeNullableSerializableElement(
                                descriptor, 14, StringSerializer.INSTANCE, bundle);
                        localObject |= 16384;
                        break;
                    case 15:
                        price = compositeInput.decodeNullableSerializableElement(
                                descriptor, 15, DoubleSerializer.INSTANCE, price);
                        localObject |= 32768;
                        break;
                    // Any index other than -1 and 0 to 15 is rejected with an exception rather
                    // than skipped.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }
        // Runs after all reads so the decoder can consume the end of the structure.
        compositeInput.endStructure(descriptor);
        // Arguments after the mask follow descriptor indices 0 to 15, and the mask records which
        // of them came from the input.
        return new BidData(localObject, id, impid, adm, exp, cid, adid, crid, w, h, adomain, cat2, ext, nurl, lurl, bundle, price);
    }

    /**
     * BidData takes no type parameters, so there are no type-argument serializers to report.
     */
    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Lists each element's serializer in descriptor index order; optional elements are wrapped as
     * nullable, matching the nullable encode and decode calls above, while indices 0 to 4 and 11
     * are not.
     */
    @Override
    public KSerializer[] childSerializers() {
        // Entries 9 and 10 reuse the list serializers kept in BidData, the same ones serialize and
        // deserialize use.
        final KSerializer[] childSerializers = BidData.childSerializers;
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(childSerializers[9]),
                BuiltinSerializersKt.getNullable(childSerializers[10]),
                BidExtSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)
        };
    }

    /**
     * Always returns the one static descriptor, so serialize and deserialize share the same
     * element indices.
     */
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Created first because the descriptor constructor needs the serializer it describes.
        final BidDataSerializer serializer = new BidDataSerializer();
        INSTANCE = serializer;
        // Fixes the serial name and an element count of 16, which must equal the number of
        // addElement calls below.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("com.opera.ads.internal.data.AdData.BidData", serializer, 16);
        // Call order assigns indices from 0, so id is index 0 and price, the sixteenth call, is
        // index 15; reordering these calls would misalign every index used above.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("impid", false);
        pluginGeneratedSerialDescriptor.addElement("adm", false);
        pluginGeneratedSerialDescriptor.addElement("exp", false);
        pluginGeneratedSerialDescriptor.addElement("cid", false);
        // The second argument marks an element optional, meaning it may be missing from input;
        // adid through cat, and nurl through price, are optional.
        pluginGeneratedSerialDescriptor.addElement("adid", true);
        pluginGeneratedSerialDescriptor.addElement("crid", true);
        pluginGeneratedSerialDescriptor.addElement("w", true);
        pluginGeneratedSerialDescriptor.addElement("h", true);
        pluginGeneratedSerialDescriptor.addElement("adomain", true);
        pluginGeneratedSerialDescriptor.addElement("cat", true);
        // ext is flagged required, unlike its neighbours, matching the unconditional write in
        // serialize.
        pluginGeneratedSerialDescriptor.addElement("ext", false);
        pluginGeneratedSerialDescriptor.addElement("nurl", true);
        pluginGeneratedSerialDescriptor.addElement("lurl", true);
        pluginGeneratedSerialDescriptor.addElement("bundle", true);
        pluginGeneratedSerialDescriptor.addElement("price", true);
        // The descriptor field is assigned only after all sixteen elements are added.
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
