/*
 * Converts AdsSdkConfig to and from a six-element structure with kotlinx.serialization, following
 * the same pattern as the AdPlacementRequest serializer. That means fixed element indices set up
 * in the init block, locals plus a presence bitmask on decode, and conditional writes on encode.
 * The events element holds a list of AdPlacementRequest, whose serializer comes from
 * AdsSdkConfig.childSerializers. Only sdkVer and sdkSession can be left out on encode, when they
 * equal fixed default values; app, device, user and events are written on every call.
 */
package ads.analytics

import ads.config.WebViewSupport
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object PostBodySerializer : GeneratedSerializer<AdsSdkConfig> {
    override val descriptor: SerialDescriptor
        get() = _descriptor
    /**
     * Order must match indices 0 to 5. The app, device and user serializers come from their
     * companions, while events uses entry 5 of AdsSdkConfig.childSerializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), AppObject.Companion.serializer(), Device.Companion.serializer(), User.Companion.serializer(), AdsSdkConfig.childSerializers[5])
    /**
     * Bits 1, 2, 4, 8, 16 and 32 mark elements 0 to 5. A body holding only app, device, user and
     * events gives 4+8+16+32 = 60, leaving the sdkVer and sdkSession bits clear while their locals
     * stay null.
     */
    override fun deserialize(decoder: Decoder): AdsSdkConfig {
        var bitMask0 = 0
        var sdkVer: String? = null
        var sdkSession: String? = null
        var app: AppObject? = null
        var device: Device? = null
        var user: User? = null
        var events: List<AdPlacementRequest>? = null
        val composite = decoder.beginStructure(descriptor)
        val serializers = AdsSdkConfig.childSerializers
        // Sequential decoding reads all six elements in index order, so the mask ends at 63.
        if (composite.decodeSequentially()) {
            sdkVer = composite.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or 1
            sdkSession = composite.decodeStringElement(descriptor, 1)
            bitMask0 = bitMask0 or 2
            app = composite.decodeSerializableElement(descriptor, 2, AppObject.Companion.serializer(), app) as AppObject?
            bitMask0 = bitMask0 or 4
            device = composite.decodeSerializableElement(descriptor, 3, Device.Companion.serializer(), device) as Device?
            bitMask0 = bitMask0 or 8
            user = composite.decodeSerializableElement(descriptor, 4, User.Companion.serializer(), user) as User?
            bitMask0 = bitMask0 or 16
            events = composite.decodeSerializableElement(descriptor, 5, serializers[5] as KSerializer<List<AdPlacementRequest>>, events) as List<AdPlacementRequest>?
            bitMask0 = bitMask0 or 32
        } else {
            var reading = true
            while (reading) {
                // Indices come from the input. A repeated index decodes again over the earlier
                // value, -1 ends the loop, and any index above 5 throws UnknownFieldException.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    -1 -> reading = false
                    0 -> {
                        sdkVer = composite.decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        sdkSession = composite.decodeStringElement(descriptor, 1)
                        bitMask0 = bitMask0 or 2
                    }
                    2 -> {
                        app = composite.decodeSerializableElement(descriptor, 2, AppObject.Companion.serializer(), app) as AppObject?
                        bitMask0 = bitMask0 or 4
                    }
                    3 -> {
                        device = composite.decodeSerializableElement(descriptor, 3, Device.Companion.serializer(), device) as Device?
                        bitMask0 = bitMask0 or 8
                    }
                    4 -> {
                        user = composite.decodeSerializableElement(descriptor, 4, User.Companion.serializer(), user) as User?
                        bitMask0 = bitMask0 or 16
                    }
                    5 -> {
                        events = composite.decodeSerializableElement(descriptor, 5, serializers[5] as KSerializer<List<AdPlacementRequest>>, events) as List<AdPlacementRequest>?
                        bitMask0 = bitMask0 or 32
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // Nothing here checks that app, device, user or events were present. Nulls and the mask go
        // straight to the constructor.
        return AdsSdkConfig(bitMask0, sdkVer, sdkSession, app, device, user, events)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    /**
     * Unlike sdkVer and sdkSession, elements 2 to 5 have no default test.
     */
    override fun serialize(encoder: Encoder, value: AdsSdkConfig) {
        val composite = encoder.beginStructure(descriptor)
        val serializers = AdsSdkConfig.childSerializers
        // sdkVer is omitted only when it equals this literal and the format does not ask for
        // defaults. Any other version string is always written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.sdkVer != "2.14.0") {
            composite.encodeStringElement(descriptor, 0, value.sdkVer)
        }
        // The comparison reads WebViewSupport.json on each call, so whether sdkSession is skipped
        // depends on that value at the moment of serialization.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.sdkSession != WebViewSupport.json) {
            composite.encodeStringElement(descriptor, 1, value.sdkSession)
        }
        composite.encodeSerializableElement(descriptor, 2, AppObject.Companion.serializer(), value.app)
        composite.encodeSerializableElement(descriptor, 3, Device.Companion.serializer(), value.device)
        composite.encodeSerializableElement(descriptor, 4, User.Companion.serializer(), value.user)
        composite.encodeSerializableElement(descriptor, 5, serializers[5] as KSerializer<List<AdPlacementRequest>>, value.events)
        // Closes the structure opened by beginStructure; it must come after all six element
        // writes.
        composite.endStructure(descriptor)
    }

    /**
     * Declared before the init block so that block finds it set. The count 6 must equal the number
     * of addElement calls, and the serial name, not the Kotlin class name, is what formats see.
     */
    private val _descriptor = PluginGeneratedSerialDescriptor("com.opera.ads.internal.analytics.PostBody", this, 6)
    /**
     * Registration order defines indices 0 to 5. sdkVer and sdkSession are flagged optional, and
     * the other four are not.
     */
    init {
        _descriptor.addElement("sdkVer", true)
        _descriptor.addElement("sdkSession", true)
        _descriptor.addElement("app", false)
        _descriptor.addElement("device", false)
        _descriptor.addElement("user", false)
        _descriptor.addElement("events", false)
    }
}
