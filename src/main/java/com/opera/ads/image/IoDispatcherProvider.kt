/*
 * Each call yields a new IO dispatcher view limited to one running task.
 */
package com.opera.ads.image

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object IoDispatcherProvider : () -> CoroutineDispatcher {
    override fun invoke(): CoroutineDispatcher = Dispatchers.IO.limitedParallelism(1)
}
