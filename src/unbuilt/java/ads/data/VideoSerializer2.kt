/*
 * Reads and writes a Video2 value as a structure of thirteen named elements through
 * kotlinx.serialization. The descriptor built in init fixes each element's name, index and
 * optional flag. childSerializers, deserialize and serialize all address elements by those same
 * indices, and take the list serializers from Video2.childSerializers. Decoding reads either every
 * element in order or whatever indices the decoder reports, and records each one in a bit mask
 * passed to the Video2 constructor. Encoding writes every element, but drops three optional ones
 * when they hold their default and the encoder does not ask for defaults.
 */
package ads.data

import java.util.Collections
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object VideoSerializer2 : GeneratedSerializer<Video2> {
    /**
     * Assigned once in init; every method reads it as descriptor2, so element indices agree across
     * encode and decode.
     */
    override val descriptor: SerialDescriptor

    init {
        // Passes this object as the generated serializer so the descriptor can take element
        // serializers from childSerializers; the count 13 must match the addElement calls below.
        val serialDescriptor = PluginGeneratedSerialDescriptor(
            "com.opera.ads.internal.data.ImpObject.Video",
            VideoSerializer2,
            13
        )
        // The order of these calls sets the element indices; moving one shifts every index used in
        // childSerializers, deserialize and serialize.
        serialDescriptor.addElement("mimes", false)
        serialDescriptor.addElement("protocols", false)
        serialDescriptor.addElement("w", false)
        serialDescriptor.addElement("h", false)
        serialDescriptor.addElement("placement", false)
        // The second argument marks an element optional. Only linearity, playbackend and delivery
        // are optional, and they are exactly the three that serialize may leave out.
        serialDescriptor.addElement("linearity", true)
        serialDescriptor.addElement("skip", false)
        serialDescriptor.addElement("playbackmethod", false)
        serialDescriptor.addElement("playbackend", true)
        serialDescriptor.addElement("delivery", true)
        serialDescriptor.addElement("pos", false)
        serialDescriptor.addElement("api", false)
        serialDescriptor.addElement("companiontype", false)
        descriptor = serialDescriptor
    }

    /**
     * Returns one serializer per element index. Int elements use IntSerializer directly, while
     * list-valued ones come from Video2.childSerializers at the same index, so that array needs at
     * least thirteen entries.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        val kSerializerArr = Video2.childSerializers
        return arrayOf<KSerializer<*>>(
            kSerializerArr[0],
            kSerializerArr[1],
            IntSerializer,
            IntSerializer,
            IntSerializer,
            IntSerializer,
            IntSerializer,
            kSerializerArr[7],
            IntSerializer,
            kSerializerArr[9],
            IntSerializer.nullable,
            kSerializerArr[11],
            (kSerializerArr[12] as KSerializer<MutableList<Int>>).nullable
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Video2 {
        val descriptor2 = descriptor
        // Every element read goes through this composite decoder, and it must be closed with
        // endStructure before returning.
        val compositeDecoder = decoder.beginStructure(descriptor2)
        val kSerializerArr = Video2.childSerializers
        var mimes: MutableList<Int>?
        var protocols: MutableList<Int>?
        var width: Int
        var height: Int
        var placement: Int
        var linearity: Int
        var skip: Int
        var playbackMethod: MutableList<Int>?
        var playbackEnd: Int
        var delivery: MutableList<Int>?
        var pos: Int?
        var api: MutableList<Int>?
        var companionTypes: MutableList<Int>?
        // one bit per element index that was present in the input
        var seenMask: Int
        // Sequential decoding means the format yields the elements in descriptor order with none
        // missing, so each index is read once, straight through.
        if (compositeDecoder.decodeSequentially()) {
            mimes = compositeDecoder.decodeSerializableElement(
                descriptor2,
                0,
                kSerializerArr[0] as KSerializer<MutableList<Int>>,
                null
            )
            protocols = compositeDecoder.decodeSerializableElement(
                descriptor2,
                1,
                kSerializerArr[1] as KSerializer<MutableList<Int>>,
                null
            )
            width = compositeDecoder.decodeIntElement(descriptor2, 2)
            height = compositeDecoder.decodeIntElement(descriptor2, 3)
            placement = compositeDecoder.decodeIntElement(descriptor2, 4)
            linearity = compositeDecoder.decodeIntElement(descriptor2, 5)
            skip = compositeDecoder.decodeIntElement(descriptor2, 6)
            playbackMethod = compositeDecoder.decodeSerializableElement(
                descriptor2,
                7,
                kSerializerArr[7] as KSerializer<MutableList<Int>>,
                null
            )
            playbackEnd = compositeDecoder.decodeIntElement(descriptor2, 8)
            delivery = compositeDecoder.decodeSerializableElement(
                descriptor2,
                9,
                kSerializerArr[9] as KSerializer<MutableList<Int>>,
                null
            )
            // pos is nullable, so it goes through the nullable element path. No previous value
            // exists in this branch, hence null.
            pos = compositeDecoder.decodeNullableSerializableElement(
                descriptor2,
                10,
                IntSerializer,
                null
            )
            api = compositeDecoder.decodeSerializableElement(
                descriptor2,
                11,
                kSerializerArr[11] as KSerializer<MutableList<Int>>,
                null
            )
            companionTypes = compositeDecoder.decodeNullableSerializableElement(
                descriptor2,
                12,
                kSerializerArr[12] as KSerializer<MutableList<Int>>,
                null
            )
            // 8191 is 2^13 - 1, which sets all thirteen bits because every element was read.
            seenMask = 8191
        } else {
            // Fields the input never names keep these zero or null values here; the seen mask
            // tells the Video2 constructor which fields were actually present.
            seenMask = 0
            skip = 0
            height = 0
            playbackEnd = 0
            placement = 0
            width = 0
            companionTypes = null
            pos = null
            api = null
            delivery = null
            mimes = null
            protocols = null
            var reading = true
            linearity = 0
            playbackMethod = null
            // Runs until the decoder returns -1, which marks the end of the structure. Any index
            // past 12 throws UnknownFieldException instead of being skipped.
            while (reading) {
                when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor2)) {
                    -1 -> reading = false
                    0 -> {
                        // Passes the value decoded so far as the previous value, so a repeated
                        // mimes key is handed the earlier list rather than null.
                        mimes = compositeDecoder.decodeSerializableElement(
                            descriptor2,
                            0,
                            kSerializerArr[0] as KSerializer<MutableList<Int>>,
                            mimes
                        )
                        // Element n sets bit 2^n. For example, input holding only w and h leaves
                        // seenMask at 4 or 8 = 12.
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        protocols = compositeDecoder.decodeSerializableElement(
                            descriptor2,
                            1,
                            kSerializerArr[1] as KSerializer<MutableList<Int>>,
                            protocols
                        )
                        seenMask = seenMask or 2
                    }
                    2 -> {
                        // A repeated Int key simply overwrites the earlier value, while its mask
                        // bit stays set.
                        width = compositeDecoder.decodeIntElement(descriptor2, 2)
                        seenMask = seenMask or 4
                    }
                    3 -> {
                        height = compositeDecoder.decodeIntElement(descriptor2, 3)
                        seenMask = seenMask or 8
                    }
                    4 -> {
                        placement = compositeDecoder.decodeIntElement(descriptor2, 4)
                        seenMask = seenMask or 16
                    }
                    5 -> {
                        linearity = compositeDecoder.decodeIntElement(descriptor2, 5)
                        seenMask = seenMask or 32
                    }
                    6 -> {
                        skip = compositeDecoder.decodeIntElement(descriptor2, 6)
                        seenMask = seenMask or 64
                    }
                    7 -> {
                        playbackMethod = compositeDecoder.decodeSerializableElement(
                            descriptor2,
                            7,
                            kSerializerArr[7] as KSerializer<MutableList<Int>>,
                            playbackMethod
                        )
                        seenMask = seenMask or 128
                    }
                    8 -> {
                        playbackEnd = compositeDecoder.decodeIntElement(descriptor2, 8)
                        seenMask = seenMask or 256
                    }
                    9 -> {
                        delivery = compositeDecoder.decodeSerializableElement(
                            descriptor2,
                            9,
                            kSerializerArr[9] as KSerializer<MutableList<Int>>,
                            delivery
                        )
                        seenMask = seenMask or 512
                    }
                    10 -> {
                        pos = compositeDecoder.decodeNullableSerializableElement(
                            descriptor2,
                            10,
                            IntSerializer,
                            pos
                        )
                        seenMask = seenMask or 1024
                    }
                    11 -> {
                        api = compositeDecoder.decodeSerializableElement(
                            descriptor2,
                            11,
                            kSerializerArr[11] as KSerializer<MutableList<Int>>,
                            api
                        )
                        seenMask = seenMask or 2048
                    }
                    12 -> {
                        companionTypes = compositeDecoder.decodeNullableSerializableElement(
                            descriptor2,
                            12,
                            kSerializerArr[12] as KSerializer<MutableList<Int>>,
                            companionTypes
                        )
                        // Bit 4096 is 2^12, the highest of the thirteen bits, so a fully read
                        // structure here also sums to 8191.
                        seenMask = seenMask or 4096
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        // Closes the structure opened above; this must happen before the value is built.
        compositeDecoder.endStructure(descriptor2)
        // The mask goes first, ahead of the thirteen values in descriptor index order; swapping
        // any two same-typed arguments would compile but mix up fields.
        return Video2(
            seenMask,
            mimes,
            protocols,
            width,
            height,
            placement,
            linearity,
            skip,
            playbackMethod,
            playbackEnd,
            delivery,
            pos,
            api,
            companionTypes
        )
    }

    /**
     * Writes elements in index order through a composite encoder and closes it with endStructure.
     * Only linearity, playbackEnd and delivery can be left out.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: Video2) {
        val descriptor2 = descriptor
        val beginStructure = encoder.beginStructure(descriptor2)
        val kSerializerArr = Video2.childSerializers
        // These four fields are read up front because the default checks below compare them before
        // writing.
        val list = value.mimes
        val list2 = value.delivery
        val i = value.playbackEnd
        val i2 = value.linearity
        beginStructure.encodeSerializableElement(
            descriptor2,
            0,
            kSerializerArr[0] as KSerializer<MutableList<Int>>,
            list
        )
        beginStructure.encodeSerializableElement(
            descriptor2,
            1,
            kSerializerArr[1] as KSerializer<MutableList<Int>>,
            value.protocols
        )
        beginStructure.encodeIntElement(descriptor2, 2, value.width)
        beginStructure.encodeIntElement(descriptor2, 3, value.height)
        beginStructure.encodeIntElement(descriptor2, 4, value.placement)
        // linearity is written if the format asks for defaults or the value is not 1. With a value
        // of 1 and no such request, the key is left out.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 5) || i2 != 1) {
            beginStructure.encodeIntElement(descriptor2, 5, i2)
        }
        beginStructure.encodeIntElement(descriptor2, 6, value.skip)
        beginStructure.encodeSerializableElement(
            descriptor2,
            7,
            kSerializerArr[7] as KSerializer<MutableList<Int>>,
            value.playbackMethod
        )
        // Same rule for playbackEnd: it is left out only when it equals 1 and the encoder does not
        // ask for defaults.
        if (beginStructure.shouldEncodeElementDefault(
                descriptor2,
                8
            ) || i != 1
        ) {
            beginStructure.encodeIntElement(descriptor2, 8, i)
        }
        // delivery is compared by list equality with a one-element list holding 2, so a value
        // equal to [2] is left out unless defaults are requested, whatever list type holds it.
        if (beginStructure.shouldEncodeElementDefault(
                descriptor2,
                9
            ) || list2 != Collections.singletonList(2)
        ) {
            beginStructure.encodeSerializableElement(
                descriptor2,
                9,
                kSerializerArr[9] as KSerializer<MutableList<Int>>,
                list2
            )
        }
        // pos and companionTypes may be null and use the nullable element path, so a null is
        // encoded rather than the key being dropped.
        beginStructure.encodeNullableSerializableElement(
            descriptor2,
            10,
            IntSerializer,
            value.pos
        )
        beginStructure.encodeSerializableElement(
            descriptor2,
            11,
            kSerializerArr[11] as KSerializer<MutableList<Int>>,
            value.api
        )
        beginStructure.encodeNullableSerializableElement(
            descriptor2,
            12,
            kSerializerArr[12] as KSerializer<MutableList<Int>>,
            value.companionTypes
        )
        // Closing the structure after the last element completes the output object.
        beginStructure.endStructure(descriptor2)
    }

    /**
     * Video2 has no type parameters, so there are no serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
