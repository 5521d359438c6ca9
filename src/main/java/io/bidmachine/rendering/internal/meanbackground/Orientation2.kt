/*
 * Two-valued axis tag that each Side carries in its orientation property.
 */
package io.bidmachine.rendering.internal.meanbackground

enum class Orientation2 {
    Horizontal, Vertical
}
