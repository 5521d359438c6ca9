/*
 * Holds a target graph, an element and a key so that get can later hand all three, target first,
 * to a static helper on AbstractBaseGraph or AbstractNetwork.
 */
package com.google.common.graph;

import com.google.common.base.Supplier;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Supplier {
    // Selects the branch taken in get
    public final int Wwwwwwwwwwww;
    public final Object Wwwwwwwww;
    public final Object Wwwwwwwwwww;
    public final Object Wwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object target, int operation, Object element, Object key) {
        this.Wwwwwwwwwwww = operation;
        this.Wwwwwwwww = target;
        this.Wwwwwwwwwww = element;
        this.Wwwwwwwwww = key;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Zero casts the target to AbstractBaseGraph; every other value casts it to
        // AbstractNetwork, so the target's type must agree with the operation chosen.
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return AbstractBaseGraph.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AbstractBaseGraph) this.Wwwwwwwww, this.Wwwwwwwwwww, this.Wwwwwwwwww);
            default:
                return AbstractNetwork.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww((AbstractNetwork) this.Wwwwwwwww, this.Wwwwwwwwwww, this.Wwwwwwwwww);
        }
    }
}
