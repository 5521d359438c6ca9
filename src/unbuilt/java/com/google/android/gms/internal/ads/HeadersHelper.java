/*
 * Returns an immutable empty map for any argument, null included.
 */
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Map;

public abstract class HeadersHelper {
    public static Map getHeaders(zzhp listener) {
        return Collections.emptyMap();
    }
}
