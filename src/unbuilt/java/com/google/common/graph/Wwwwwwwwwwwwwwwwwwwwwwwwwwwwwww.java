/*
 * Exposes an AbstractBaseGraph$2 view as a one-argument Function; apply passes the view and the
 * argument to one of three static helpers on AbstractBaseGraph$2.
 */
package com.google.common.graph;

import com.google.common.base.Function;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Function {
    // Selects the branch taken in apply
    public final int Wwwwwwwwwwww;
    public final AbstractBaseGraph$2 Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AbstractBaseGraph$2 view, int operation) {
        this.Wwwwwwwwwwww = operation;
        this.Wwwwwwwwwww = view;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // Only 0 and 1 pick specific helpers; any other value, not just 2, falls to the default
        // helper.
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return AbstractBaseGraph$2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, obj);
            case 1:
                return AbstractBaseGraph$2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, obj);
            default:
                return AbstractBaseGraph$2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, obj);
        }
    }
}
