/*
 * Base for analytics events: each event carries a name and a creation time in milliseconds, and
 * lazily builds its serialized payload and event data on first use. track launches a
 * PendingEventCoroutine in the app scope to handle an event. The static Json instance and the
 * lazily created serializer are shared by all subclasses.
 */
package ads.analytics;

import com.opera.ads.cache.AdEventTrigger;
import com.opera.ads.cache.JsonConfigurer;
import com.opera.ads.cache.JsonEncodeFallback;
import com.opera.ads.cache.ObjectFactory;
import com.opera.ads.cache.PendingEventCoroutine;
import com.opera.ads.cache.SealedSerializerProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Result;

import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import ads.config.AppScopes;
import ads.config.WebViewSupport;

@Serializable
public abstract class TrackEventImpl {

    public static final TrackEventImplCompanion Companion = new TrackEventImplCompanion();
    public static final Json json;
    public static final Object serializerLazy;

    public final String name;
    /**
     * Captured at construction, so it records when the event object was made, not when it is sent.
     */
    public final long createdAt = System.currentTimeMillis();
    public final Lazy serializedDataLazy = LazyKt.lazy(new JsonEncodeFallback(this));

    public final Lazy eventDataLazy = LazyKt.lazy(new ObjectFactory(this));

    static {
        // reading holderLazy makes sure AnalyticsEvent is initialized first
        Lazy lazy = AnalyticsEvent.holderLazy;
        // Builds on the WebView Json configuration, with changes applied by JsonConfigurer.
        json = JsonKt.Json(WebViewSupport.getJson(), JsonConfigurer.INSTANCE);
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SealedSerializerProvider.INSTANCE);
    }

    public TrackEventImpl() {
        this.name = "";
    }

    public static void track(TrackEventImpl trackEventImpl) {
        BuildersKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AppScopes.appScope, null, null, new PendingEventCoroutine(trackEventImpl, null, null), 3);
    }

    public TrackEventImpl(String name) {
        this.name = name;
    }

    public Object getSerializedData() {
        // This unboxes the cached Result, so the returned value may be a failure wrapper rather
        // than encoded data.
        return ((Result) this.serializedDataLazy.getValue()).unbox_impl();
    }

    public TrackEventImpl(AdEventTrigger trigger) {
        this(trigger.getEventName());
    }
}
