/*
 * Supplies the shared EventManager and creates it lazily with double-checked locking. An unlocked
 * read comes first, then a re-check under EventManager.lock, so only one instance is created and
 * stored.
 */
package io.privonor.core.net

object MetricsSingletonProvider : () -> EventManager {
    override fun invoke(): EventManager {
        // The primary service is fetched on every call, even when an existing instance is
        // returned.
        val copy = ServiceLocator.getPrimaryService()
        val current = EventManager.instance
        if(current == null) {
            synchronized(EventManager.lock) {
                EventManager.instance?.let { return it }
                val created = EventManager(copy)
                EventManager.instance = created
                return created
            }
        }
        return current
    }
}
