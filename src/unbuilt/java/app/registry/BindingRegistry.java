/*
 * Adds bindings to caller-owned maps and creates a concurrent inner collection the first time a
 * key is seen.
 */
package app.registry;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BindingRegistry {

    public void put(final String regex, final Binding binding,
            final Map<String, Map<String, Binding>> bindings) {

        // All regex bindings share the single RegexRouter entry; putting the same regex again
        // replaces its binding.
        Map<String, Binding> map = bindings.get("RegexRouter");

        if (map == null) {
            map = new ConcurrentHashMap<String, Binding>();
            bindings.put("RegexRouter", map);
        }
        map.put(regex, binding);
    }

    public void put(final Class<?> type, final Binding binding,
            final Map<Class<?>, Set<Binding>> bindings) {
        Set<Binding> set = bindings.get(type);

        if (set == null) {
            // The set is backed by ConcurrentHashMap, so a binding already present by equals is
            // not added twice.
            set = Collections.newSetFromMap(new ConcurrentHashMap<Binding, Boolean>());
            bindings.put(type, set);
        }
        set.add(binding);
    }

}
