/*
 * Converts AdPlacementRequest to and from a nine-element structure through the
 * kotlinx.serialization encoder and decoder APIs. Element positions 0 to 8 are fixed by the
 * descriptor built in the init block. deserialize, serialize and childSerializers all depend on
 * that same order, so a change to one must be repeated in all of them. Decoding collects values in
 * locals and a presence bitmask, then passes both to the AdPlacementRequest constructor. Encoding
 * always writes the first four elements, and writes the last five only when they differ from their
 * default or the format asks for defaults.
 */
package ads.analytics

import com.opera.ads.config.AdType
import kotlin.text.Kkkkk
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The opt-in covers GeneratedSerializer and PluginGeneratedSerialDescriptor from the library's
 * internal package. The suppression covers the casts of entries taken from
 * AdPlacementRequest.childSerializers.
 */
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object AdBpisEventSerializer : GeneratedSerializer<AdPlacementRequest> {
    override val descriptor: SerialDescriptor
        get() = _descriptor
    /**
     * Array order must match the descriptor indices. Entries 3 and 7 are taken from
     * AdPlacementRequest.childSerializers rather than built here, and entries 4 to 8 are wrapped
     * as nullable to match the nullable decode and encode calls for those indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), String.serializer(), AdPlacementRequest.childSerializers[3], Int.serializer().nullable, String.serializer().nullable, String.serializer().nullable, (AdPlacementRequest.childSerializers[7] as KSerializer<List<String?>>).nullable, String.serializer().nullable)
    /**
     * Each decoded element sets bit (1 shl index) in bitMask0. For example, reading only elements
     * 0, 1, 2, 3 and 5 gives 1+2+4+8+32 = 47. An absent element (null local, bit clear) can
     * therefore be told apart from one decoded as null (null local, bit set).
     */
    override fun deserialize(decoder: Decoder): AdPlacementRequest {
        var bitMask0 = 0
        var reqId: String? = null
        var placementId: String? = null
        var crId: String? = null
        var adType: AdType? = null
        var s: Int? = null
        var dl: String? = null
        var d: String? = null
        var hl: List<String?>? = null
        var b: String? = null
        val composite = decoder.beginStructure(descriptor)
        val serializers = AdPlacementRequest.childSerializers
        // When the format promises every element in descriptor order, all nine are read without
        // asking for indices, so every bit is set and the mask ends at 511.
        if (composite.decodeSequentially()) {
            reqId = composite.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or 1
            placementId = composite.decodeStringElement(descriptor, 1)
            bitMask0 = bitMask0 or 2
            crId = composite.decodeStringElement(descriptor, 2)
            bitMask0 = bitMask0 or 4
            adType = composite.decodeSerializableElement(descriptor, 3, serializers[3] as KSerializer<AdType>, adType) as AdType?
            bitMask0 = bitMask0 or 8
            s = composite.decodeNullableSerializableElement(descriptor, 4, Int.serializer(), s) as Int?
            bitMask0 = bitMask0 or 16
            dl = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), dl) as String?
            bitMask0 = bitMask0 or 32
            d = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), d) as String?
            bitMask0 = bitMask0 or 64
            hl = composite.decodeNullableSerializableElement(descriptor, 7, serializers[7] as KSerializer<List<String?>>, hl) as List<String?>?
            bitMask0 = bitMask0 or 128
            b = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), b) as String?
            bitMask0 = bitMask0 or 256
        } else {
            var reading = true
            while (reading) {
                // Here elements may arrive in any order, be missing or repeat. A repeated index
                // decodes again, with the earlier value given as previousValue. -1 ends the loop,
                // and any index above 8 throws UnknownFieldException.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    -1 -> reading = false
                    0 -> {
                        reqId = composite.decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        placementId = composite.decodeStringElement(descriptor, 1)
                        bitMask0 = bitMask0 or 2
                    }
                    2 -> {
                        crId = composite.decodeStringElement(descriptor, 2)
                        bitMask0 = bitMask0 or 4
                    }
                    3 -> {
                        adType = composite.decodeSerializableElement(descriptor, 3, serializers[3] as KSerializer<AdType>, adType) as AdType?
                        bitMask0 = bitMask0 or 8
                    }
                    4 -> {
                        s = composite.decodeNullableSerializableElement(descriptor, 4, Int.serializer(), s) as Int?
                        bitMask0 = bitMask0 or 16
                    }
                    5 -> {
                        dl = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), dl) as String?
                        bitMask0 = bitMask0 or 32
                    }
                    6 -> {
                        d = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), d) as String?
                        bitMask0 = bitMask0 or 64
                    }
                    7 -> {
                        hl = composite.decodeNullableSerializableElement(descriptor, 7, serializers[7] as KSerializer<List<String?>>, hl) as List<String?>?
                        bitMask0 = bitMask0 or 128
                    }
                    8 -> {
                        b = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), b) as String?
                        bitMask0 = bitMask0 or 256
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Must follow the last read, closing the structure opened by beginStructure. Formats such
        // as JSON use this call to consume and check the end of the object.
        composite.endStructure(descriptor)
        // Required elements 0 to 3 are not checked here: their locals may still be null, and the
        // mask is passed on with their bits clear.
        return AdPlacementRequest(bitMask0, reqId, placementId, crId, adType, s, dl, d, hl, b)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    /**
     * Elements 0 to 3 are written unconditionally. For elements 4 to 8, shouldEncodeElementDefault
     * (driven by encodeDefaults in JSON) decides whether a value equal to its default is still
     * written.
     */
    override fun serialize(encoder: Encoder, value: AdPlacementRequest) {
        val composite = encoder.beginStructure(descriptor)
        val serializers = AdPlacementRequest.childSerializers
        // Each field is read once into a local, so the null test and the write see the same value.
        val reqId = value.reqId
        val b = value.b
        val hl = value.hl
        val d = value.d
        val dl = value.dl
        val s = value.s
        composite.encodeStringElement(descriptor, 0, reqId)
        composite.encodeStringElement(descriptor, 1, value.placementId)
        composite.encodeStringElement(descriptor, 2, value.crId)
        composite.encodeSerializableElement(descriptor, 3, serializers[3] as KSerializer<AdType>, value.adType)
        // For elements 4 to 7, null is treated as the default. With defaults off, a null s is left
        // out of the output entirely, and on decoding its mask bit stays clear.
        if (composite.shouldEncodeElementDefault(descriptor, 4) || s != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, Int.serializer(), s)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || dl != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), dl)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || d != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), d)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || hl != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, serializers[7] as KSerializer<List<String?>>, hl)
        }
        // "b" is skipped when it equals the default derived from fullB
        val defaultB = value.fullB?.let { Kkkkk(255, it) }
        if (composite.shouldEncodeElementDefault(descriptor, 8) || b != defaultB) {
            composite.encodeNullableSerializableElement(descriptor, 8, String.serializer(), b)
        }
        composite.endStructure(descriptor)
    }

    /**
     * Must be declared above the init block, because object initializers run top to bottom and the
     * init block reads it. The serial name given here, not the Kotlin class name, is what formats
     * see, and the count 9 must equal the number of addElement calls.
     */
    private val _descriptor = PluginGeneratedSerialDescriptor("com.opera.ads.internal.analytics.AdBpisEvent", this, 9)
    /**
     * Elements are registered in index order. The boolean marks optionality, so 0 to 3 are
     * required and 4 to 8 are optional.
     */
    init {
        _descriptor.addElement("reqId", false)
        _descriptor.addElement("placementId", false)
        _descriptor.addElement("crId", false)
        _descriptor.addElement("adType", false)
        _descriptor.addElement("s", true)
        _descriptor.addElement("dl", true)
        _descriptor.addElement("d", true)
        _descriptor.addElement("hl", true)
        _descriptor.addElement("b", true)
    }
}
