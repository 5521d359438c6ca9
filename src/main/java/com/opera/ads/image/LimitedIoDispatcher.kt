package com.opera.ads.image

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

// Creates the I/O dispatcher used for image decoding, allowing at most five parallel tasks.
internal val limitedIoDispatcher: () -> CoroutineDispatcher = {
    Dispatchers.IO.limitedParallelism(5)
}
