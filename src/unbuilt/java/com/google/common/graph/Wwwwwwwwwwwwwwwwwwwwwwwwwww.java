/*
 * Binds a connections object into a one-argument Function whose apply forwards it, with the
 * argument, to one of four static helpers on DirectedGraphConnections or
 * UndirectedGraphConnections.
 */
package com.google.common.graph;

import com.google.common.base.Function;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwww implements Function {
    // Selects the branch taken in apply
    public final int Wwwwwwwwwwww;
    public final Object Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwww(Object connections, int operation) {
        this.Wwwwwwwwwwww = operation;
        this.Wwwwwwwwwww = connections;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // Values 0 to 2 use the directed helpers and any other value uses the undirected one; only
        // case 2 casts the argument, to NodeConnection, so that branch throws ClassCastException
        // on any other input.
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return DirectedGraphConnections.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, obj);
            case 1:
                return DirectedGraphConnections.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, obj);
            case 2:
                return DirectedGraphConnections.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, (DirectedGraphConnections.NodeConnection) obj);
            default:
                return UndirectedGraphConnections.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, obj);
        }
    }
}
