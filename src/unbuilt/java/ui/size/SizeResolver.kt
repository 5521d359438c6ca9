package ui.size

/** Resolves the width and height to use for a request. */
fun interface SizeResolver {

    /**
     * Return the [Size2] represented by this [SizeResolver].
     */
    suspend fun size(): Size2
}
