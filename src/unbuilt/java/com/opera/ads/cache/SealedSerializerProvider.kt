/*
 * Builds a polymorphic serializer for TrackEventImpl that knows 23 concrete event classes.
 * SealedClassSerializer pairs the subclasses array with the subclassSerializers array by position.
 * Both arrays must therefore have the same length and the same order, and a new event type must be
 * appended to both at matching positions. The serial name of each subclass serializer becomes the
 * type value used to tell the variants apart. Encoding an instance whose class is not listed
 * throws a SerializationException, as does decoding an unknown type name.
 */
package com.opera.ads.cache

import ads.analytics.AdAttachedEvent
import ads.analytics.AdBidEvent
import ads.analytics.AdBidTokenEvent
import ads.analytics.AdBpisEvent
import ads.analytics.AdCloseEvent
import ads.analytics.AdContainerEvent
import ads.analytics.AdEventValue
import ads.analytics.AdExpandEvent
import ads.analytics.AdLoadFailedEvent
import ads.analytics.AdLoadFailedValue
import ads.analytics.AdLoadInWebViewEvent
import ads.analytics.AdLoadValue
import ads.analytics.AdRenderEvent
import ads.analytics.AdReportEvent
import ads.analytics.AdRequestEvent
import ads.analytics.AdScrollEvent
import ads.analytics.GAdManagerSlotEvent
import ads.analytics.InstallReferrerEvent
import ads.analytics.NativeAdChoiceEvent
import ads.analytics.SDKInitializeEvent
import ads.analytics.TrackEventImpl
import ads.analytics.WebViewReceivedError
import ads.analytics.WebViewReceivedHttpError
import ads.analytics.WebViewVmEventImpl

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * Every call builds a new serializer instance. Callers that need it often should keep one rather
 * than invoke this repeatedly.
 */
object SealedSerializerProvider : () -> KSerializer<TrackEventImpl> {
    /**
     * The base serial name is the fully qualified TrackEventImpl name. A size mismatch between the
     * two arrays makes the SealedClassSerializer constructor throw when it is built, not later
     * when events are encoded.
     */
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): KSerializer<TrackEventImpl> = SealedClassSerializer(
        serialName = TrackEventImpl::class.qualifiedName!!,
        baseClass = TrackEventImpl::class,
        subclasses = arrayOf(
            AdRequestEvent::class,
            AdLoadValue::class,
            NativeAdChoiceEvent::class,
            WebViewReceivedHttpError::class,
            AdRenderEvent::class,
            AdBidEvent::class,
            AdLoadFailedEvent::class,
            WebViewReceivedError::class,
            InstallReferrerEvent::class,
            AdLoadInWebViewEvent::class,
            AdBidTokenEvent::class,
            AdEventValue::class,
            AdAttachedEvent::class,
            AdBpisEvent::class,
            SDKInitializeEvent::class,
            AdContainerEvent::class,
            GAdManagerSlotEvent::class,
            WebViewVmEventImpl::class,
            AdLoadFailedValue::class,
            AdCloseEvent::class,
            AdExpandEvent::class,
            AdScrollEvent::class,
            AdReportEvent::class
        ),
        subclassSerializers = arrayOf(
            AdRequestEvent.serializer(),
            AdLoadValue.serializer(),
            NativeAdChoiceEvent.serializer(),
            WebViewReceivedHttpError.serializer(),
            AdRenderEvent.serializer(),
            AdBidEvent.serializer(),
            AdLoadFailedEvent.serializer(),
            WebViewReceivedError.serializer(),
            InstallReferrerEvent.serializer(),
            AdLoadInWebViewEvent.serializer(),
            AdBidTokenEvent.serializer(),
            AdEventValue.serializer(),
            AdAttachedEvent.serializer(),
            AdBpisEvent.serializer(),
            SDKInitializeEvent.serializer(),
            AdContainerEvent.serializer(),
            GAdManagerSlotEvent.serializer(),
            WebViewVmEventImpl.serializer(),
            AdLoadFailedValue.serializer(),
            AdCloseEvent.serializer(),
            AdExpandEvent.serializer(),
            AdScrollEvent.serializer(),
            AdReportEvent.serializer()
        )
    )
}
