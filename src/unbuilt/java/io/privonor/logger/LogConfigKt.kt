/*
 * These are logging helpers on a nullable LogConfig. Each level function builds a JoeLogger.Log at
 * its level, attaches the config's tag and returns the entry, or returns null when the config is
 * null. The withErrorReporting functions run a block and catch any Exception it throws, passing
 * the exception to the logger's ignore-aware error call when a config exists. They then return
 * null or a fallback.
 */
package io.privonor.logger

fun LogConfig?.trace(message: String): JoeLogger.Log? {
    if (this == null) return null
    val result = this.logger.Log(LogLevel.TRACE, message)
    result.withTag(this.logTag)
    return result
}

fun LogConfig?.debug(message: String): JoeLogger.Log? {
    if (this == null) return null
    val result = this.logger.Log(LogLevel.DEBUG, message)
    result.withTag(this.logTag)
    return result
}

fun LogConfig?.info(message: String): JoeLogger.Log? {
    if (this == null) return null
    val result = this.logger.Log(LogLevel.INFO, message)
    result.withTag(this.logTag)
    return result
}

fun LogConfig?.warn(message: String): JoeLogger.Log? {
    if (this == null) return null
    val result = this.logger.Log(LogLevel.WARN, message)
    result.withTag(this.logTag)
    return result
}

fun LogConfig?.error(message: String): JoeLogger.Log? {
    if (this == null) return null
    val result = this.logger.Log(LogLevel.ERROR, message)
    result.withTag(this.logTag)
    return result
}

fun LogConfig?.critical(message: String): JoeLogger.Log? {
    if (this == null) return null
    val result = this.logger.Log(LogLevel.CRITICAL, message)
    result.withTag(this.logTag)
    return result
}

/**
 * Returns null both when the block throws and when the block itself returns null, so callers
 * cannot tell these apart; non-Exception throwables propagate.
 */
fun <T> LogConfig?.withErrorReporting(
    ignoredErrors: List<Class<out Exception>> = listOf(),
    vararg tags: LogTag,
    block: () -> T
): T? {
    return try {
        block()
    } catch (e: Exception) {
        if (this != null) {
            this.logger.logErrorIfNotIgnored(e, ignoredErrors, *tags, this.logTag)
        }
        null
    }
}

/**
 * Same as above but returns fallback on failure; caller tags come before the config's own tag.
 */
fun <T> LogConfig?.withErrorReporting(
    fallback: T,
    ignoredErrors: List<Class<out Exception>> = listOf(),
    vararg tags: LogTag,
    block: () -> T
): T {
    return try {
        block()
    } catch (e: Exception) {
        if (this != null) {
            this.logger.logErrorIfNotIgnored(e, ignoredErrors, *tags, this.logTag)
        }
        return fallback
    }
}
