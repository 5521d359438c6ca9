/*
 * Captures a graph and an element so that get can later pass them to a static AbstractBaseGraph or
 * AbstractNetwork helper.
 */
package com.google.common.graph;

import com.google.common.base.Supplier;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Supplier {
    // Selects the branch taken in get
    public final int Wwwwwwwwwwww;
    public final Object Wwwwwwwwwww;
    public final Object Wwwwwwwwww;

    /**
     * Fixes the operation at 2, so get takes the default branch: an instance built from (g, e)
     * ends up calling the AbstractBaseGraph helper with g cast to AbstractBaseGraph and then e.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(AbstractBaseGraph graph, Object element) {
        this.Wwwwwwwwwwww = 2;
        this.Wwwwwwwwww = graph;
        this.Wwwwwwwwwww = element;
    }

    /**
     * Here the element comes before the graph; cases 0 and 1 pass them to their helpers in that
     * order, element first.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(int operation, Object element, Object graph) {
        this.Wwwwwwwwwwww = operation;
        this.Wwwwwwwwwww = element;
        this.Wwwwwwwwww = graph;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return AbstractBaseGraph.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
            case 1:
                return AbstractNetwork.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
            default:
                return AbstractBaseGraph.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AbstractBaseGraph) this.Wwwwwwwwww, this.Wwwwwwwwwww);
        }
    }
}
