/*
 * Resolves and caches objects per class from bindings held in Registry. The constructor loads
 * Registry, copies the bindings of kind 6 that are registered for one class, and sorts them with
 * comparator kind 0. getInstance checks a strong cache and then a weak cache. Only on a miss does
 * it build an object, under a class-wide lock, and it stores the result according to the binding's
 * scope. Both caches are static, so every InstanceCache and every caller shares them.
 */
package app.cache3;

import app.reflect.Provider;
import app.registry.Binding;
import app.registry.Factory;
import app.registry.Registry;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class InstanceCache {

    /**
     * Holds objects of scope 2 bindings strongly, keyed by the binding's class.
     */
    public static final ConcurrentHashMap strongInstances = new ConcurrentHashMap();

    /**
     * Holds objects of scope 1 bindings, keyed by class; once a referent is collected, get returns
     * null and getInstance builds a new object.
     */
    public static final ConcurrentHashMap weakInstances = new ConcurrentHashMap();

    public final ArrayList bindings;
    public final String key;
    public final Class type;

    public InstanceCache(final Class<?> clazz) {
        this.key = "";
        this.type = clazz;
        this.bindings = new ArrayList();

        // Registry.load is called before Registry.bindings is read; a class with no entry there
        // gives an empty list.
        Registry.load();
        final Set bindings = (Set) Registry.bindings.get(clazz);
        final Set listOf = bindings != null ? bindings : Collections.emptySet();
        final Iterator iterator = listOf.iterator();

        while (iterator.hasNext()) {
            final Binding binding = (Binding) iterator.next();

            if (binding.kind == 6) {
                this.bindings.add(binding);
            }
        }

        // Comparator kind 0 returns 0 for every pair, and Collections.sort is stable, so the list
        // keeps the set's iteration order; a null element would throw here.
        Collections.sort(this.bindings, new InstanceProvider(0));
    }

    public static Object getInstance(Binding binding, Object... objArray) {
        Object obj;

        // A binding with no type yields null without touching either cache.
        if (binding.type == null) {
            obj = null;
        } else {
            Class cls = binding.type;

            ConcurrentHashMap concurrentHashMap = strongInstances;
            obj = concurrentHashMap.get(cls);

            if (obj == null && weakInstances.containsKey(cls)) {
                obj = ((WeakReference) weakInstances.get(cls)).get();
            }

            if (obj == null) {
                synchronized (InstanceCache.class) {
                    // Second lookup inside the lock: another thread may have stored an object for
                    // a cached scope since the unlocked check, and reusing it avoids a second
                    // creation.
                    obj = concurrentHashMap.get(cls);

                    if (obj == null && weakInstances.containsKey(cls)) {
                        obj = ((WeakReference) weakInstances.get(cls)).get();
                    }

                    if (obj == null) {
                        // The factory is used only when no arguments are passed; with arguments,
                        // or when the factory returns null, Provider.create builds the object from
                        // the class and arguments.
                        if (objArray.length == 0) {
                            Factory factory = binding.factory;

                            if (factory != null) {
                                obj = factory.newInstance();
                            }
                        }

                        if (obj == null) {
                            obj = Provider.create(cls, objArray);
                        }

                        // Scopes other than 1 and 2 are not cached, so each call for them builds a
                        // new object; a null result is never stored.
                        if (obj != null) {
                            int i = binding.scope;

                            // scope 2 keeps the instance strongly, scope 1 only weakly
                            if (i == 2) {
                                concurrentHashMap.put(cls, obj);
                            } else if (i == 1) {
                                weakInstances.put(cls, new WeakReference(obj));
                            }
                        }
                    }

                }
            }
        }

        return obj;
    }
}
