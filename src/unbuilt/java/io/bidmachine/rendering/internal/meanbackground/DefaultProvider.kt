/*
 * Factory returning a new MemoryInfo instance on every invocation.
 */
package io.bidmachine.rendering.internal.meanbackground

internal object DefaultProvider : () -> MemoryInfo {
    override fun invoke(): MemoryInfo {
        return MemoryInfo()
    }
}
