/*
 * Converts AdConfig2 to and from any kotlinx.serialization format through a 28-element descriptor
 * whose position for each key is the shared index used by every method here. deserialize reads
 * each element into a local variable, sets that element's bit in a mask, and passes the mask with
 * all values to the AdConfig2 constructor. serialize walks the same indices in the same order and
 * skips each element that still equals the default hard-coded beside it, unless the encoder asks
 * for defaults. childSerializers must list one serializer per index in that same order, so adding,
 * removing or reordering a key means changing the descriptor, childSerializers, both decode paths,
 * the constructor call and serialize together.
 */
package ads.config

import kotlin.time.Duration.Companion.days
import kotlin.time.DurationUnit
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.json.JsonObject

/**
 * Singleton serializer. It holds no state between calls, so one decode or encode cannot affect
 * another.
 */
object SdkConfigSerializer : GeneratedSerializer<AdConfig2> {
    /**
     * The count 28 passed here must equal the number of addElement calls below. Each element's
     * position in this list is the index used by decodeElementIndex, the decode*Element calls and
     * the encode*Element calls.
     */
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.opera.ads.internal.SdkConfig", this, 28).apply {
        // The true flag marks the element as optional, so input may leave out any of these keys
        // without the decoder failing. The loop path then keeps the local initial value and leaves
        // that element's bit clear in the mask.
        addElement("update_interval", true)
        addElement("bg_cancel_delay", true)
        addElement("max_blocked_ads", true)
        addElement("blocked_ad_expires", true)
        addElement("browser_prioritized_list", true)
        addElement("browser_whitelist", true)
        addElement("browser_blacklist", true)
        addElement("banner_auto_refresh_interval", true)
        addElement("banner_transition_content_ready_timeout", true)
        addElement("accepts_coea", true)
        addElement("oac_enabled", true)
        addElement("oac_whitelist", true)
        addElement("oac_blacklist", true)
        addElement("oac_error_enabled", true)
        addElement("oac_error_whitelist", true)
        addElement("oac_error_blacklist", true)
        addElement("oac_bpis_throttle_interval", true)
        addElement("oac_report_click_coords", true)
        addElement("interstitial_enable_back_button_interval", true)
        addElement("appopen_enable_back_button_interval", true)
        addElement("indexurl_domains", true)
        addElement("authorized_domains", true)
        addElement("aqurl", true)
        addElement("ab_group", true)
        addElement("ab_tpl_indexurl", true)
        addElement("ab_tpl_settings", true)
        addElement("geofetch_enabled", true)
        addElement("sf_clint_enabled", true)
    }

    /**
     * Returns one serializer per descriptor index, in descriptor order, so a format can learn each
     * element's type without decoding. Entries 4 to 6, 11, 12, 14, 15, 20 and 21 reuse
     * AdConfig2.childSerializers at the same index. That keeps the collection types consistent
     * with the ones deserialize and serialize pass for those indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val ch = AdConfig2.childSerializers
        val sSer = StringSerializer.nullable
        // Element 25 is read and written with this string-backed JsonObject serializer, not a
        // plain object serializer. The nullable wrapper matches the nullable extras property.
        val obsSer = JsonObjectSerializers.JsonObjectStringSerializer.nullable

        // Order here is positional. For example, the fourth entry is DoubleSerializer because
        // element 3 is decoded with decodeDoubleElement, and moving any entry would describe the
        // wrong element.
        return arrayOf(
            IntSerializer, IntSerializer, IntSerializer, DoubleSerializer,
            ch[4].nullable,
            ch[5].nullable,
            ch[6].nullable,
            IntSerializer,
            IntSerializer,
            BooleanSerializer, BooleanSerializer, ch[11].nullable, ch[12].nullable, BooleanSerializer,
            ch[14].nullable,
            ch[15].nullable,
            DoubleSerializer, BooleanSerializer, IntSerializer, IntSerializer,
            ch[20].nullable, ch[21].nullable,
            sSer, sSer, sSer,
            obsSer,
            BooleanSerializer, BooleanSerializer,
        )
    }

    /**
     * Reads the structure either in one fixed pass or through an index loop, depending on the
     * decoder. It then closes the structure and builds the result from the 28 locals plus the seen
     * mask.
     */
    override fun deserialize(decoder: Decoder): AdConfig2 {
        val dec = decoder.beginStructure(descriptor)
        // Fetched once so that both decode paths use the same element serializers that
        // childSerializers reports.
        val ch = AdConfig2.childSerializers
        // These initial values are used only for elements the input never supplies. Their bits
        // stay clear in seenMask, which is handed to the constructor together with these
        // placeholder values.
        var cacheTtlHours = 0
        var pollIntervalSeconds = 0
        var maxConcurrentRequests = 0
        var maxAgeHours = 0.0
        // Collection and string locals start as null. On the loop path, the value read so far is
        // passed back into the next decode of the same index.
        var kws: List<String>? = null
        var incl: Set<String>? = null
        var excl: Set<String>? = null
        var retryDelaySeconds = 0
        var batchSize = 0
        var debug = false
        var cacheEn = false
        var ignored: Set<String>? = null
        var trusted: Set<String>? = null
        var telEn = false
        var bIds: Set<String>? = null
        var bKeys: Set<String>? = null
        var refreshHrs = 0.0
        var strictMode = false
        var connTimeout = 0
        var readTimeout = 0
        var primaryHosts: Set<String>? = null
        var secondaryHosts: Set<String>? = null
        var endpoint: String? = null
        var configName: String? = null
        var userAgent: String? = null
        var extras: JsonObject? = null
        var verbose = false
        var enabled = false
        // Bit i is set once element i has been read.
        var seenMask = 0

        // Taken only when the decoder declares that it will supply every element in descriptor
        // order. Indices 0 to 27 are then read straight through with no decodeElementIndex calls,
        // and every bit ends up set (mask 0x0FFFFFFF).
        if (dec.decodeSequentially()) {
            cacheTtlHours = dec.decodeIntElement(descriptor, 0); seenMask =
                seenMask or (1 shl 0)
            pollIntervalSeconds = dec.decodeIntElement(descriptor, 1); seenMask =
                seenMask or (1 shl 1)
            maxConcurrentRequests = dec.decodeIntElement(descriptor, 2); seenMask =
                seenMask or (1 shl 2)
            maxAgeHours = dec.decodeDoubleElement(descriptor, 3); seenMask =
                seenMask or (1 shl 3)
            // No earlier value exists on this path, so null is passed as the previous value.
            kws = dec.decodeNullableSerializableElement(
                descriptor,
                4,
                ch[4],
                null
            ); seenMask =
                seenMask or (1 shl 4)
            incl = dec.decodeNullableSerializableElement(
                descriptor,
                5,
                ch[5],
                null
            ); seenMask =
                seenMask or (1 shl 5)
            excl = dec.decodeNullableSerializableElement(
                descriptor,
                6,
                ch[6],
                null
            ); seenMask =
                seenMask or (1 shl 6)
            retryDelaySeconds = dec.decodeIntElement(descriptor, 7); seenMask =
                seenMask or (1 shl 7)
            batchSize = dec.decodeIntElement(descriptor, 8); seenMask =
                seenMask or (1 shl 8)
            debug = dec.decodeBooleanElement(descriptor, 9); seenMask =
                seenMask or (1 shl 9)
            cacheEn = dec.decodeBooleanElement(descriptor, 10); seenMask =
                seenMask or (1 shl 10)
            ignored = dec.decodeNullableSerializableElement(
                descriptor,
                11,
                ch[11],
                null
            ); seenMask =
                seenMask or (1 shl 11)
            trusted = dec.decodeNullableSerializableElement(
                descriptor,
                12,
                ch[12],
                null
            ); seenMask =
                seenMask or (1 shl 12)
            telEn = dec.decodeBooleanElement(descriptor, 13); seenMask =
                seenMask or (1 shl 13)
            bIds = dec.decodeNullableSerializableElement(
                descriptor,
                14,
                ch[14],
                null
            ); seenMask =
                seenMask or (1 shl 14)
            bKeys = dec.decodeNullableSerializableElement(
                descriptor,
                15,
                ch[15],
                null
            ); seenMask =
                seenMask or (1 shl 15)
            refreshHrs = dec.decodeDoubleElement(descriptor, 16); seenMask =
                seenMask or (1 shl 16)
            strictMode = dec.decodeBooleanElement(descriptor, 17); seenMask =
                seenMask or (1 shl 17)
            connTimeout = dec.decodeIntElement(descriptor, 18); seenMask =
                seenMask or (1 shl 18)
            readTimeout = dec.decodeIntElement(descriptor, 19); seenMask =
                seenMask or (1 shl 19)
            primaryHosts = dec.decodeNullableSerializableElement(
                descriptor,
                20,
                ch[20],
                null
            ); seenMask =
                seenMask or (1 shl 20)
            secondaryHosts = dec.decodeNullableSerializableElement(
                descriptor,
                21,
                ch[21],
                null
            ); seenMask =
                seenMask or (1 shl 21)
            // The non-null StringSerializer goes through decodeNullableSerializableElement, which
            // lets the element itself be null. Indices 23 and 24 follow the same pattern.
            endpoint = dec.decodeNullableSerializableElement(
                descriptor,
                22,
                StringSerializer,
                null
            ); seenMask =
                seenMask or (1 shl 22)
            configName = dec.decodeNullableSerializableElement(
                descriptor,
                23,
                StringSerializer,
                null
            ); seenMask =
                seenMask or (1 shl 23)
            userAgent = dec.decodeNullableSerializableElement(
                descriptor,
                24,
                StringSerializer,
                null
            ); seenMask =
                seenMask or (1 shl 24)
            // Element 25 must use the same serializer childSerializers lists for index 25, or the
            // reported type and the actual read would disagree.
            extras = dec.decodeNullableSerializableElement(
                descriptor,
                25,
                JsonObjectSerializers.JsonObjectStringSerializer,
                null
            ); seenMask =
                seenMask or (1 shl 25)
            verbose = dec.decodeBooleanElement(descriptor, 26); seenMask =
                seenMask or (1 shl 26)
            // Bit 27 is the highest one used. It fits in an Int with room to spare: 1 shl 27 =
            // 134217728.
            enabled = dec.decodeBooleanElement(descriptor, 27); seenMask =
                seenMask or (1 shl 27)
        } else {
            // The decoder picks the order here. Keys may arrive in any order, may repeat, or may
            // be missing.
            var index: Int

            decodeLoop@ while (true) {
                // Returns a descriptor index, or a negative code such as DECODE_DONE once the
                // structure has no more elements.
                index = dec.decodeElementIndex(descriptor)

                when (index) {
                    // This is the only normal exit from the loop. Every other index either reads
                    // one element or throws.
                    CompositeDecoder.DECODE_DONE -> {
                        break@decodeLoop
                    }

                    // A repeated key simply overwrites the primitive with the later value. The bit
                    // is already set, so the mask does not change.
                    0 -> {
                        cacheTtlHours = dec.decodeIntElement(descriptor, 0); seenMask =
                            seenMask or (1 shl 0)
                    }

                    1 -> {
                        pollIntervalSeconds = dec.decodeIntElement(descriptor, 1); seenMask =
                            seenMask or (1 shl 1)
                    }

                    2 -> {
                        maxConcurrentRequests = dec.decodeIntElement(descriptor, 2); seenMask =
                            seenMask or (1 shl 2)
                    }

                    3 -> {
                        maxAgeHours = dec.decodeDoubleElement(descriptor, 3); seenMask =
                            seenMask or (1 shl 3)
                    }

                    // Unlike the sequential path, the loop passes the value read so far instead of
                    // null. A repeated key therefore reaches the element serializer together with
                    // the earlier result.
                    4 -> {
                        kws = dec.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            ch[4],
                            kws
                        ); seenMask =
                            seenMask or (1 shl 4)
                    }

                    5 -> {
                        incl = dec.decodeNullableSerializableElement(
                            descriptor,
                            5,
                            ch[5],
                            incl
                        ); seenMask =
                            seenMask or (1 shl 5)
                    }

                    6 -> {
                        excl = dec.decodeNullableSerializableElement(
                            descriptor,
                            6,
                            ch[6],
                            excl
                        ); seenMask =
                            seenMask or (1 shl 6)
                    }

                    7 -> {
                        retryDelaySeconds = dec.decodeIntElement(descriptor, 7); seenMask =
                            seenMask or (1 shl 7)
                    }

                    8 -> {
                        batchSize = dec.decodeIntElement(descriptor, 8); seenMask =
                            seenMask or (1 shl 8)
                    }

                    9 -> {
                        debug = dec.decodeBooleanElement(descriptor, 9); seenMask =
                            seenMask or (1 shl 9)
                    }

                    10 -> {
                        cacheEn = dec.decodeBooleanElement(descriptor, 10); seenMask =
                            seenMask or (1 shl 10)
                    }

                    11 -> {
                        ignored = dec.decodeNullableSerializableElement(
                            descriptor,
                            11,
                            ch[11],
                            ignored
                        ); seenMask =
                            seenMask or (1 shl 11)
                    }

                    12 -> {
                        trusted = dec.decodeNullableSerializableElement(
                            descriptor,
                            12,
                            ch[12],
                            trusted
                        ); seenMask =
                            seenMask or (1 shl 12)
                    }

                    13 -> {
                        telEn = dec.decodeBooleanElement(descriptor, 13); seenMask =
                            seenMask or (1 shl 13)
                    }

                    14 -> {
                        bIds = dec.decodeNullableSerializableElement(
                            descriptor,
                            14,
                            ch[14],
                            bIds
                        ); seenMask =
                            seenMask or (1 shl 14)
                    }

                    15 -> {
                        bKeys = dec.decodeNullableSerializableElement(
                            descriptor,
                            15,
                            ch[15],
                            bKeys
                        ); seenMask =
                            seenMask or (1 shl 15)
                    }

                    16 -> {
                        refreshHrs = dec.decodeDoubleElement(descriptor, 16); seenMask =
                            seenMask or (1 shl 16)
                    }

                    17 -> {
                        strictMode = dec.decodeBooleanElement(descriptor, 17); seenMask =
                            seenMask or (1 shl 17)
                    }

                    18 -> {
                        connTimeout = dec.decodeIntElement(descriptor, 18); seenMask =
                            seenMask or (1 shl 18)
                    }

                    19 -> {
                        readTimeout = dec.decodeIntElement(descriptor, 19); seenMask =
                            seenMask or (1 shl 19)
                    }

                    20 -> {
                        primaryHosts =
                            dec.decodeNullableSerializableElement(
                                descriptor,
                                20,
                                ch[20],
                                primaryHosts
                            ); seenMask =
                            seenMask or (1 shl 20)
                    }

                    21 -> {
                        secondaryHosts =
                            dec.decodeNullableSerializableElement(
                                descriptor,
                                21,
                                ch[21],
                                secondaryHosts
                            ); seenMask =
                            seenMask or (1 shl 21)
                    }

                    // The same index-to-local pairing as in the sequential branch. Both branches
                    // must change together, or a format that uses the other path would fill the
                    // wrong field.
                    22 -> {
                        endpoint = dec.decodeNullableSerializableElement(
                            descriptor,
                            22,
                            StringSerializer,
                            endpoint
                        ); seenMask =
                            seenMask or (1 shl 22)
                    }

                    23 -> {
                        configName = dec.decodeNullableSerializableElement(
                            descriptor,
                            23,
                            StringSerializer,
                            configName
                        ); seenMask =
                            seenMask or (1 shl 23)
                    }

                    24 -> {
                        userAgent = dec.decodeNullableSerializableElement(
                            descriptor,
                            24,
                            StringSerializer,
                            userAgent
                        ); seenMask =
                            seenMask or (1 shl 24)
                    }

                    // Same nullable JsonObject-from-string handling as the sequential read of
                    // index 25.
                    25 -> {
                        extras =
                            dec.decodeNullableSerializableElement(
                                descriptor,
                                25,
                                JsonObjectSerializers.JsonObjectStringSerializer,
                                extras
                            ); seenMask =
                            seenMask or (1 shl 25)
                    }

                    26 -> {
                        verbose = dec.decodeBooleanElement(descriptor, 26); seenMask =
                            seenMask or (1 shl 26)
                    }

                    // For example, input holding only the keys at indices 0 and 27 ends with
                    // seenMask = 1 or 134217728 = 134217729. Every other local keeps its initial
                    // value.
                    27 -> {
                        enabled = dec.decodeBooleanElement(descriptor, 27); seenMask =
                            seenMask or (1 shl 27)
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Must follow the last element read on either path, so the decoder can verify or consume
        // the end of the structure before the object is built.
        dec.endStructure(descriptor)

        // Argument order must follow the AdConfig2 constructor, starting with the mask. The 28
        // values after it run in descriptor index order.
        return AdConfig2(
            seenMask, cacheTtlHours, pollIntervalSeconds, maxConcurrentRequests, maxAgeHours, kws, incl, excl,
            retryDelaySeconds, batchSize, debug, cacheEn, ignored, trusted, telEn, bIds, bKeys, refreshHrs,
            strictMode, connTimeout, readTimeout, primaryHosts, secondaryHosts, endpoint, configName, userAgent,
            extras, verbose, enabled
        )
    }

    /**
     * Writes elements in index order. Each one is skipped when it equals the default written in
     * its condition and shouldEncodeElementDefault returns false for that index.
     */
    override fun serialize(encoder: Encoder, value: AdConfig2) {
        val enc = encoder.beginStructure(descriptor)
        // Fetched once so each collection element is written with the serializer childSerializers
        // reports for its index.
        val ch = AdConfig2.childSerializers

        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.cacheTtlHours != 1.days.toDouble(DurationUnit.HOURS).toInt()
        ) enc.encodeIntElement(descriptor, 0, value.cacheTtlHours)
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.pollIntervalSeconds != 30
        ) enc.encodeIntElement(descriptor, 1, value.pollIntervalSeconds)
        if (enc.shouldEncodeElementDefault(descriptor, 2) || value.maxConcurrentRequests != 50
        ) enc.encodeIntElement(descriptor, 2, value.maxConcurrentRequests)
        // compareTo is used instead of == for the Double. The default is 15 days = 360.0 hours, so
        // 360.0 is omitted and 360.5 is written.
        if (enc.shouldEncodeElementDefault(descriptor, 3) || value.maxAgeHours.compareTo(15.days.toDouble(DurationUnit.HOURS)) != 0
        ) enc.encodeDoubleElement(descriptor, 3, value.maxAgeHours)
        // For nullable collections and strings with no listed default, only null counts as
        // default. An empty but non-null collection is still written.
        if (enc.shouldEncodeElementDefault(descriptor, 4) || value.keywords != null
        ) enc.encodeNullableSerializableElement(descriptor, 4, ch[4], value.keywords)
        if (enc.shouldEncodeElementDefault(descriptor, 5) || value.includeHosts != null
        ) enc.encodeNullableSerializableElement(descriptor, 5, ch[5], value.includeHosts)
        if (enc.shouldEncodeElementDefault(descriptor, 6) || value.excludeHosts != null
        ) enc.encodeNullableSerializableElement(descriptor, 6, ch[6], value.excludeHosts)
        if (enc.shouldEncodeElementDefault(descriptor, 7) || value.retryDelaySeconds != 60
        ) enc.encodeIntElement(descriptor, 7, value.retryDelaySeconds)
        if (enc.shouldEncodeElementDefault(descriptor, 8) || value.batchSize != 1000
        ) enc.encodeIntElement(descriptor, 8, value.batchSize)
        // debugEnabled counts as default when false, so the element is written only when it is
        // true.
        if (enc.shouldEncodeElementDefault(descriptor, 9) || value.debugEnabled
        ) enc.encodeBooleanElement(descriptor, 9, value.debugEnabled)
        // The condition is negated here. cacheEnabled is written only when it is false, so true is
        // treated as its default.
        if (enc.shouldEncodeElementDefault(descriptor, 10) || !value.cacheEnabled
        ) enc.encodeBooleanElement(descriptor, 10, value.cacheEnabled)
        if (enc.shouldEncodeElementDefault(descriptor, 11) || value.ignoredPaths != null
        ) enc.encodeNullableSerializableElement(descriptor, 11, ch[11], value.ignoredPaths)
        if (enc.shouldEncodeElementDefault(descriptor, 12) || value.trustedOrigins != null
        ) enc.encodeNullableSerializableElement(descriptor, 12, ch[12], value.trustedOrigins)
        // telemetryEnabled follows the same negated rule as cacheEnabled: it is written only when
        // false.
        if (enc.shouldEncodeElementDefault(descriptor, 13) || !value.telemetryEnabled
        ) enc.encodeBooleanElement(descriptor, 13, value.telemetryEnabled)
        if (enc.shouldEncodeElementDefault(descriptor, 14) || value.blockedIds != null
        ) enc.encodeNullableSerializableElement(descriptor, 14, ch[14], value.blockedIds)
        if (enc.shouldEncodeElementDefault(descriptor, 15) || value.blockedKeys != null
        ) enc.encodeNullableSerializableElement(descriptor, 15, ch[15], value.blockedKeys)
        // The literal 12.0 is the default. Because the check uses compareTo, 12.0 is skipped,
        // while 11.5 or -0.0 compared to 0.0-style values are written.
        if (enc.shouldEncodeElementDefault(descriptor, 16) || value.refreshHours.compareTo(12.0) != 0
        ) enc.encodeDoubleElement(descriptor, 16, value.refreshHours)
        // strictMode is written only when true.
        if (enc.shouldEncodeElementDefault(descriptor, 17) || value.strictMode
        ) enc.encodeBooleanElement(descriptor, 17, value.strictMode)
        if (enc.shouldEncodeElementDefault(descriptor, 18) || value.connectTimeoutSeconds != 30
        ) enc.encodeIntElement(descriptor, 18, value.connectTimeoutSeconds)
        // Both timeout elements treat 30 as their default. A value of 0 or 45 is written.
        if (enc.shouldEncodeElementDefault(descriptor, 19) || value.readTimeoutSeconds  != 30
        ) enc.encodeIntElement(descriptor, 19, value.readTimeoutSeconds)

        // This check uses set equality against a one-element set, so order does not matter. A null
        // value or an extra host fails the check, and the element is written.
        if (enc.shouldEncodeElementDefault(descriptor, 20) || value.primaryHosts != setOf(
                "assets.example"
            )
        ) enc.encodeNullableSerializableElement(descriptor, 20, ch[20], value.primaryHosts)
        // Same set-equality rule as index 20, with a different single-host default.
        if (enc.shouldEncodeElementDefault(descriptor, 21) || value.secondaryHosts != setOf(
                "exchange.example"
            )
        ) enc.encodeNullableSerializableElement(descriptor, 21, ch[21], value.secondaryHosts)
        // Indices 22 to 24 are written with the non-null StringSerializer through
        // encodeNullableSerializableElement. That call handles a null value itself.
        if (enc.shouldEncodeElementDefault(descriptor, 22) || value.endpointUrl != null
        ) enc.encodeNullableSerializableElement(descriptor, 22, StringSerializer, value.endpointUrl)
        if (enc.shouldEncodeElementDefault(descriptor, 23) || value.configName != null
        ) enc.encodeNullableSerializableElement(descriptor, 23, StringSerializer, value.configName)
        if (enc.shouldEncodeElementDefault(descriptor, 24) || value.userAgent != null
        ) enc.encodeNullableSerializableElement(descriptor, 24, StringSerializer, value.userAgent)
        // Index 25 is encoded with the same string-backed JsonObject serializer used to decode it,
        // so the element round-trips in the same form.
        if (enc.shouldEncodeElementDefault(descriptor, 25) || value.extras != null
        ) enc.encodeNullableSerializableElement(
            descriptor,
            25,
            JsonObjectSerializers.JsonObjectStringSerializer,
            value.extras
        )
        // verbose and enabled are each written only when true. A round trip of false therefore
        // leaves the key out.
        if (enc.shouldEncodeElementDefault(descriptor, 26) || value.verbose
        ) enc.encodeBooleanElement(descriptor, 26, value.verbose)
        if (enc.shouldEncodeElementDefault(descriptor, 27) || value.enabled
        ) enc.encodeBooleanElement(descriptor, 27, value.enabled)

        // Closes the structure after the last element. It runs even when every element was skipped
        // as default.
        enc.endStructure(descriptor)
    }

    /**
     * Keeps the interface's default result, since AdConfig2 is used here without type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
