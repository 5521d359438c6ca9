/*
 * Wraps a map by passing it to the library base class, and prints as "Parameters" followed by its
 * entries.
 */
package app.cookie;

import java.util.Map;

public final class ParametersImpl extends io.ktor.util.Wwwwwwwwwwwwwwwwww_2 implements ParametersFactory {
    @Override
    public final String toString() {
        return "Parameters " + entries();
    }

    public ParametersImpl(Map map) {
        super(map);
    }
}
