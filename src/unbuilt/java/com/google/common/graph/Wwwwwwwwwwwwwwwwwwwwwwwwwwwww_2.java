/*
 * Turns a Network into a one-argument Function whose result comes from that network, either
 * directly or through static helpers on ImmutableNetwork.
 */
package com.google.common.graph;

import com.google.common.base.Function;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Function {
    // Selects the branch taken in apply
    public final int Wwwwwwwwwwww;
    public final Network Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Network network, int operation) {
        this.Wwwwwwwwwwww = operation;
        this.Wwwwwwwwwww = network;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // Case 0 returns the network's own incidentNodes for the argument; 1 and every other value
        // defer to ImmutableNetwork helpers that take the network first.
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return this.Wwwwwwwwwww.incidentNodes(obj);
            case 1:
                return ImmutableNetwork.Wwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, obj);
            default:
                return ImmutableNetwork.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, obj);
        }
    }
}
