/*
 * Adapts a stored graph or view into a one-argument Function; apply sends it and the argument to a
 * static helper on AbstractNetwork$1$1, Graphs$TransposedGraph$1 or AbstractValueGraph.
 */
package com.google.common.graph;

import com.google.common.base.Function;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Function {
    // Selects the branch taken in apply
    public final int Wwwwwwwwwwww;
    public final Object Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object graph, int operation) {
        this.Wwwwwwwwwwww = operation;
        this.Wwwwwwwwwww = graph;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // Each branch casts the stored object to the type its helper expects; case 1 and the
        // default also require the argument to be an EndpointPair, while case 0 passes it uncast.
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return AbstractNetwork$1$1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AbstractNetwork$1$1) this.Wwwwwwwwwww, obj);
            case 1:
                return Graphs$TransposedGraph$1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Graphs$TransposedGraph$1) this.Wwwwwwwwwww, (EndpointPair) obj);
            default:
                return AbstractValueGraph.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ValueGraph) this.Wwwwwwwwwww, (EndpointPair) obj);
        }
    }
}
