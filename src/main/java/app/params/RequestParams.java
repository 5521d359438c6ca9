/*
 * Holds a raw parameter map together with a single string key.
 */
package app.params;

import java.util.HashMap;

public final class RequestParams {
    public HashMap params;
    public String key;
}
