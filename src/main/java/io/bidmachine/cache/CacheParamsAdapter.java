/*
 * Declares one call that yields cache parameters for an object, taking a Kotlin coroutine
 * continuation.
 */
package io.bidmachine.cache;

import kotlin.coroutines.Continuation;

public interface CacheParamsAdapter {

    Object getCacheParams(Object obj, Continuation continuation);

}
