/*
 * Contract for turning a data object and request options into a string key.
 */
package keys;

import coil.request.Wwwwwwwwwwwwwwwwwwwwwwwww;

public interface Keyer {
    String key(Object data, Wwwwwwwwwwwwwwwwwwwwwwwww options);
}
