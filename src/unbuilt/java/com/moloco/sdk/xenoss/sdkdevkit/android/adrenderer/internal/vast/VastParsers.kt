/*
 * Turns VAST XML, read event by event from an XmlPullParser, into the ad model. parseAd picks an
 * InLine or Wrapper, those read Creatives, each Creative reads a Linear, and the Linear reads
 * media files, tracking events, video clicks and icons. Each parser of a container element expects
 * the shared parser on its element's start tag and records that depth. It handles only start tags
 * one level deeper and returns at the matching end tag, so nested calls hand the parser back just
 * past their own element. Text goes through readText and attributes through parseAttributeText,
 * both of which turn blank values into null. Elements missing their required parts come back as
 * null and are left out of the parent's lists, and every loop checks isActive between events, so
 * cancelling the calling coroutine stops the scan.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.internal.publisher.nativead.model.Link
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastAdContent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastAdParameters
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastAdSystem
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastAdvertiser
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastClickThrough
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastCompanion
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastCreative
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastCreativeContent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastHtmlResource
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastIFrameResource
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastIcon
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastIconClicks
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastInLine
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastLinear
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastMediaFile
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastOffset
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastOffsetMillis
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastOffsetPercent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastPricing
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastPricingModel
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastResource
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastStaticResource
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastTracking
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastTrackingEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastVerification
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastVideoClicks
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastWrapper

import java.text.DateFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * Created on first access and then reused; lazy's default mode synchronizes that first creation
 * across threads.
 */
val xmlParserFactory by lazy { XmlPullParserFactory.newInstance() }

/**
 * The percent instance uses the root locale, whatever the device's, so it expects input with a
 * percent sign. For example, "50%" parses to 0.5.
 */
val percentFormat: NumberFormat = NumberFormat.getPercentInstance(Locale.ROOT)

/**
 * Returns a wrapper only when a VASTAdTagURI element has non-blank text, otherwise null, whatever
 * else was read. Its creatives are parsed with isLinearRequired false, so a wrapper's Linear is
 * kept even with no media files or click-through.
 */
suspend fun parseWrapper(parser: XmlPullParser): VastWrapper? {
    var vastAdTagUri: String? = null
    var followAdditionalWrappers: Boolean? = null
    var adSystem: VastAdSystem? = null
    val impressions = mutableListOf<String>()
    val errors = mutableListOf<String>()
    val creatives = mutableListOf<VastCreative>()
    coroutineScope {
        // toBooleanStrictOrNull accepts only exactly "true" or "false"; values such as "TRUE" or
        // "1" give null.
        followAdditionalWrappers = parseAttributeText(parser, "followAdditionalWrappers")?.toBooleanStrictOrNull()
        // Depth of the Wrapper start tag. The loop ends at the end tag with this same depth, and
        // only start tags at depth + 1 are direct children. With Wrapper at depth 3, an Impression
        // at depth 4 is read here, while a Tracking at depth 7 is never seen, because
        // parseCreatives has already consumed it.
        val depth = parser.depth
        while (isActive) {
            parser.next()
            // The end-of-document check also ends the loop when the closing tag never comes,
            // returning whatever was gathered so far.
            if (isEndDocument(parser) || (isEndTag(parser) && parser.depth == depth)) break
            if (!isStartTag(parser) || parser.depth != depth + 1) continue
            when (parser.name) {
                "AdSystem" -> adSystem = parseAdSystem(parser)
                "VASTAdTagURI" -> vastAdTagUri = readText(parser)
                "Impression" -> readText(parser)?.let(impressions::add)
                "Error" -> readText(parser)?.let(errors::add)
                "Creatives" -> creatives += parseCreatives(parser, false)
            }
        }
    }
    // Copied into a val because a var assigned inside the lambda cannot be smart-cast to non-null.
    val tagUri = vastAdTagUri
    if (tagUri != null) {
        return VastWrapper(tagUri, followAdditionalWrappers, impressions, errors, creatives)
    }
    return null
}

/**
 * Builds a VastClickThrough from the element's trimmed text, or returns null when that text is
 * empty or only whitespace.
 */
suspend fun parseClickThrough(parser: XmlPullParser): VastClickThrough? {
    var id: String? = null
    var url: String? = null
    coroutineScope {
        id = parseAttributeText(parser, "id")
        url = readText(parser)
    }
    val clickUrl = url
    if (clickUrl != null) {
        return VastClickThrough(clickUrl)
    }
    return null
}

/**
 * Returns null only when there is neither a JavaScriptResource text nor VerificationParameters;
 * either one alone is enough. A later VerificationParameters element replaces an earlier value,
 * even with null.
 */
suspend fun parseVerification(parser: XmlPullParser): VastVerification? {
    val javaScriptResources = mutableListOf<String>()
    var vendor: String? = null
    var verificationParameters: String? = null
    coroutineScope {
        vendor = parseAttributeText(parser, "vendor")
        val depth = parser.depth
        while (isActive) {
            parser.next()
            if (isEndDocument(parser) || (isEndTag(parser) && parser.depth == depth)) break
            if (!isStartTag(parser) || parser.depth != depth + 1) continue
            when (parser.name) {
                "JavaScriptResource" -> readText(parser)?.let(javaScriptResources::add)
                "VerificationParameters" -> verificationParameters = readText(parser)
            }
        }
    }
    if (javaScriptResources.isEmpty() && verificationParameters == null) {
        return null
    }
    return VastVerification(javaScriptResources, verificationParameters)
}

/**
 * Matches the event attribute against VastTrackingEvent constant names ignoring case, so
 * "progress" and "PROGRESS" both give Progress. An unknown name leaves the event null and the
 * tracking is dropped, and the URL text must be present as well.
 */
suspend fun parseTracking(parser: XmlPullParser): VastTracking? {
    var event: VastTrackingEvent? = null
    var url: String? = null
    var offset: VastOffset? = null
    coroutineScope {
        event = parseAttributeText(parser, "event")?.let { name ->
            VastTrackingEvent.values().firstOrNull { it.name.equals(name, ignoreCase = true) }
        }
        // Through parseOffset, offset="25%" becomes VastOffsetPercent(25) and offset="00:00:10"
        // becomes VastOffsetMillis(10000).
        offset = parseAttributeText(parser, "offset")?.let(::parseOffset)
        url = readText(parser)
    }
    val trackingEvent = event
    if (trackingEvent != null) {
        val trackingUrl = url
        // Progress events are only usable together with an offset
        if (trackingUrl != null && (trackingEvent != VastTrackingEvent.Progress || offset != null)) {
            return VastTracking(trackingEvent, trackingUrl, offset)
        }
    }
    return null
}

/**
 * Collects each direct Tracking child in document order. Entries that parseTracking rejects are
 * skipped, so the list may be empty but never holds nulls.
 */
suspend fun parseTrackingEvents(parser: XmlPullParser): List<VastTracking> {
    val trackings = mutableListOf<VastTracking>()
    coroutineScope {
        val depth = parser.depth
        while (isActive) {
            parser.next()
            if (isEndDocument(parser) || (isEndTag(parser) && parser.depth == depth)) break
            if (!isStartTag(parser) || parser.depth != depth + 1) continue
            if (parser.name == "Tracking") {
                parseTracking(parser)?.let(trackings::add)
            }
        }
    }
    return trackings
}

/**
 * Needs both the element text and a model attribute that matches a VastPricingModel name ignoring
 * case; missing either gives null. The value stays the raw trimmed text and is not converted to a
 * number.
 */
suspend fun parsePricing(parser: XmlPullParser): VastPricing? {
    var value: String? = null
    var model: VastPricingModel? = null
    coroutineScope {
        model = parseAttributeText(parser, "model")?.let { name ->
            VastPricingModel.values().firstOrNull { it.name.equals(name, ignoreCase = true) }
        }
        value = readText(parser)
    }
    val pricingValue = value
    if (pricingValue != null) {
        val pricingModel = model
        if (pricingModel != null) {
            return VastPricing(pricingValue, pricingModel)
        }
    }
    return null
}

/**
 * Returns a VastAdvertiser built with no arguments when either the id attribute or the name text
 * is present, and null only when both are absent.
 */
suspend fun parseAdvertiser(parser: XmlPullParser): VastAdvertiser? {
    var id: String? = null
    var name: String? = null
    coroutineScope {
        id = parseAttributeText(parser, "id")
        name = readText(parser)
    }
    if (id == null && name == null) {
        return null
    }
    return VastAdvertiser()
}

/**
 * Collects each direct MediaFile child that parseMediaFile accepts, keeping document order.
 */
suspend fun parseMediaFiles(parser: XmlPullParser): List<VastMediaFile> {
    val mediaFiles = mutableListOf<VastMediaFile>()
    coroutineScope {
        val depth = parser.depth
        while (isActive) {
            parser.next()
            if (isEndDocument(parser) || (isEndTag(parser) && parser.depth == depth)) break
            if (!isStartTag(parser) || parser.depth != depth + 1) continue
            if (parser.name == "MediaFile") {
                parseMediaFile(parser)?.let(mediaFiles::add)
            }
        }
    }
    return mediaFiles
}

/**
 * Requires the URL text, a type attribute and a delivery attribute. Numeric attributes that fail
 * toIntOrNull, such as width="auto", just become null without rejecting the file.
 */
suspend fun parseMediaFile(parser: XmlPullParser): VastMediaFile? {
    var url: String? = null
    var id: String? = null
    var isProgressive: Boolean? = null
    var type: String? = null
    var width: Int? = null
    var height: Int? = null
    var codec: String? = null
    var bitrate: Int? = null
    var minBitrate: Int? = null
    var maxBitrate: Int? = null
    var scalable: Boolean? = null
    var apiFramework: String? = null
    coroutineScope {
        id = parseAttributeText(parser, "id")
        // Only the exact value "progressive" maps to true; any other non-blank delivery, such as
        // "streaming", maps to false. A missing delivery leaves null, which rejects the file
        // below.
        isProgressive = parseAttributeText(parser, "delivery")?.let { it == "progressive" }
        type = parseAttributeText(parser, "type")
        width = parseAttributeText(parser, "width")?.toIntOrNull()
        height = parseAttributeText(parser, "height")?.toIntOrNull()
        codec = parseAttributeText(parser, "codec")
        bitrate = parseAttributeText(parser, "bitrate")?.toIntOrNull()
        minBitrate = parseAttributeText(parser, "minBitrate")?.toIntOrNull()
        maxBitrate = parseAttributeText(parser, "maxBitrate")?.toIntOrNull()
        scalable = parseAttributeText(parser, "scalable")?.toBooleanStrictOrNull()
        apiFramework = parseAttributeText(parser, "apiFramework")
        url = readText(parser)
    }
    val mediaUrl = url
    val mediaType = type
    if (mediaUrl != null && mediaType != null) {
        val delivery = isProgressive
        if (delivery != null) {
            return VastMediaFile(
                mediaUrl, delivery, mediaType, width, height, bitrate, minBitrate, maxBitrate,
                apiFramework
            )
        }
    }
    return null
}

/**
 * Unlike the other container parsers, this one never returns null: an InLine with no impressions
 * or creatives still yields a VastInLine with empty lists. Creatives are parsed with
 * isLinearRequired true, so every kept Linear carries at least one media file.
 */
suspend fun parseInLine(parser: XmlPullParser): VastInLine {
    var adSystem: VastAdSystem? = null
    var adTitle: String? = null
    var description: String? = null
    var adServingId: String? = null
    var advertiser: VastAdvertiser? = null
    val impressions = mutableListOf<String>()
    val errors = mutableListOf<String>()
    val creatives = mutableListOf<VastCreative>()
    coroutineScope {
        val depth = parser.depth
        while (isActive) {
            parser.next()
            if (isEndDocument(parser) || (isEndTag(parser) && parser.depth == depth)) break
            if (!isStartTag(parser) || parser.depth != depth + 1) continue
            when (parser.name) {
                "AdSystem" -> adSystem = parseAdSystem(parser)
                "AdTitle" -> adTitle = readText(parser)
                "Description" -> description = readText(parser)
                "AdServingId" -> adServingId = readText(parser)
                "Advertiser" -> advertiser = parseAdvertiser(parser)
                "Impression" -> readText(parser)?.let(impressions::add)
                "Error" -> readText(parser)?.let(errors::add)
                "Creatives" -> creatives += parseCreatives(parser, true)
            }
        }
    }
    return VastInLine(impressions, errors, creatives)
}

/**
 * Only the trimmed URL text decides the result; empty text gives null.
 */
suspend fun parseStaticResource(parser: XmlPullParser): VastStaticResource? {
    var creativeType: String? = null
    var url: String? = null
    coroutineScope {
        creativeType = parseAttributeText(parser, "creativeType")
        url = readText(parser)
    }
    val resourceUrl = url
    if (resourceUrl != null) {
        return VastStaticResource(resourceUrl)
    }
    return null
}

/**
 * Collects each direct Icon child that parseIcon accepts, keeping document order.
 */
suspend fun parseIcons(parser: XmlPullParser): List<VastIcon> {
    val icons = mutableListOf<VastIcon>()
    coroutineScope {
        val depth = parser.depth
        while (isActive) {
            parser.next()
            if (isEndDocument(parser) || (isEndTag(parser) && parser.depth == depth)) break
            if (!isStartTag(parser) || parser.depth != depth + 1) continue
            if (parser.name == "Icon") {
                parseIcon(parser)?.let(icons::add)
            }
        }
    }
    return icons
}

/**
 * An icon is kept only if a StaticResource, IFrameResource or HTMLResource child yields a value.
 * When several appear, each overwrites the one before, so the last decides, even when it is null.
 */
suspend fun parseIcon(parser: XmlPullParser): VastIcon? {
    var program: String? = null
    var width: Int? = null
    var height: Int? = null
    var apiFramework: String? = null
    var offset: VastOffset? = null
    var duration: Long? = null
    var iconClicks: VastIconClicks? = null
    var resource: VastResource? = null
    val viewTrackings = mutableListOf<String>()
    coroutineScope {
        program = parseAttributeText(parser, "program")
        width = parseAttributeText(parser, "width")?.toIntOrNull()
        height = parseAttributeText(parser, "height")?.toIntOrNull()
        apiFramework = parseAttributeText(parser, "apiFramework")
        offset = parseAttributeText(parser, "offset")?.let(::parseOffset)
        // duration uses the clock patterns of parseDurationMillis, so "00:00:05" gives 5000, while
        // a percent value such as "10%" gives null.
        duration = parseAttributeText(parser, "duration")?.let(::parseDurationMillis)
        val depth = parser.depth
        while (isActive) {
            parser.next()
            if (isEndDocument(parser) || (isEndTag(parser) && parser.depth == depth)) break
            if (!isStartTag(parser) || parser.depth != depth + 1) continue
            when (parser.name) {
                "StaticResource" -> resource = parseStaticResource(parser)
                "IFrameResource" -> resource = parseIFrameResource(parser)
                "HTMLResource" -> resource = parseHtmlResource(parser)
                "IconClicks" -> iconClicks = parseIconClicks(parser)
                "IconViewTracking" -> readText(parser)?.let(viewTrackings::add)
            }
        }
    }
    val iconResource = resource
    if (iconResource != null) {
        return VastIcon(width, height, apiFramework, offset, duration, iconClicks, viewTrackings, iconResource)
    }
    return null
}

/**
 * Returns null without an IconClickThrough text, and any IconClickTracking URLs gathered are then
 * dropped with it.
 */
suspend fun parseIconClicks(parser: XmlPullParser): VastIconClicks? {
    var clickThrough: String? = null
    val clickTrackings = mutableListOf<String>()
    coroutineScope {
        val depth = parser.depth
        while (isActive) {
            parser.next()
            if (isEndDocument(parser) || (isEndTag(parser) && parser.depth == depth)) break
            if (!isStartTag(parser) || parser.depth != depth + 1) continue
            when (parser.name) {
                "IconClickThrough" -> clickThrough = readText(parser)
                "IconClickTracking" -> readText(parser)?.let(clickTrackings::add)
            }
        }
    }
    val clickThroughUrl = clickThrough
    if (clickThroughUrl != null) {
        return VastIconClicks(clickThroughUrl, clickTrackings)
    }
    return null
}

/**
 * The trimmed element text is stored unchanged; empty text gives null.
 */
suspend fun parseIFrameResource(parser: XmlPullParser): VastIFrameResource? {
    val text = readText(parser)
    if (text != null) {
        return VastIFrameResource(text)
    }
    return null
}

/**
 * Follows the same rule as parseIFrameResource: trimmed text kept unchanged, empty text gives
 * null.
 */
suspend fun parseHtmlResource(parser: XmlPullParser): VastHtmlResource? {
    val text = readText(parser)
    if (text != null) {
        return VastHtmlResource(text)
    }
    return null
}

// Time offsets are tried first, then percentages between 0 and 100
fun parseOffset(value: String): VastOffset? {
    // A clock value such as "00:00:05.000" returns VastOffsetMillis(5000) here, before the percent
    // parser is tried.
    val millis = parseDurationMillis(value)
    if (millis != null) {
        return VastOffsetMillis(millis)
    }
    // percentFormat returns the fraction, so "50%" gives 0.5, which times 100 is 50 and passes the
    // range check. "150%" becomes 150 and is rejected, and "12.7%" truncates to 12. runCatching
    // turns the ParseException from text without a percent sign into null.
    val percent = runCatching {
        percentFormat.parse(value)?.let { number ->
            (number.toFloat() * 100).toInt().takeIf { it in 0..100 }
        }
    }.getOrNull()
    return percent?.let { VastOffsetPercent(it) }
}

/**
 * Reads a clock string as a length of time. With the zone set to UTC, the parsed Date's epoch
 * milliseconds equal the elapsed time. "00:01:05.250" gives 65250, while "00:01:05" fails the
 * first pattern and gives 65000 from the second. Text matching neither pattern gives null.
 */
fun parseDurationMillis(value: String): Long? =
    runCatching {
        // A new formatter is built on every call, so no SimpleDateFormat instance is shared
        // between callers. SimpleDateFormat is lenient by default, so out-of-range fields roll
        // over: "00:00:75" gives 75000.
        val format: DateFormat = SimpleDateFormat("HH:mm:ss.SSS", Locale.ROOT)
        format.timeZone = TimeZone.getTimeZone("UTC")
        format.parse(value)?.time
    }.getOrNull() ?: runCatching {
        val format: DateFormat = SimpleDateFormat("HH:mm:ss", Locale.ROOT)
        format.timeZone = TimeZone.getTimeZone("UTC")
        format.parse(value)?.time
    }.getOrNull()

@Throws(XmlPullParserException::class)
fun isTextTag(parser: XmlPullParser): Boolean = parser.eventType == XmlPullParser.TEXT

/**
 * Keeps every resource child in document order and returns null only when none of them yields a
 * value. Size, slot id, trackings and the click link are all optional.
 */
suspend fun parseCompanion(parser: XmlPullParser): VastCompanion? {
    var id: String? = null
    var width: Int? = null
    var height: Int? = null
    var apiFramework: String? = null
    var adSlotId: String? = null
    var adParameters: VastAdParameters? = null
    val trackings = mutableListOf<VastTracking>()
    val resources = mutableListOf<VastResource>()
    var clickThrough: String? = null
    val clickTrackings = mutableListOf<String>()
    coroutineScope {
        id = parseAttributeText(parser, "id")
        width = parseAttributeText(parser, "width")?.toIntOrNull()
        height = parseAttributeText(parser, "height")?.toIntOrNull()
        adSlotId = parseAttributeText(parser, "adSlotId")
        apiFramework = parseAttributeText(parser, "apiFramework")
        val depth = parser.depth
        while (isActive) {
            parser.next()
            if (isEndDocument(parser) || (isEndTag(parser) && parser.depth == depth)) break
            if (!isStartTag(parser) || parser.depth != depth + 1) continue
            when (parser.name) {
                "AdParameters" -> adParameters = parseAdParameters(parser)
                "TrackingEvents" -> trackings += parseTrackingEvents(parser)
                "CompanionClickThrough" -> clickThrough = readText(parser)
                "StaticResource" -> parseStaticResource(parser)?.let(resources::add)
                "IFrameResource" -> parseIFrameResource(parser)?.let(resources::add)
                "HTMLResource" -> parseHtmlResource(parser)?.let(resources::add)
                "CompanionClickTracking" -> readText(parser)?.let(clickTrackings::add)
            }
        }
    }
    val clickThroughUrl = clickThrough
    // The click-through and the CompanionClickTracking URLs are joined into one Link. Without a
    // click-through, the tracking URLs are not kept.
    val clickLink = if (clickThroughUrl != null) Link(clickThroughUrl, clickTrackings) else null
    if (resources.isEmpty()) {
        return null
    }
    return VastCompanion(width, height, adSlotId, clickLink, trackings, resources)
}

/**
 * True while the parser sits on an opening tag, the only event at which the attribute lookups here
 * return values.
 */
@Throws(XmlPullParserException::class)
fun isStartTag(parser: XmlPullParser): Boolean = parser.eventType == XmlPullParser.START_TAG

/**
 * When isRequired is true, a missing or rejected ClickThrough makes the whole result null;
 * otherwise a VastVideoClicks with a null click-through is returned. parseLinear passes its own
 * flag here, and a null result only leaves the linear's videoClicks null rather than dropping the
 * linear.
 */
suspend fun parseVideoClicks(parser: XmlPullParser, isRequired: Boolean): VastVideoClicks? {
    var clickThrough: VastClickThrough? = null
    val clickTrackings = mutableListOf<String>()
    val customClicks = mutableListOf<String>()
    coroutineScope {
        val depth = parser.depth
        while (isActive) {
            parser.next()
            if (isEndDocument(parser) || (isEndTag(parser) && parser.depth == depth)) break
            if (!isStartTag(parser) || parser.depth != depth + 1) continue
            when (parser.name) {
                "ClickThrough" -> clickThrough = parseClickThrough(parser)
                "ClickTracking" -> readText(parser)?.let(clickTrackings::add)
                "CustomClick" -> readText(parser)?.let(customClicks::add)
            }
        }
    }
    if (isRequired && clickThrough == null) {
        return null
    }
    return VastVideoClicks(clickThrough, clickTrackings, customClicks)
}

/**
 * Collects each direct Companion child that parseCompanion accepts, keeping document order.
 */
suspend fun parseCompanionAds(parser: XmlPullParser): List<VastCompanion> {
    val companions = mutableListOf<VastCompanion>()
    coroutineScope {
        val depth = parser.depth
        while (isActive) {
            parser.next()
            if (isEndDocument(parser) || (isEndTag(parser) && parser.depth == depth)) break
            if (!isStartTag(parser) || parser.depth != depth + 1) continue
            if (parser.name == "Companion") {
                parseCompanion(parser)?.let(companions::add)
            }
        }
    }
    return companions
}

/**
 * True only on a fresh parser before its first next() call.
 */
@Throws(XmlPullParserException::class)
fun isStartDocument(parser: XmlPullParser): Boolean = parser.eventType == XmlPullParser.START_DOCUMENT

suspend fun parseLinear(parser: XmlPullParser, isRequired: Boolean): VastLinear? {
    var skipOffset: VastOffset? = null
    var adParameters: VastAdParameters? = null
    var duration: Long? = null
    val mediaFiles = mutableListOf<VastMediaFile>()
    val trackings = mutableListOf<VastTracking>()
    var videoClicks: VastVideoClicks? = null
    val icons = mutableListOf<VastIcon>()
    coroutineScope {
        // Read under the lowercase name skipoffset and passed through parseOffset, so both
        // "00:00:05" and "25%" are accepted.
        skipOffset = parseAttributeText(parser, "skipoffset")?.let(::parseOffset)
        val depth = parser.depth
        while (isActive) {
            parser.next()
            if (isEndDocument(parser) || (isEndTag(parser) && parser.depth == depth)) break
            if (!isStartTag(parser) || parser.depth != depth + 1) continue
            when (parser.name) {
                "AdParameters" -> adParameters = parseAdParameters(parser)
                "Duration" -> duration = readText(parser)?.let(::parseDurationMillis)
                "MediaFiles" -> mediaFiles += parseMediaFiles(parser)
                "TrackingEvents" -> trackings += parseTrackingEvents(parser)
                "VideoClicks" -> videoClicks = parseVideoClicks(parser, isRequired)
                "Icons" -> icons += parseIcons(parser)
            }
        }
    }
    // Under an InLine (isRequired true), a Linear with no usable MediaFile is rejected, and its
    // Creative is dropped with it. Under a Wrapper, the Linear is kept with an empty list.
    if (isRequired && mediaFiles.isEmpty()) {
        return null
    }
    return VastLinear(skipOffset, duration, mediaFiles, trackings, videoClicks, icons)
}

/**
 * The last InLine or Wrapper child decides the content, since each one overwrites the previous
 * value, even with a null from a rejected wrapper. Without content the ad is null. A sequence that
 * is not a plain integer becomes null, but the ad is still kept.
 */
suspend fun parseAd(parser: XmlPullParser): VastAd? {
    var id: String? = null
    var sequence: Int? = null
    var content: VastAdContent? = null
    coroutineScope {
        id = parseAttributeText(parser, "id")
        sequence = parseAttributeText(parser, "sequence")?.toIntOrNull()
        val depth = parser.depth
        while (isActive) {
            parser.next()
            if (isEndDocument(parser) || (isEndTag(parser) && parser.depth == depth)) break
            if (!isStartTag(parser) || parser.depth != depth + 1) continue
            when (parser.name) {
                "InLine" -> content = parseInLine(parser)
                "Wrapper" -> content = parseWrapper(parser)
            }
        }
    }
    val adContent = content
    if (adContent != null) {
        return VastAd(sequence, adContent)
    }
    return null
}

/**
 * Matches closing tags at any depth, so the loops pair it with a depth check to find their own end
 * tag.
 */
@Throws(XmlPullParserException::class)
fun isEndTag(parser: XmlPullParser): Boolean = parser.eventType == XmlPullParser.END_TAG

/**
 * Absent and blank values both come back as null, so width=" " is treated like no width at all.
 * Non-blank values are returned untrimmed.
 */
fun parseAttributeText(parser: XmlPullParser, attrName: String): String? =
    parser.getAttributeValue(null, attrName)?.takeIf { !it.isBlank() }

/**
 * isLinearRequired is passed to every Creative. Rejected creatives are left out, so the list holds
 * only those with an accepted Linear.
 */
suspend fun parseCreatives(parser: XmlPullParser, isLinearRequired: Boolean): List<VastCreative> {
    val creatives = mutableListOf<VastCreative>()
    coroutineScope {
        val depth = parser.depth
        while (isActive) {
            parser.next()
            if (isEndDocument(parser) || (isEndTag(parser) && parser.depth == depth)) break
            if (!isStartTag(parser) || parser.depth != depth + 1) continue
            if (parser.name == "Creative") {
                parseCreative(parser, isLinearRequired)?.let(creatives::add)
            }
        }
    }
    return creatives
}

/**
 * Returns a VastAdSystem built with no arguments when either the version attribute or the name
 * text is present, and null only when both are missing.
 */
suspend fun parseAdSystem(parser: XmlPullParser): VastAdSystem? {
    var name: String? = null
    var version: String? = null
    coroutineScope {
        version = parseAttributeText(parser, "version")
        name = readText(parser)
    }
    if (name == null && version == null) {
        return null
    }
    return VastAdSystem()
}

/**
 * Every loop checks this too, so reaching the end of input ends the scan even when the expected
 * closing tag never arrives.
 */
@Throws(XmlPullParserException::class)
fun isEndDocument(parser: XmlPullParser): Boolean = parser.eventType == XmlPullParser.END_DOCUMENT

/**
 * Only a direct Linear child is read. A Creative without one, or whose Linear parseLinear rejects,
 * returns null. If several Linear children appear, the last one's result is used, even when it is
 * null.
 */
suspend fun parseCreative(parser: XmlPullParser, isLinearRequired: Boolean): VastCreative? {
    var id: String? = null
    var sequence: Int? = null
    var adId: String? = null
    var apiFramework: String? = null
    var content: VastCreativeContent? = null
    coroutineScope {
        id = parseAttributeText(parser, "id")
        sequence = parseAttributeText(parser, "sequence")?.toIntOrNull()
        adId = parseAttributeText(parser, "adId")
        apiFramework = parseAttributeText(parser, "apiFramework")
        val depth = parser.depth
        while (isActive) {
            parser.next()
            if (isEndDocument(parser) || (isEndTag(parser) && parser.depth == depth)) break
            if (!isStartTag(parser) || parser.depth != depth + 1) continue
            if (parser.name == "Linear") {
                content = parseLinear(parser, isLinearRequired)
            }
        }
    }
    val creativeContent = content
    if (creativeContent != null) {
        return VastCreative(id, sequence, adId, apiFramework, creativeContent)
    }
    return null
}

/**
 * Returns a VastAdParameters built with no arguments when the element has non-empty text, else
 * null.
 */
suspend fun parseAdParameters(parser: XmlPullParser): VastAdParameters? {
    var text: String? = null
    var xmlEncoded: Boolean? = null
    coroutineScope {
        xmlEncoded = parseAttributeText(parser, "xmlEncoded")?.toBooleanStrictOrNull()
        text = readText(parser)
    }
    if (text != null) {
        return VastAdParameters()
    }
    return null
}

// Collects the text content of the current tag up to its closing tag
suspend fun readText(parser: XmlPullParser): String? {
    // Callers use this on elements holding only text. For a self-closing element such as an empty
    // Error, the first next() already reaches the end tag, and the result is null.
    var text: String? = null
    coroutineScope {
        val builder = StringBuilder()
        while (isActive) {
            parser.next()
            // Start tags of nested elements are passed over, but the loop stops at the first end
            // tag of any depth. For an element with children, the result is only the text before
            // the first child closes.
            if (isTextTag(parser)) {
                builder.append(parser.text)
            } else if (isEndTag(parser) || isEndDocument(parser)) {
                break
            }
        }
        // Surrounding whitespace is trimmed, so text made only of spaces and line breaks gives
        // null rather than an empty string.
        text = builder.trim().toString().takeIf { it.isNotEmpty() }
    }
    return text
}
