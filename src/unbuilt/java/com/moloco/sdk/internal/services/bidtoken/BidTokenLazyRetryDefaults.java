/*
 * Holds one shared value that is built by a ServiceFactory given argument 8 on first access and
 * then reused.
 */
package com.moloco.sdk.internal.services.bidtoken;

import com.moloco.sdk.internal.ServiceFactory;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class BidTokenLazyRetryDefaults {
    public static final Lazy lazyValue = LazyKt.lazy(new ServiceFactory(8));
}
