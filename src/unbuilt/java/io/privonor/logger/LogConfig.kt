/*
 * Bundles a logger with the tag that the helper extensions attach.
 */
package io.privonor.logger

data class LogConfig(
    val logger: JoeLogger,
    val logTag: LogTag
)
