/*
 * Converts AdSdkInfo values to and from a seven-element structure with kotlinx.serialization. The
 * structure holds three required ints (status, duration, reason) and four optional nullable
 * strings. The descriptor fixes each element's name and index, and childSerializers gives the
 * serializer for each index. Both deserialize and serialize walk the same indices 0 to 6 between
 * beginStructure and endStructure. Decoding records which elements arrived in a bit mask that is
 * passed to the AdSdkInfo constructor. Encoding leaves out an optional string when it equals a
 * default read from AdManager.WebViewSupport.pluginInstance, unless the encoder asks for defaults.
 */
package ads.analytics

import ads.config.AdManager
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object SDKInitializeEventSerializer : GeneratedSerializer<AdSdkInfo> {
    /**
     * The count of 7 must match the seven addElement calls, and the order of those calls sets the
     * indices that deserialize and serialize use.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.opera.ads.internal.analytics.SDKInitializeEvent", this, 7
    ).apply {
        // The boolean marks an element as optional: the three ints are required, while indices 3
        // to 6 may be absent from input.
        addElement("status", false)
        addElement("duration", false)
        addElement("reason", false)
        addElement("medId", true)
        addElement("medSdkVer", true)
        addElement("medACN", true)
        addElement("medAVer", true)
    }

    /**
     * The order must match the descriptor indices; the four strings are wrapped as nullable so an
     * explicit null value is accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        IntSerializer,
        IntSerializer,
        IntSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): AdSdkInfo {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var status = 0
        var duration = 0
        var reason = 0
        var mediationId: String? = null
        var mediationSdkVer: String? = null
        var mediationClassName: String? = null
        var mediationSdkVersion: String? = null
        // Bit mask of the elements that were present in the input
        var seen = 0
        // When the format promises every element in index order, each one is read directly, and
        // the mask becomes 127 (binary 1111111, one bit for each of the seven elements).
        if (compositeDecoder.decodeSequentially()) {
            status = compositeDecoder.decodeIntElement(descriptor, 0)
            duration = compositeDecoder.decodeIntElement(descriptor, 1)
            reason = compositeDecoder.decodeIntElement(descriptor, 2)
            mediationId =
                compositeDecoder.decodeNullableSerializableElement(
                    descriptor,
                    3,
                    StringSerializer,
                    null
                )
            mediationSdkVer =
                compositeDecoder.decodeNullableSerializableElement(
                    descriptor,
                    4,
                    StringSerializer,
                    null
                )
            mediationClassName =
                compositeDecoder.decodeNullableSerializableElement(
                    descriptor,
                    5,
                    StringSerializer,
                    null
                )
            mediationSdkVersion =
                compositeDecoder.decodeNullableSerializableElement(
                    descriptor,
                    6,
                    StringSerializer,
                    null
                )
            seen = 127
        } else {
            // Otherwise the decoder names elements by index in any order, and the loop ends when
            // it returns -1; a repeated index overwrites the earlier value.
            var decodeDone = true
            while (decodeDone) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                // Any index outside 0 to 6 ends decoding with UnknownFieldException.
                when (index) {
                    -1 -> decodeDone = false
                    0 -> {
                        status = compositeDecoder.decodeIntElement(descriptor, 0)
                        // Index i sets bit 1 shl i, so input holding only status and medId leaves
                        // the mask at 1 or 8 = 9.
                        seen = seen or 1
                    }

                    1 -> {
                        duration = compositeDecoder.decodeIntElement(descriptor, 1)
                        seen = seen or 2
                    }

                    2 -> {
                        reason = compositeDecoder.decodeIntElement(descriptor, 2)
                        seen = seen or 4
                    }

                    3 -> {
                        // The current value is handed over as the previous value, so a repeated
                        // medId is decoded with the earlier one available.
                        mediationId =
                            compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                3,
                                StringSerializer,
                                mediationId
                            )
                        seen = seen or 0x8
                    }

                    4 -> {
                        mediationSdkVer =
                            compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                4,
                                StringSerializer,
                                mediationSdkVer
                            )
                        seen = seen or 0x10
                    }

                    5 -> {
                        mediationClassName =
                            compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                5,
                                StringSerializer,
                                mediationClassName
                            )
                        seen = seen or 0x20
                    }

                    6 -> {
                        mediationSdkVersion =
                            compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                6,
                                StringSerializer,
                                mediationSdkVersion
                            )
                        seen = seen or 0x40
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Runs only after the loop has consumed every element, letting the format finish reading
        // the structure before the object is built.
        compositeDecoder.endStructure(descriptor)
        // Elements that never arrived keep their start values, 0 for the ints and null for the
        // strings, and the mask is passed first beside them.
        return AdSdkInfo(
            seen,
            status,
            duration,
            reason,
            mediationId,
            mediationSdkVer,
            mediationClassName,
            mediationSdkVersion
        )
    }

    /**
     * Elements 0, 1 and 2 are always written, taking value.height, value.width and
     * value.requestType in that order.
     */
    override fun serialize(encoder: Encoder, value: AdSdkInfo) {
        val desc = descriptor
        val compositeEncoder = encoder.beginStructure(desc)
        compositeEncoder.encodeIntElement(desc, 0, value.height)
        compositeEncoder.encodeIntElement(desc, 1, value.width)
        compositeEncoder.encodeIntElement(desc, 2, value.requestType)
        // An optional string is written only if the encoder wants defaults or the value differs
        // from the plugin instance's. For example, with defaults off and mediationId equal to
        // pluginInstance.mediation.id, element 3 is left out. With no plugin instance the default
        // is null, so a null field is skipped.
        if (compositeEncoder.shouldEncodeElementDefault(
                desc,
                3
            ) || value.mediationId != AdManager.WebViewSupport.pluginInstance?.mediation?.id
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                desc,
                3,
                StringSerializer,
                value.mediationId
            )
        }
        // The default for element 4 is the plugin instance's name.
        if (compositeEncoder.shouldEncodeElementDefault(
                desc,
                4
            ) || value.mediationName != AdManager.WebViewSupport.pluginInstance?.name
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                desc,
                4,
                StringSerializer,
                value.mediationName
            )
        }
        // The default for element 5 is the name of the plugin instance's pluginClass.
        if (compositeEncoder.shouldEncodeElementDefault(
                desc,
                5
            ) || value.className != AdManager.WebViewSupport.pluginInstance?.pluginClass?.name
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                desc,
                5,
                StringSerializer,
                value.className
            )
        }
        // The default here is a fixed string while a plugin instance exists and null when there is
        // none.
        if (compositeEncoder.shouldEncodeElementDefault(
                desc,
                6
            ) || value.sdkVersion != AdManager.WebViewSupport.pluginInstance?.let { "2.14.0.0" }
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                desc,
                6,
                StringSerializer,
                value.sdkVersion
            )
        }
        // Closes the structure opened at the top and must come after every element write.
        compositeEncoder.endStructure(desc)
    }

    /**
     * The serialized type takes no type parameters, so no serializers are supplied.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
