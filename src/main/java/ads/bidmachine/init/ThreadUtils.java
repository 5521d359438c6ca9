package ads.bidmachine.init;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds a weak-keyed synchronized map and an atomic counter.
 */
public final class ThreadUtils {
    /**
     * A weak-keyed synchronized map.
     */
    public static final Map references = Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * Atomic counter.
     */
    public static final AtomicInteger idCounter = new AtomicInteger();

    /**
     * Reads the name of the currently executing thread; the result is not used.
     */
    public static void logCurrentThread() {
        // The thread name is read and discarded; this call has no effect on state.
        Thread.currentThread().getName();
    }
}
