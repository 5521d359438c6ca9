/*
 * Converts a DeviceExt to and from an eleven-element structure of strings, ints and longs, with
 * element positions shared by the descriptor, the child serializer list, the encoder and the
 * decoder. Encoding leaves out ifa_type when it equals "aaid" and the format does not ask for
 * defaults. Decoding records each element it reads as a bit in a mask, then rejects input missing
 * any element except ifa_type. A missing ifa_type comes back as "aaid".
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ads.data

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for [DeviceExt]. Only "ifa_type" is optional; every other field is required.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object DeviceExtSerializer : GeneratedSerializer<DeviceExt> {
    /**
     * Element order sets the indexes 0 to 10 used by serialize, deserialize and the mask bits, so
     * reordering here requires changing all of them together.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.opera.ads.internal.data.DeviceObject.DeviceExt") {
        element<String>("ifa_type", isOptional = true)
        element<Int>("osvi")
        element<Int>("gmsavail")
        element<Int>("battlevel")
        element<Int>("battstatus")
        element<Int>("vollevel")
        element<Int>("mute")
        element<Int>("sdavail")
        element<Long>("sbt")
        element<Long>("osbdt")
        element<String>("romf")
    }

    /**
     * Must list serializers in the same order and types as the descriptor elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Int.serializer(),
        Int.serializer(),
        Int.serializer(),
        Int.serializer(),
        Int.serializer(),
        Int.serializer(),
        Int.serializer(),
        Long.serializer(),
        Long.serializer(),
        String.serializer()
    )

    /**
     * DeviceExt has no type parameters, so there are no parameter serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    
    override fun serialize(encoder: Encoder, value: DeviceExt) {
        // ifa_type is omitted when it is aaid, the default
        encoder.encodeStructure(descriptor) {
            // A format that encodes defaults writes ifa_type every time. Otherwise it is written
            // only when it differs from "aaid", which deserialize restores as its starting value.
            if (shouldEncodeElementDefault(descriptor, 0) || value.ifaType != "aaid") {
                encodeStringElement(descriptor, 0, value.ifaType)
            }
            encodeIntElement(descriptor, 1, value.osApiLevel)
            encodeIntElement(descriptor, 2, value.googleServiceAvailable)
            encodeIntElement(descriptor, 3, value.batteryLevel)
            encodeIntElement(descriptor, 4, value.batteryStatus)
            encodeIntElement(descriptor, 5, value.volumeLevel)
            encodeIntElement(descriptor, 6, value.mute)
            encodeIntElement(descriptor, 7, value.sdcardAvailable)
            encodeLongElement(descriptor, 8, value.systemBootedTime)
            encodeLongElement(descriptor, 9, value.systemBuildTime)
            encodeStringElement(descriptor, 10, value.romFingerprint)
        }
    }
    
    override fun deserialize(decoder: Decoder): DeviceExt {
        val composite = decoder.beginStructure(descriptor)
        // Starting values hold only until the decoder overwrites them. Only ifaType's "aaid" can
        // survive, because the mask check rejects any other element that was never read.
        var ifaType = "aaid"
        var osvi = 0
        var gmsavail = 0
        var battlevel = 0
        var battstatus = 0
        var vollevel = 0
        var mute = 0
        var sdavail = 0
        var sbt = 0L
        var osbdt = 0L
        var romf: String? = null
        // Bit mask of the element indexes that were read
        var seen = 0

        // Formats that decode sequentially deliver every element in descriptor order, so all
        // eleven are read directly and the mask is set to all eleven bits, 0x7FF.
        if (composite.decodeSequentially()) {
            ifaType = composite.decodeStringElement(descriptor, 0)
            osvi = composite.decodeIntElement(descriptor, 1)
            gmsavail = composite.decodeIntElement(descriptor, 2)
            battlevel = composite.decodeIntElement(descriptor, 3)
            battstatus = composite.decodeIntElement(descriptor, 4)
            vollevel = composite.decodeIntElement(descriptor, 5)
            mute = composite.decodeIntElement(descriptor, 6)
            sdavail = composite.decodeIntElement(descriptor, 7)
            sbt = composite.decodeLongElement(descriptor, 8)
            osbdt = composite.decodeLongElement(descriptor, 9)
            romf = composite.decodeStringElement(descriptor, 10)
            seen = 0x7FF
        } else {
            while (true) {
                // Elements may arrive in any order. Element n sets bit 1 shl n, so element 8 (sbt)
                // sets 0x100. A repeated element overwrites the earlier value.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    0 -> { ifaType = composite.decodeStringElement(descriptor, 0); seen = seen or 0x1 }
                    1 -> { osvi = composite.decodeIntElement(descriptor, 1); seen = seen or 0x2 }
                    2 -> { gmsavail = composite.decodeIntElement(descriptor, 2); seen = seen or 0x4 }
                    3 -> { battlevel = composite.decodeIntElement(descriptor, 3); seen = seen or 0x8 }
                    4 -> { battstatus = composite.decodeIntElement(descriptor, 4); seen = seen or 0x10 }
                    5 -> { vollevel = composite.decodeIntElement(descriptor, 5); seen = seen or 0x20 }
                    6 -> { mute = composite.decodeIntElement(descriptor, 6); seen = seen or 0x40 }
                    7 -> { sdavail = composite.decodeIntElement(descriptor, 7); seen = seen or 0x80 }
                    8 -> { sbt = composite.decodeLongElement(descriptor, 8); seen = seen or 0x100 }
                    9 -> { osbdt = composite.decodeLongElement(descriptor, 9); seen = seen or 0x200 }
                    10 -> { romf = composite.decodeStringElement(descriptor, 10); seen = seen or 0x400 }
                    // DECODE_DONE ends the loop, and any index outside 0 to 10 raises
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Closes the structure before validation, so a missing-field error is raised only after
        // the input has been fully consumed.
        composite.endStructure(descriptor)

        // Every element except ifa_type is required
        if ((seen and 0x7FE) != 0x7FE) {
            // 0x7FE covers bits 1 through 10. For example, if romf is absent, the mask is at most
            // 0x3FF, which ANDs to 0x3FE, not 0x7FE, so this throws and lists the missing fields
            // against the descriptor.
            throwMissingFieldException(seen, 0x7FE, descriptor)
        }

        // romf is non-null here because passing the mask check means bit 0x400 was set, which
        // happens only when decodeStringElement assigned it.
        return DeviceExt(
            ifaType = ifaType,
            osApiLevel = osvi,
            googleServiceAvailable = gmsavail,
            batteryLevel = battlevel,
            batteryStatus = battstatus,
            volumeLevel = vollevel,
            mute = mute,
            sdcardAvailable = sdavail,
            systemBootedTime = sbt,
            systemBuildTime = osbdt,
            romFingerprint = romf!!
        )
    }
}
