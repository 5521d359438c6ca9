/*
 * Defers a call on a stored graph until get runs, choosing among one AbstractBaseGraph helper and
 * two AbstractNetwork helpers that each take only the graph.
 */
package com.google.common.graph;

import com.google.common.base.Supplier;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Supplier {
    // Selects the branch taken in get
    public final int Wwwwwwwwwwww;
    public final Object Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Object graph, int operation) {
        this.Wwwwwwwwwwww = operation;
        this.Wwwwwwwwwww = graph;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // The stored object is passed uncast, so its type must match whatever the selected helper
        // accepts.
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return AbstractBaseGraph.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
            case 1:
                return AbstractNetwork.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
            default:
                return AbstractNetwork.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww);
        }
    }
}
