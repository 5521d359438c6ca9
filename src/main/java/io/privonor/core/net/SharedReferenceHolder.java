/*
 * Holds one process-wide atomic reference in a static field, initially null.
 */
package io.privonor.core.net;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SharedReferenceHolder {
    public static final AtomicReference reference = new AtomicReference();
}
