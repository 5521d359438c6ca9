/*
 * Returns the single BundleStore using double-checked locking: an unlocked read first, then a
 * recheck and creation inside a lock on the BundleStore companion.
 */
package io.privonor.core.net

internal object CacheInstanceProvider : () -> BundleStore {
    override fun invoke(): BundleStore {
        val lock = BundleStore
        // Storage is fetched before the fast path, so it is resolved even when an instance already
        // exists.
        val storage = ServiceKeys.STORAGE.value

        val instance = BundleStore.instance
        if (instance != null) return instance

        synchronized(lock) {
            // Rechecked under the lock because another thread may have stored an instance between
            // the first read and entering the synchronized block.
            val previous = BundleStore.instance
            if (previous != null) return previous

            val newInstance = BundleStore(storage)
            BundleStore.instance = newInstance
            return newInstance
        }
    }
}
