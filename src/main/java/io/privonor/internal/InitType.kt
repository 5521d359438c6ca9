/*
 * Names three initialization kinds, each paired with a fixed type string.
 */
package io.privonor.internal

enum class InitType(val type: String) {
    AUTO("autoInit"),
    EXPLICIT("explicitInit"),
    IMPLICIT("implicitInit")
}
