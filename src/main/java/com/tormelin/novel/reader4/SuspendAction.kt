/*
 * Suspending action base class whose static flag guards one-time image-loader setup.
 */
package com.tormelin.novel.reader4

abstract class SuspendAction {
    abstract suspend fun execute(): Any?

    companion object {
        @JvmField
        var initialized = false
    }
}
