/*
 * Supplier that puts off a neighbor lookup on one network node until get() is called. It holds the
 * network, the node and a kind code, all fixed at construction.
 */
package com.google.common.graph;

import com.google.common.base.Supplier;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Supplier {
    // Selects which neighbor lookup get() performs.
    public final int Wwwwwwwwwwwwww;
    public final AbstractNetwork Wwwwwwwwwwwww;
    public final Object Wwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AbstractNetwork abstractNetwork, Object obj, int kind) {
        this.Wwwwwwwwwwwwww = kind;
        this.Wwwwwwwwwwwww = abstractNetwork;
        this.Wwwwwwwwwwww = obj;
    }

    @Override
    public final Object get() {
        int kind = this.Wwwwwwwwwwwwww;
        Object obj = this.Wwwwwwwwwwww;
        AbstractNetwork abstractNetwork = this.Wwwwwwwwwwwww;
        // Kind 0 takes the first static lookup on AbstractNetwork, and every other value, such as
        // 1 or -3, falls to the default branch. No result is cached, so each call looks up again.
        switch (kind) {
            case 0:
                return AbstractNetwork.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(abstractNetwork, obj);
            default:
                return AbstractNetwork.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(abstractNetwork, obj);
        }
    }
}
