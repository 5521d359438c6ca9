/*
 * Grants a single-holder lease recorded in a BundleStore as an expiry time and id, with a static
 * lock so two threads in this process cannot both be granted it.
 */
package io.privonor.core.net;

public abstract class TrackerStateMapper {
    public static final Object lock = new Object();

    // Hands out a new semaphore (valid for one minute) only if the stored one has expired.
    public static final TrackerCallback acquireSemaphore(BundleStore bundleStore) {
        synchronized (lock) {
            String key = "semto_".concat("bf");
            long expiry = bundleStore.storage.get(key, 0L);
            // A stored 0 means no lease was ever written, so nothing is logged; a stored 1000 at
            // time 5000 logs a warning and writes a new expiry of 65000.
            if (expiry <= System.currentTimeMillis()) {
                if (expiry != 0L) {
                    Logger.log("w", "SemaphoreManager", "SemaphoreManager#getSemOrNull: Previous owner did not release sem.",
                            new Exception());
                }
                TrackerCallback semaphore = new TrackerCallback(System.currentTimeMillis() + 60000L);
                bundleStore.put("semto_".concat("bf"), Long.valueOf(semaphore.expiryTime));
                bundleStore.put("sem_".concat("bf"), semaphore.id);
                return semaphore;
            }
        }
        // A lease that is still live yields null, so callers must check the result.
        return null;
    }
}
