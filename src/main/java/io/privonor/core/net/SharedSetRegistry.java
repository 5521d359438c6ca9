/*
 * Holds one static set that keeps insertion order and ignores duplicates.
 */
package io.privonor.core.net;

import java.util.LinkedHashSet;

public abstract class SharedSetRegistry {
    public static final LinkedHashSet registry = new LinkedHashSet();
}
