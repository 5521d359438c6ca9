/*
 * Converts between the SDK's own types and protobuf messages for ad traffic. buildGeo merges
 * caller-supplied locations with the device's own last known fix and fills a Geo builder.
 * toProtoAdFormat maps an SDK ad format onto its proto sub-message. The Value and Struct helpers
 * recurse into each other in both directions and drop nulls, empty keys and empty collections
 * along the way. The rest build Timestamps, pull an AdExtension out of an Ad, and group tracking
 * URLs by event type in a map the caller owns.
 */
package ad.iab.style

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Process
import android.text.TextUtils
import app.http.Logger
import com.ralrero.protobuf.ListValue
import com.ralrero.protobuf.Struct
import com.ralrero.protobuf.Timestamp
import com.ralrero.protobuf.Value
import com.ralrero.protobuf.Value.KindCase
import com.ralrero.protobuf.adcom.Ad
import com.ralrero.protobuf.adcom.Context.Geo
import com.ralrero.protobuf.adcom.EventType
import com.ralrero.protobuf.adcom.LocationType
import io.bidmachine.AdContentType
import io.bidmachine.MediaAssetType
import io.bidmachine.TrackEventType
import io.bidmachine.protobuf.AdExtension
import io.bidmachine.protobuf.sdk.AdFormat
import java.util.EnumMap
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object ProtoConverter {
    @SuppressLint("MissingPermission")
    fun buildGeo(
        context: Context,
        proposedLocation: Location?,
        locationFallback: Location?
    ): Geo.Builder {
        val geo = Geo.newBuilder()
        // The proposed location wins over the fallback, and this is null only when both are null.
        var location =
            if (proposedLocation != null) proposedLocation else if (locationFallback != null) locationFallback else null
        // Reads the device's last known location. It yields null when coarse-location permission
        // is not granted, when there is no location service, when no provider has a fix, or when
        // any step throws.
        val deviceLocation: Location? = run {
            try {
                val permissionGranted = try {
                    context.checkPermission(
                        "android.permission.ACCESS_COARSE_LOCATION",
                        Process.myPid(),
                        Process.myUid()
                    ) == PackageManager.PERMISSION_GRANTED
                } catch (e: Throwable) {
                    null
                }
                if (permissionGranted == true) {
                    val locationManager = try {
                        context.getSystemService("location") as? LocationManager
                    } catch (e: Throwable) {
                        null
                    }
                    if (locationManager != null) {
                        // From API 34 the fused provider is asked for directly. On older releases
                        // the platform picks the best provider for an empty Criteria, and disabled
                        // providers count because enabledOnly is false.
                        val bestProvider = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) "fused" else locationManager.getBestProvider(
                            Criteria(), false
                        )
                        if (bestProvider != null) {
                            var lastKnownLocation =
                                locationManager.getLastKnownLocation(bestProvider)
                            if (lastKnownLocation == null) {
                                // Fall back to the first other provider that has a last known location
                                val providers = locationManager.allProviders
                                // With one provider or none there is nothing else to try, so the
                                // device location is null.
                                if (providers.size <= 1) return@run null
                                val iterator = providers.iterator()
                                // Walks the providers in order and skips the one already tried,
                                // stopping at the first fix; running out of providers gives null.
                                do {
                                    if (!iterator.hasNext()) return@run null
                                    val nextProvider = iterator.next()
                                    if (nextProvider != null && nextProvider != bestProvider) {
                                        lastKnownLocation =
                                            locationManager.getLastKnownLocation(nextProvider)
                                    }
                                } while (lastKnownLocation == null)
                            }
                            return@run lastKnownLocation
                        }
                    }
                }
            } catch (e: Exception) {
            }
            null
        }
        // The device fix replaces the supplied one only if it is at least as recent. A device fix
        // at 2000 ms beats a proposed one at 1500 ms, and a tie also goes to the device.
        if (deviceLocation != null && (location == null || deviceLocation.getTime() >= location.getTime())) {
            location = deviceLocation
        }
        // The default time zone's current offset, daylight saving included, is reported in whole
        // minutes: +05:30 is 19,800,000 ms, which gives 330.
        geo.setUtcoffset(
            TimeUnit.MILLISECONDS.toMinutes(
                TimeZone.getDefault().getOffset(System.currentTimeMillis()).toLong()
            ).toInt()
        )
        if (location != null) {
            // The gps provider maps to GPS, network and passive map to IP-derived, and any other
            // provider, such as fused, maps to invalid.
            geo.setType(
                when (location.getProvider()) {
                    "gps" -> {
                        LocationType.LOCATION_TYPE_GPS
                    }

                    "network", "passive" -> {
                        LocationType.LOCATION_TYPE_IP
                    }

                    else -> {
                        LocationType.LOCATION_TYPE_INVALID
                    }
                }
            )
            geo.setLat(location.getLatitude().toFloat())
            geo.setLon(location.getLongitude().toFloat())
            // Accuracy in meters is truncated to an int, so 12.9 becomes 12; lastfix is the fix
            // time in epoch milliseconds.
            geo.setAccur(location.getAccuracy().toInt())
            geo.setLastfix(location.getTime())
        }
        return geo
    }

    /**
     * Sets one sub-message, chosen by the runtime type of the format; any other AdFormat subtype
     * leaves the builder empty.
     */
    fun toProtoAdFormat(adFormat: io.bidmachine.AdFormat): AdFormat.Builder {
        val builder = AdFormat.newBuilder()
        if (adFormat is io.bidmachine.AdFormat.Banner) {
            val bannerAdSize = adFormat.bannerAdSize
            builder.setBanner(
                AdFormat.Banner.newBuilder()
                    .setWidth(bannerAdSize.getWidth())
                    .setHeight(bannerAdSize.getHeight())
                    .setIsAdaptive(bannerAdSize.isAdaptive)
            )
        } else if (adFormat is io.bidmachine.AdFormat.Interstitial) {
            val adContentType = adFormat.adContentType
            // The All content type turns on both banner and video; Static gives banner only and
            // Video gives video only.
            val isAll = adContentType == AdContentType.All
            builder.setInterstitial(
                AdFormat.Interstitial.newBuilder()
                    .setHasBanner(
                        isAll || adContentType == AdContentType.Static
                    ).setHasVideo(
                        isAll || adContentType == AdContentType.Video
                    )
            )
        } else if (adFormat is io.bidmachine.AdFormat.Rewarded) {
            val adContentType2 = adFormat.adContentType
            val isAll2 = adContentType2 == AdContentType.All
            builder.setRewarded(
                AdFormat.Rewarded.newBuilder()
                    .setHasBanner(
                        isAll2 || adContentType2 == AdContentType.Static
                    ).setHasVideo(
                        isAll2 || adContentType2 == AdContentType.Video
                    )
            )
        } else if (adFormat is io.bidmachine.AdFormat.Native) {
            val types = adFormat.mediaAssetTypes
            // When the asset set counts as all types, every flag is true; otherwise each flag
            // reflects whether its own asset type is in the set.
            val isAll3 = MediaAssetType.isAll(types)
            builder.setNative(
                AdFormat.Native.newBuilder()
                    .setHasVideo(
                        isAll3 || types.contains(MediaAssetType.Video)
                    ).setHasIcon(
                        isAll3 || types.contains(MediaAssetType.Icon)
                    ).setHasImage(
                        isAll3 || types.contains(MediaAssetType.Image)
                    )
            )
        }
        return builder
    }

    /**
     * Maps each protobuf Value kind to a plain Kotlin value: numbers come back as Double, structs
     * as maps through fromProtoStruct and lists as ArrayLists. Null input, a null kind and an
     * unset or unknown kind all give null.
     */
    fun fromProtoValue(value: Value?): Any? {
        if (value != null) {
            return when (value.getKindCase()) {
                KindCase.NULL_VALUE -> null
                KindCase.NUMBER_VALUE -> value.getNumberValue()
                KindCase.STRING_VALUE -> value.getStringValue()
                KindCase.BOOL_VALUE -> value.getBoolValue()
                KindCase.STRUCT_VALUE -> fromProtoStruct(value.getStructValue())
                KindCase.LIST_VALUE -> {
                    val listValue = value.getListValue()
                    // An empty list becomes null rather than an empty list, and elements that
                    // convert to null are dropped, so [1, null] reads back as [1.0].
                    if (listValue == null || listValue.getValuesCount() <= 0) null else {
                        val list = ArrayList<Any>()
                        for (next in listValue.getValuesList()) {
                            val fromProtoValue = fromProtoValue(next)
                            if (fromProtoValue != null) {
                                list.add(fromProtoValue)
                            }
                        }
                        list
                    }
                }

                else -> null
            }
        }
        return null
    }

    /**
     * A missing or field-less struct gives null. Entries with empty keys, or with values that
     * convert to null, are skipped, so the map can still come back empty.
     */
    fun fromProtoStruct(struct: Struct?): HashMap<String, Any>? {
        if (struct == null || struct.getFieldsCount() <= 0) {
            return null
        }
        val hashMap = HashMap<String, Any>()
        for (entry in struct.getFieldsMap().entries) {
            val str = entry.key as String
            val value = entry.value as Value?
            if (!TextUtils.isEmpty(str) && value != null) {
                val fromProtoValue = fromProtoValue(value)
                if (fromProtoValue != null) {
                    hashMap.put(str, fromProtoValue)
                }
            }
        }
        return hashMap
    }

    /**
     * Works the other way from fromProtoValue, and every Number widens to Double. A passed-in
     * Value.Builder is returned as the same object, so later changes to it show in the result.
     * Unsupported types and null give null.
     */
    fun toProtoValue(obj: Any?): Value.Builder? {
        if (obj == null) {
            return null
        }
        if (obj is Value) {
            return obj.toBuilder()
        }
        if (obj is Value.Builder) {
            return obj
        }
        if (obj is String) {
            return Value.newBuilder().setStringValue(obj)
        }
        if (obj is Number) {
            return Value.newBuilder().setNumberValue(obj.toDouble())
        }
        if (obj is Boolean) {
            return Value.newBuilder().setBoolValue(obj)
        }
        // An empty list gives null. A non-empty list whose elements all convert to null gives an
        // empty list value, which fromProtoValue later reads back as null.
        if (obj is List<*>) {
            var listValue: ListValue.Builder? = null
            if (!obj.isEmpty()) {
                listValue = ListValue.newBuilder()
                for (next in obj) {
                    val protoValue = toProtoValue(next)
                    if (protoValue != null) {
                        listValue.addValues(protoValue)
                    }
                }
            }
            return if (listValue != null) Value.newBuilder().setListValue(listValue) else null
        }
        if (obj is Map<*, *>) {
            val protoStruct = toProtoStruct(obj)
            return if (protoStruct != null) Value.newBuilder().setStructValue(protoStruct) else null
        }
        return null
    }

    /**
     * Keys are turned into strings with toString, and null or empty keys are skipped, as are
     * values that convert to null. A null or empty map gives null, while a map whose entries are
     * all skipped gives an empty builder.
     */
    fun toProtoStruct(map: Map<*, *>?): Struct.Builder? {
        if (map == null || map.isEmpty()) {
            return null
        }
        val newBuilder = Struct.newBuilder()
        for (entry in map.entries) {
            val key = entry.key
            if (key != null) {
                val obj = key.toString()
                if (!TextUtils.isEmpty(obj)) {
                    val protoValue = toProtoValue(entry.value)
                    if (protoValue != null) {
                        // Each value builder is built here because the struct stores finished
                        // Value messages.
                        newBuilder.putFields(obj, protoValue.build())
                    }
                }
            }
        }
        return newBuilder
    }

    /**
     * Splits epoch milliseconds into seconds and nanos: 1500 gives 1 second and 500,000,000 nanos.
     */
    fun toTimestampMillis(j: Long): Timestamp {
        return Timestamp.newBuilder().setSeconds(j / 1000).setNanos((j % 1000).toInt() * 1000000)
            .build()
    }

    /**
     * Takes epoch seconds, not milliseconds, and sets nanos to zero, so 1500 here means 1500
     * seconds.
     */
    fun toTimestamp(j: Long): Timestamp {
        return Timestamp.newBuilder().setSeconds(j).setNanos(0).build()
    }

    /**
     * Scans the Ad's packed extensions in order and unpacks the first one whose type is
     * AdExtension. An entry that throws while being read or unpacked is logged and the scan moves
     * on; null means no entry matched.
     */
    fun extractAdExtension(ad: Ad): AdExtension? {
        var adExtension: AdExtension? = null
        val extProtoCount = ad.getExtProtoCount()
        if (extProtoCount > 0) {
            var i = 0
            while (i < extProtoCount) {
                try {
                    val extProto = ad.getExtProto(i)
                    if (extProto.`is`(AdExtension::class.java)) {
                        adExtension = extProto.unpack(AdExtension::class.java)
                        break
                    }
                } catch (th: Throwable) {
                    Logger.logError(th)
                }
                i++
            }
        }
        return adExtension
    }

    fun addTrackEvents(enumMap: EnumMap<TrackEventType, MutableList<String>>, list: List<Ad.Event>?) {
        if (list != null && !list.isEmpty()) {
            for (event in list) {
                // Impression events map to Show. Every other type is looked up by its raw number,
                // and types with no match are skipped.
                val fromNumber = if (event.getType() == EventType.EVENT_TYPE_IMPRESSION) TrackEventType.Show else TrackEventType.fromNumber(
                    event.getTypeValue()
                )
                if (fromNumber != null) {
                    addEventUrl(enumMap, fromNumber, event.getUrl())
                }
            }
        }
    }

    /**
     * Appends the URL to the list for its event type and creates a one-slot ArrayList on first
     * use. Null or empty URLs are ignored, and the same URL can be added twice.
     */
    fun addEventUrl(enumMap: MutableMap<TrackEventType, MutableList<String>>, trackEventType: TrackEventType?, str: String?) {
        var mutableList3: MutableList<String>? = null
        if (TextUtils.isEmpty(str)) {
            return
        }
        val mutableList2 = enumMap.get(trackEventType)
        if (mutableList2 == null) {
            val arrayList = ArrayList<String>(1)
            enumMap.put(trackEventType!!, arrayList)
            mutableList3 = arrayList
        } else {
            mutableList3 = mutableList2
        }
        mutableList3.add(str!!)
    }
}
