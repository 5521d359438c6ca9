/*
 * Exposes a single static map that any code in the process can read or change.
 */
package velmetro;

import java.util.HashMap;

public abstract class SharedCache
{
    public static final HashMap cache = new HashMap<>();
}
