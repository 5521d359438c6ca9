/*
 * Returns the result of read on the given source each time it is invoked.
 */
package io.privonor.core.net

internal class ValueSupplier(
    private val source: AppMetaDataReader
) : () -> Any? {
    override fun invoke(): Any? {
        return read(source)
    }
}
