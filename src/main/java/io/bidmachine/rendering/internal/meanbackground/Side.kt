/*
 * Four rectangle sides, each tagged with an axis: Left and Right are Horizontal, Top and Bottom
 * are Vertical.
 */
package io.bidmachine.rendering.internal.meanbackground

enum class Side(
    val orientation: Orientation2,
) {
    Left(orientation = Orientation2.Horizontal),
    Top(orientation = Orientation2.Vertical),
    Right(orientation = Orientation2.Horizontal),
    Bottom(orientation = Orientation2.Vertical)
}
