package util

import java.util.Collections

object CollectionUtils {
    /** A copy of the list that cannot be changed. */
    fun <T> toImmutableList(list: List<T>): List<T> = Collections.unmodifiableList(ArrayList(list))
}
