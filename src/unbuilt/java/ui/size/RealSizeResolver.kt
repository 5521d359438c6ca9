package ui.size

/**
 * An [SizeResolver] that always returns the [size] provided in the constructor.
 */
class RealSizeResolver(val size: Size2) : SizeResolver {

    override suspend fun size(): Size2 = size

    /**
     * Two resolvers for equal sizes compare equal, so either can stand for the other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RealSizeResolver) return false
        return size == other.size
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }

    override fun toString(): String {
        return "RealSizeResolver(size=$size)"
    }
}
