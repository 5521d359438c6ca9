package ui.size

/** An immutable width and height. */
data class Size2(

    val width: Dimension,

    val height: Dimension

) {

    /**
     * Prints as Size(...), not under the class name Size2.
     */
    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {

        /** A size whose width and height are both [WrapContent]. */
        @JvmField val ZERO = Size2(WrapContent, WrapContent)
    }
}
