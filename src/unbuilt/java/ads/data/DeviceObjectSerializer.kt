/*
 * Converts Device values to and from any kotlinx.serialization format as a structure of 22 named
 * elements. The descriptor fixes each element's name, index and optionality, and childSerializers
 * lists a serializer for each index in the same order. deserialize and serialize walk those same
 * indices. Decoding records which indices were read in a bit mask and passes that mask, with the
 * decoded values, to a Device constructor. Encoding leaves out optional elements that hold their
 * default value unless the format asks for defaults. An element's index must therefore agree
 * across the descriptor, childSerializers, both decoding branches and serialize.
 */
package ads.data

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The opt-in is required because GeneratedSerializer and PluginGeneratedSerialDescriptor are
 * marked as internal API of the library.
 */
@OptIn(InternalSerializationApi::class)
internal object DeviceObjectSerializer : GeneratedSerializer<Device> {
    /**
     * The third constructor argument, 22, is the element count and must equal the number of
     * addElement calls below, since each call takes the next index starting from 0.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.opera.ads.internal.data.DeviceObject", this, 22).apply {
            // The boolean marks an element as optional: true lets input omit it and false makes it
            // required. Seven of the 22 are optional (ip, devicetype, js, language, carrier,
            // mccmnc, ifa), and these are the same seven elements that serialize may skip.
            addElement("ua", false)
            addElement("geo", false)
            addElement("lmt", false)
            addElement("ip", true)
            addElement("devicetype", true)
            addElement("make", false)
            addElement("model", false)
            addElement("os", false)
            addElement("osv", false)
            addElement("hwv", false)
            addElement("w", false)
            addElement("h", false)
            addElement("ppi", false)
            addElement("pxratio", false)
            addElement("js", true)
            addElement("geofetch", false)
            addElement("language", true)
            addElement("carrier", true)
            addElement("mccmnc", true)
            addElement("connectiontype", false)
            addElement("ifa", true)
            addElement("ext", false)
        }

    /**
     * Entries match elements by position, so index 1 is GeoSerializer for geo and index 21 is
     * DeviceExtSerializer for ext. Only language, carrier, mccmnc and ifa are wrapped as nullable,
     * so those four alone may carry an explicit null.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            GeoSerializer,
            Int.serializer(),
            String.serializer(),
            Int.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Int.serializer(),
            Int.serializer(),
            Int.serializer(),
            Float.serializer(),
            Int.serializer(),
            Int.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer(),
            String.serializer().nullable,
            DeviceExtSerializer
        )

    /**
     * Takes one of two paths. Formats that deliver every element in index order use the sequential
     * branch, and other formats report element indices one at a time until DECODE_DONE.
     */
    override fun deserialize(decoder: Decoder): Device = decoder.decodeStructure(descriptor) {
        // Bit i is set once element i has been read. For example, reading make (index 5) ORs in 1
        // shl 5 = 0x20.
        var seen0 = 0
        // These starting values are placeholders only. Whether an element was read is tracked by
        // seen0, so a 0 or null here does not mean the input held 0 or null.
        var ua: String? = null
        var geo: Geo? = null
        var lmt = 0
        var ip: String? = null
        var devicetype = 0
        var make: String? = null
        var model: String? = null
        var os: String? = null
        var osv: String? = null
        var hwv: String? = null
        var w = 0
        var h = 0
        var ppi = 0
        var pxratio = 0.0f
        var js = 0
        var geofetch = 0
        var language: String? = null
        var carrier: String? = null
        var mccmnc: String? = null
        var connectiontype = 0
        var ifa: String? = null
        var ext: DeviceExt? = null
        // When this returns true, the format delivers all elements in index order without
        // reporting indices, so the branch reads every index unconditionally.
        if (decodeSequentially()) {
            // 0x3FFFFF is 2^22 − 1, with the low 22 bits all set, because this branch reads every
            // element.
            seen0 = 0x3FFFFF
            ua = decodeStringElement(descriptor, 0)
            // null is passed as the previous value because nothing has been decoded yet. In the
            // loop below the current value is passed instead, so a repeated key can be merged with
            // or replace the earlier one, depending on the format.
            geo = decodeSerializableElement(descriptor, 1, GeoSerializer, null)
            lmt = decodeIntElement(descriptor, 2)
            ip = decodeStringElement(descriptor, 3)
            devicetype = decodeIntElement(descriptor, 4)
            make = decodeStringElement(descriptor, 5)
            model = decodeStringElement(descriptor, 6)
            os = decodeStringElement(descriptor, 7)
            osv = decodeStringElement(descriptor, 8)
            hwv = decodeStringElement(descriptor, 9)
            w = decodeIntElement(descriptor, 10)
            h = decodeIntElement(descriptor, 11)
            ppi = decodeIntElement(descriptor, 12)
            pxratio = decodeFloatElement(descriptor, 13)
            js = decodeIntElement(descriptor, 14)
            geofetch = decodeIntElement(descriptor, 15)
            // Nullable elements go through decodeNullableSerializableElement, which accepts a null
            // in the input. The non-null String elements use decodeStringElement.
            language = decodeNullableSerializableElement(descriptor, 16, String.serializer(), null)
            carrier = decodeNullableSerializableElement(descriptor, 17, String.serializer(), null)
            mccmnc = decodeNullableSerializableElement(descriptor, 18, String.serializer(), null)
            connectiontype = decodeIntElement(descriptor, 19)
            ifa = decodeNullableSerializableElement(descriptor, 20, String.serializer(), null)
            // ext is read last. In this branch all 22 elements are decoded, including those the
            // descriptor marks as optional.
            ext = decodeSerializableElement(descriptor, 21, DeviceExtSerializer, null)
        } else {
            // The loop ends only when the decoder returns DECODE_DONE. Keys may arrive in any
            // order and required ones may be absent; missing keys are left for the constructor to
            // detect through seen0.
            var done = false
            while (!done) {
                // Any index outside 0 to 21 throws UnknownFieldException and aborts decoding.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> {
                        // If the same key appears twice, the later value overwrites the earlier
                        // one and the bit is simply set again.
                        ua = decodeStringElement(descriptor, 0)
                        seen0 = seen0 or 0x1
                    }
                    1 -> {
                        geo = decodeSerializableElement(descriptor, 1, GeoSerializer, geo)
                        seen0 = seen0 or 0x2
                    }
                    2 -> {
                        lmt = decodeIntElement(descriptor, 2)
                        seen0 = seen0 or 0x4
                    }
                    3 -> {
                        ip = decodeStringElement(descriptor, 3)
                        seen0 = seen0 or 0x8
                    }
                    4 -> {
                        devicetype = decodeIntElement(descriptor, 4)
                        seen0 = seen0 or 0x10
                    }
                    5 -> {
                        make = decodeStringElement(descriptor, 5)
                        seen0 = seen0 or 0x20
                    }
                    6 -> {
                        model = decodeStringElement(descriptor, 6)
                        seen0 = seen0 or 0x40
                    }
                    7 -> {
                        os = decodeStringElement(descriptor, 7)
                        seen0 = seen0 or 0x80
                    }
                    8 -> {
                        osv = decodeStringElement(descriptor, 8)
                        seen0 = seen0 or 0x100
                    }
                    9 -> {
                        hwv = decodeStringElement(descriptor, 9)
                        seen0 = seen0 or 0x200
                    }
                    10 -> {
                        w = decodeIntElement(descriptor, 10)
                        seen0 = seen0 or 0x400
                    }
                    11 -> {
                        h = decodeIntElement(descriptor, 11)
                        seen0 = seen0 or 0x800
                    }
                    12 -> {
                        ppi = decodeIntElement(descriptor, 12)
                        seen0 = seen0 or 0x1000
                    }
                    13 -> {
                        pxratio = decodeFloatElement(descriptor, 13)
                        seen0 = seen0 or 0x2000
                    }
                    14 -> {
                        js = decodeIntElement(descriptor, 14)
                        seen0 = seen0 or 0x4000
                    }
                    15 -> {
                        geofetch = decodeIntElement(descriptor, 15)
                        seen0 = seen0 or 0x8000
                    }
                    16 -> {
                        language = decodeNullableSerializableElement(descriptor, 16, String.serializer(), language)
                        seen0 = seen0 or 0x10000
                    }
                    17 -> {
                        carrier = decodeNullableSerializableElement(descriptor, 17, String.serializer(), carrier)
                        seen0 = seen0 or 0x20000
                    }
                    18 -> {
                        mccmnc = decodeNullableSerializableElement(descriptor, 18, String.serializer(), mccmnc)
                        seen0 = seen0 or 0x40000
                    }
                    19 -> {
                        connectiontype = decodeIntElement(descriptor, 19)
                        seen0 = seen0 or 0x80000
                    }
                    20 -> {
                        ifa = decodeNullableSerializableElement(descriptor, 20, String.serializer(), ifa)
                        seen0 = seen0 or 0x100000
                    }
                    21 -> {
                        ext = decodeSerializableElement(descriptor, 21, DeviceExtSerializer, ext)
                        seen0 = seen0 or 0x200000
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The seen-field mask lets the constructor fill defaults and report missing required fields
        Device(
            seen0, ua, geo, lmt, ip, devicetype, make,
            model, os, osv, hwv, w, h, ppi, pxratio,
            js, geofetch, language, carrier, mccmnc, connectiontype, ifa, ext
        )
    }

    /**
     * Required elements are written unconditionally, and all elements are written in index order,
     * so the output follows the descriptor's order.
     */
    override fun serialize(encoder: Encoder, value: Device) =
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.ua)
            encodeSerializableElement(descriptor, 1, GeoSerializer, value.geo)
            encodeIntElement(descriptor, 2, value.lmt)
            // Rule for optional elements: one is written when shouldEncodeElementDefault reports
            // that the format wants defaults, or when the value differs from the literal default.
            // With defaults off, an ip equal to that literal is left out, and decoding the output
            // leaves bit 0x8 clear.
            if (shouldEncodeElementDefault(descriptor, 3) || value.ip != "127.0.0.1")
                encodeStringElement(descriptor, 3, value.ip)
            // With defaults off, devicetype is omitted when it equals 1, while a devicetype of 2
            // is always written.
            if (shouldEncodeElementDefault(descriptor, 4) || value.devicetype != 1)
                encodeIntElement(descriptor, 4, value.devicetype)
            encodeStringElement(descriptor, 5, value.make)
            encodeStringElement(descriptor, 6, value.model)
            encodeStringElement(descriptor, 7, value.os)
            encodeStringElement(descriptor, 8, value.osv)
            encodeStringElement(descriptor, 9, value.hwv)
            encodeIntElement(descriptor, 10, value.w)
            encodeIntElement(descriptor, 11, value.h)
            encodeIntElement(descriptor, 12, value.ppi)
            encodeFloatElement(descriptor, 13, value.pxratio)
            // js follows the same rule, with a default of 1.
            if (shouldEncodeElementDefault(descriptor, 14) || value.js != 1)
                encodeIntElement(descriptor, 14, value.js)
            encodeIntElement(descriptor, 15, value.geofetch)
            // For the four nullable strings the default is null. A non-null value is therefore
            // always written, and a null is written only when the format encodes defaults.
            if (shouldEncodeElementDefault(descriptor, 16) || value.language != null)
                encodeNullableSerializableElement(descriptor, 16, String.serializer(), value.language)
            if (shouldEncodeElementDefault(descriptor, 17) || value.carrier != null)
                encodeNullableSerializableElement(descriptor, 17, String.serializer(), value.carrier)
            if (shouldEncodeElementDefault(descriptor, 18) || value.mccmnc != null)
                encodeNullableSerializableElement(descriptor, 18, String.serializer(), value.mccmnc)
            encodeIntElement(descriptor, 19, value.connectiontype)
            if (shouldEncodeElementDefault(descriptor, 20) || value.ifa != null)
                encodeNullableSerializableElement(descriptor, 20, String.serializer(), value.ifa)
            // ext is required and written last, using the same DeviceExtSerializer that index 21
            // uses when decoding.
            encodeSerializableElement(descriptor, 21, DeviceExtSerializer, value.ext)
        }

    /**
     * Returns an empty array because Device takes no type parameters, so there are no argument
     * serializers to expose.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
