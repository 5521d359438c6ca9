/*
 * Defers a lookup on an AbstractNetwork until get is called: the network and one element are
 * captured now, and get passes both to one of two static AbstractNetwork helpers.
 */
package com.google.common.graph;

import com.google.common.base.Supplier;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Supplier {
    // Selects the branch taken in get
    public final int Wwwwwwwwwwww;
    public final Object Wwwwwwwwww;
    public final AbstractNetwork Wwwwwwwwwww;

    /**
     * The constructor takes the network before the element, and get passes them in that same
     * order.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(AbstractNetwork network, Object element, int operation) {
        this.Wwwwwwwwwwww = operation;
        this.Wwwwwwwwwww = network;
        this.Wwwwwwwwww = element;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return AbstractNetwork.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
            default:
                return AbstractNetwork.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, this.Wwwwwwwwww);
        }
    }
}
