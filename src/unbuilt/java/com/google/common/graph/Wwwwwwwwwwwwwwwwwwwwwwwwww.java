/*
 * Wraps a graph and a key as a one-argument Function: apply hands the stored graph, the stored key
 * and its argument, in that order, to a static helper on ImmutableNetwork or ImmutableValueGraph.
 */
package com.google.common.graph;

import com.google.common.base.Function;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwww implements Function {
    // Selects the branch taken in apply
    public final int Wwwwwwwwwwww;
    public final Object Wwwwwwwwww;
    public final Object Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwww(int operation, Object graph, Object key) {
        this.Wwwwwwwwwwww = operation;
        this.Wwwwwwwwww = graph;
        this.Wwwwwwwwwww = key;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // Only 0 selects the Network cast; every other value treats the graph as a ValueGraph.
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return ImmutableNetwork.Wwwwwwwwwwwwwwwwwwwwwwwwww((Network) this.Wwwwwwwwww, this.Wwwwwwwwwww, obj);
            default:
                return ImmutableValueGraph.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww((ValueGraph) this.Wwwwwwwwww, this.Wwwwwwwwwww, obj);
        }
    }
}
