/*
 * Converts BidExt values to and from any kotlinx.serialization format through a thirteen-element
 * descriptor, whose element names (such as "mtype", "deeplink" and "rwdd") are the keys seen in
 * encoded form. serialize writes elements in index order and, unless the format asks for defaults,
 * leaves out those holding their empty or null value. deserialize reads them either in fixed order
 * or by index in a loop, recording in a bit mask which ones it saw. The descriptor built in init,
 * the array from childSerializers and the index numbers used in both methods must all agree, so
 * adding or moving a field means changing all of them together.
 */
package ads.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * The suppression covers the casts of BidExt.childSerializers entries to KSerializer<Any> and
 * KSerializer<List<String>>, which type erasure keeps from being checked at run time.
 */
@Suppress("UNCHECKED_CAST")
object BidExtSerializer : GeneratedSerializer<BidExt> {
    /**
     * Assigned once in the init block; because this is an object, init runs before serialize or
     * deserialize can read it.
     */
    override val descriptor: SerialDescriptor

    /**
     * Returns one serializer per descriptor element in index order, so position n here describes
     * element n. Nullable properties get the .nullable wrapper, and positions 5 to 8 reuse the
     * serializers held by BidExt.childSerializers at the same indexes.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = BidExt.childSerializers
        return arrayOf<KSerializer<*>>(
            IntSerializer,
            StringSerializer,
            StringSerializer,
            OmidSerializer.nullable,
            TemplateConfig2Serializer.nullable,
            (serializers[5] as KSerializer<Any>).nullable,
            (serializers[6] as KSerializer<Any>).nullable,
            (serializers[7] as KSerializer<Any>).nullable,
            (serializers[8] as KSerializer<Any>).nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            RewardedExtSerializer.nullable,
            IntSerializer.nullable
        )
    }

    override fun serialize(encoder: Encoder, value: BidExt) {
        val compositeOutput = encoder.beginStructure(descriptor)
        // Element 0 is written unconditionally, matching its registration as non-optional in init.
        compositeOutput.encodeIntElement(descriptor, 0, value.adType)
        // shouldEncodeElementDefault lets the format decide whether default values are written;
        // otherwise deepLink is written only when it is not the empty string, so an empty deepLink
        // produces no key.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.deepLink != "") {
            compositeOutput.encodeStringElement(descriptor, 1, value.deepLink)
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || value.fallbackUrl != "") {
            compositeOutput.encodeStringElement(descriptor, 2, value.fallbackUrl)
        }
        // Nullable elements follow the same pattern: each is written when the format wants
        // defaults or the value is non-null, so with defaults off a null omid, like each null
        // below, produces no key rather than an explicit null.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 3) || value.omid != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 3, OmidSerializer, value.omid)
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 4) || value.templateConfig != null) {
            compositeOutput.encodeNullableSerializableElement(
                descriptor,
                4,
                TemplateConfig2Serializer,
                value.templateConfig
            )
        }
        // Elements 5 to 8 use the serializer from BidExt.childSerializers at the same index, cast
        // to List<String>; the array index must stay equal to the element index passed beside it.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 5) || value.adLoadTrackers != null) {
            compositeOutput.encodeNullableSerializableElement(
                descriptor,
                5,
                BidExt.childSerializers[5] as KSerializer<List<String>>,
                value.adLoadTrackers
            )
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 6) || value.adVisibleTrackers != null) {
            compositeOutput.encodeNullableSerializableElement(
                descriptor,
                6,
                BidExt.childSerializers[6] as KSerializer<List<String>>,
                value.adVisibleTrackers
            )
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 7) || value.adViewableTrackers != null) {
            compositeOutput.encodeNullableSerializableElement(
                descriptor,
                7,
                BidExt.childSerializers[7] as KSerializer<List<String>>,
                value.adViewableTrackers
            )
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 8) || value.clickTrackers != null) {
            compositeOutput.encodeNullableSerializableElement(
                descriptor,
                8,
                BidExt.childSerializers[8] as KSerializer<List<String>>,
                value.clickTrackers
            )
        }
        // privacyUrl and adChoiceUrl are nullable strings, unlike deepLink and fallbackUrl, so
        // they are compared with null rather than with the empty string.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 9) || value.privacyUrl != null) {
            compositeOutput.encodeNullableSerializableElement(
                descriptor,
                9,
                StringSerializer,
                value.privacyUrl
            )
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 10) || value.adChoiceUrl != null) {
            compositeOutput.encodeNullableSerializableElement(
                descriptor,
                10,
                StringSerializer,
                value.adChoiceUrl
            )
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 11) || value.rewarded != null) {
            compositeOutput.encodeNullableSerializableElement(
                descriptor,
                11,
                RewardedExtSerializer,
                value.rewarded
            )
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 12) || value.refreshInterval != null) {
            compositeOutput.encodeNullableSerializableElement(
                descriptor,
                12,
                IntSerializer,
                value.refreshInterval
            )
        }
        // Closes the structure opened by beginStructure at the start of this method; each element
        // write above happens between these two calls.
        compositeOutput.endStructure(descriptor)
    }

    /**
     * Rebuilds a BidExt from the element values plus a mask whose bit n (value 1 shl n) is set
     * when element n was read; the mask is passed as the first constructor argument.
     */
    override fun deserialize(decoder: Decoder): BidExt {
        var adType: Int
        // Each bit marks an element that was present in the input.
        var mask: Int
        var deepLink: String
        var fallbackUrl: String
        var omid: Omid2?
        var templateConfig: TemplateConfig2?
        var adLoadTrackers: List<String>?
        var adVisibleTrackers: List<String>?
        var adViewableTrackers: List<String>?
        var clickTrackers: List<String>?
        var privacyUrl: String?
        var adChoiceUrl: String?
        var rewarded: RewardedExt?
        var refreshInterval: Int?
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // decodeSequentially is true only for formats that promise every element is present and in
        // index order, so this branch reads elements 0 to 12 directly without asking for indexes.
        if (compositeDecoder.decodeSequentially()) {
            adType = compositeDecoder.decodeIntElement(descriptor, 0)
            // Every element is read in this branch, so all thirteen bits are set: 1 + 2 + 4 + … +
            // 4096 = 2^13 − 1 = 8191.
            mask = 8191
            var tempStr: String = compositeDecoder.decodeStringElement(descriptor, 1)
            deepLink = tempStr
            tempStr = compositeDecoder.decodeStringElement(descriptor, 2)
            fallbackUrl = tempStr
            // With no earlier value to merge into, each nullable read in this branch passes null
            // as the previous value.
            omid = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, OmidSerializer, null)
            templateConfig = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                4,
                TemplateConfig2Serializer,
                null
            )
            // The cast back to List<String>? is unchecked, so the list's element type is not
            // verified at this point.
            adLoadTrackers = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                5,
                BidExt.childSerializers[5],
                null
            ) as List<String>?
            adVisibleTrackers = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                6,
                BidExt.childSerializers[6],
                null
            ) as List<String>?
            adViewableTrackers = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                7,
                BidExt.childSerializers[7],
                null
            ) as List<String>?
            clickTrackers = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                8,
                BidExt.childSerializers[8],
                null
            ) as List<String>?
            privacyUrl = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                9,
                StringSerializer,
                null
            )
            adChoiceUrl = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                10,
                StringSerializer,
                null
            )
            rewarded = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                11,
                RewardedExtSerializer,
                null
            )
            // Going through the nullable path means an explicit null in the input yields a null
            // refreshInterval instead of an integer read.
            refreshInterval = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                12,
                IntSerializer,
                null
            )
        } else {
            // Starting values for elements absent from the input: 0 for adType, empty strings for
            // the two links and null for the rest; these reach the constructor with the matching
            // mask bit still clear.
            adType = 0
            refreshInterval = null
            adVisibleTrackers = null
            adViewableTrackers = null
            adLoadTrackers = null
            deepLink = ""
            fallbackUrl = ""
            var decoding = true
            // Starts at zero; each branch below ORs in its own bit once its element has been read.
            mask = 0
            omid = null
            adChoiceUrl = null
            privacyUrl = null
            clickTrackers = null
            rewarded = null
            templateConfig = null
            while (decoding) {
                // decodeElementIndex returns the index of the next element in whatever order the
                // input lists them, or DECODE_DONE when the object ends; any index outside 0 to 12
                // falls to the else branch and throws UnknownFieldException.
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> decoding = false
                    0 -> {
                        // If "mtype" is absent, adType keeps its starting 0 and bit 1 stays clear,
                        // so the mask is the only trace that the key was missing.
                        adType = compositeDecoder.decodeIntElement(descriptor, 0)
                        // Example: input holding only "mtype" and "omid" ends with mask = 1 or 8 =
                        // 9.
                        mask = mask or 1
                    }
                    1 -> {
                        deepLink = compositeDecoder.decodeStringElement(descriptor, 1)
                        mask = mask or 2
                    }
                    2 -> {
                        fallbackUrl = compositeDecoder.decodeStringElement(descriptor, 2)
                        mask = mask or 4
                    }
                    3 -> {
                        // Passing the current omid as the previous value means that if the key
                        // appears twice, the second read receives the first result instead of
                        // null; the later branches do the same for their own elements.
                        omid = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            OmidSerializer,
                            omid
                        )
                        mask = mask or 8
                    }
                    4 -> {
                        templateConfig = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            TemplateConfig2Serializer,
                            templateConfig
                        )
                        mask = mask or 16
                    }
                    5 -> {
                        adLoadTrackers = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            5,
                            BidExt.childSerializers[5],
                            adLoadTrackers
                        ) as List<String>?
                        mask = mask or 32
                    }
                    6 -> {
                        adVisibleTrackers = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            6,
                            BidExt.childSerializers[6],
                            adVisibleTrackers
                        ) as List<String>?
                        mask = mask or 64
                    }
                    7 -> {
                        adViewableTrackers = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            7,
                            BidExt.childSerializers[7],
                            adViewableTrackers
                        ) as List<String>?
                        mask = mask or 128
                    }
                    8 -> {
                        clickTrackers = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            8,
                            BidExt.childSerializers[8],
                            clickTrackers
                        ) as List<String>?
                        mask = mask or 256
                    }
                    9 -> {
                        privacyUrl = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            9,
                            StringSerializer,
                            privacyUrl
                        )
                        mask = mask or 512
                    }
                    10 -> {
                        adChoiceUrl = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            10,
                            StringSerializer,
                            adChoiceUrl
                        )
                        mask = mask or 1024
                    }
                    11 -> {
                        rewarded = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            11,
                            RewardedExtSerializer,
                            rewarded
                        )
                        mask = mask or 2048
                    }
                    12 -> {
                        refreshInterval = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            12,
                            IntSerializer,
                            refreshInterval
                        )
                        // Bit 12 is 4096, the highest of the thirteen bits, which is why the
                        // sequential branch uses 8191.
                        mask = mask or 4096
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Called after both branches, so the structure is closed exactly once whichever way the
        // elements were read, and before the result is built.
        compositeDecoder.endStructure(descriptor)
        return BidExt(
            mask,
            adType,
            deepLink,
            fallbackUrl,
            omid,
            templateConfig,
            adLoadTrackers,
            adVisibleTrackers,
            adViewableTrackers,
            clickTrackers,
            privacyUrl,
            adChoiceUrl,
            rewarded,
            refreshInterval
        )
    }

    /**
     * BidExt has no type parameters, so there are no serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * Registers the 13 elements in the same order as the indexes used in serialize, deserialize
     * and childSerializers; the second argument of addElement marks whether the element is
     * optional.
     */
    init {
        // The first argument is the serial name stored in the descriptor, the second links the
        // descriptor back to this serializer, and the third is the element count, which must equal
        // the number of addElement calls below.
        val generatedSerialDescriptor =
            PluginGeneratedSerialDescriptor("com.opera.ads.internal.data.AdData.BidExt", BidExtSerializer, 13)
        // Only "mtype" is registered as non-optional; the other twelve elements may be absent from
        // input and then keep their starting values in deserialize.
        generatedSerialDescriptor.addElement("mtype", false)
        generatedSerialDescriptor.addElement("deeplink", true)
        generatedSerialDescriptor.addElement("fallback", true)
        generatedSerialDescriptor.addElement("omid", true)
        generatedSerialDescriptor.addElement("templateconfig", true)
        generatedSerialDescriptor.addElement("adload", true)
        generatedSerialDescriptor.addElement("advisible", true)
        generatedSerialDescriptor.addElement("adviewable", true)
        generatedSerialDescriptor.addElement("clicktrackers", true)
        generatedSerialDescriptor.addElement("privacy", true)
        generatedSerialDescriptor.addElement("adchoice", true)
        generatedSerialDescriptor.addElement("rwdd", true)
        generatedSerialDescriptor.addElement("refreshinterval", true)
        descriptor = generatedSerialDescriptor
    }
}
