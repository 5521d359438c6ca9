/*
 * Holds one shared value that is built by a ServiceFactory given argument 7 on first access and
 * then reused.
 */
package com.moloco.sdk.internal.services.bidtoken;

import com.moloco.sdk.internal.ServiceFactory;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class BidTokenLazyTimeoutDefaults {
    public static final Lazy lazyValue = LazyKt.lazy(new ServiceFactory(7));
}
