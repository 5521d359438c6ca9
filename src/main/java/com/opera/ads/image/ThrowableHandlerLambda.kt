/*
 * A throwable handler that ignores its argument and returns false.
 */
package com.opera.ads.image

internal val ThrowableHandlerLambda:
    suspend (Throwable) -> Boolean = { _: Throwable -> false }
