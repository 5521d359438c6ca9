/*
 * Serializable abstract base for ad events whose serializer comes lazily from the provider;
 * PUBLICATION mode lets racing threads each run the initializer but keeps one result.
 */
package ads.data;

import com.opera.ads.data.PolymorphicSerializerProvider;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

@Serializable
public abstract class AdEvent {
    public static final AdEventCompanion Companion = new AdEventCompanion();
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, PolymorphicSerializerProvider.INSTANCE);
}
