/*
 * Holds one process-wide atomic boolean that starts false and is shared through a static field.
 */
package io.bidmachine;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AdStateFlags {

    public static final AtomicBoolean flag = new AtomicBoolean(false);
}
