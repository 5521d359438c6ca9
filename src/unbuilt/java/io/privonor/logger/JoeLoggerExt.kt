package io.privonor.logger

import io.privonor.utils.now

fun JoeLogger.logErrorIfNotIgnored(
    e: Exception,
    ignoredErrors: List<Class<out Exception>>,
    tags: Array<out LogTag>
) {
    // isAssignableFrom also matches subclasses, so ignoring a base exception type silences all of
    // its subtypes.
    if (ignoredErrors.none { it.isAssignableFrom(e.javaClass) }) {
        error("Unknown error happened").withTag(CommonTags.unknown).withTag(*tags).withError(e).log()
    }
}

/*
 * Simple wrapper that forwards block's result or logs thrown exception if its type is not explicitly ignored
 * and returns the null
 * Exceptions occurred in ignoredErrors are just ignored
 * */
inline fun <T> JoeLogger.withErrorReporting(
    ignoredErrors: List<Class<out Exception>> = emptyList(),
    vararg tags: LogTag,
    block: () -> T
): T? =
    try {
        block()
    } catch (e: Exception) {
        logErrorIfNotIgnored(e, ignoredErrors, tags)
        null
    }

/*
 * Simple wrapper that forwards block's result or logs thrown exception if its type is not explicitly ignored
 * and returns the defaultResult
 * Exceptions occurred in ignoredErrors are just ignored
 * */
inline fun <T> JoeLogger.withErrorReporting(
    defaultResult: T,
    ignoredErrors: List<Class<out Exception>> = emptyList(),
    vararg tags: LogTag,
    block: () -> T
): T =
    try {
        block()
    } catch (e: Exception) {
        logErrorIfNotIgnored(e, ignoredErrors, tags)
        defaultResult
    }

/*
 * Simple wrapper that forwards block's result or logs thrown exception
 * If @param[logErrors] is false, ignoring logging
 * */fun <T> JoeLogger.withErrorReportingIf(
    logErrors: Boolean,
    block: () -> T
): T? =
    if (logErrors) {
        withErrorReporting(block = block)
    } else {
        try {
            block()
        } catch (e: Exception) {
            null
        }
    }


/*
 * Simple wrapper that wraps a code with explicitly named spans, adds to span result of block and calculate total execution time
 * Tags are added both to start Span Log and finish Span Log
 * */
inline fun <T> JoeLogger.withTimedTracing(
    name: String,
    vararg tags: LogTag,
    data: T.() -> Map<String, Any> = { mapOf() },
    block: () -> T
): T {
    val startTime = now()
    trace(name + " was started")
        .withTag(*tags)
        .withData(Pair("StartTime", startTime).toMap())
        .log()
    try {
        val res = block()
        trace(name + " was finished")
            .withTag(*tags)
            .withData(data(res) + mapOf(Pair("StartTime", startTime), Pair("TotalTime", now() - startTime)))
            .log()
        return res
    } catch (e: Exception) {
        error(name + " was finished with an error")
            .withTag(CommonTags.unknown)
            .withTag(*tags)
            .withData(mapOf(Pair("StartTime", startTime), Pair("TotalTime", now() - startTime)))
            .withError(e)
            .log()
        throw e
    }
}
