/*
 * Holds a single lazily created shared value, which JsonRequestBody reads back as its MediaType.
 */
package app.download;

import com.opera.ads.download.JsonMediaTypeProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class AdData {
    public static final Lazy adContext =
            LazyKt.lazy(JsonMediaTypeProvider.INSTANCE);
}
