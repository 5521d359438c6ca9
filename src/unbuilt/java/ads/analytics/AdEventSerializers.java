/*
 * Holds a lazy value whose initializer, CacheInitializer.instance, runs on first access.
 */
package ads.analytics;

import com.opera.ads.cache.CacheInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class AdEventSerializers {

    public static final Lazy serializerDelegate = LazyKt.lazy(CacheInitializer.instance);
}
