/*
 * Nested tags: a tag's full label is its ancestors' labels joined by dots, computed once, such as
 * "net.http".
 */
package io.privonor.logger

class LogTag(val label: String, val parent: LogTag? = null) {

    val fullLabel: String by lazy {
        (parent?.fullLabel?.let { "$it." } ?: "") + label
    }
}
