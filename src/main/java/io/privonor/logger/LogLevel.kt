/*
 * Severity levels in declared order; logcat output writes only ERROR and CRITICAL.
 */
package io.privonor.logger

enum class LogLevel {
    TRACE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    CRITICAL
}
