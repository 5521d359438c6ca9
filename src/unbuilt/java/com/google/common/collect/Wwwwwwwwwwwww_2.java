/*
 * BinaryOperator that merges two partial table-collector results by passing them, with a wrapped
 * merge operator, to one of two static TableCollectors methods: one for Table values, one for
 * ImmutableTableCollectorState values.
 */
package com.google.common.collect;

import java.util.function.BinaryOperator;

public final class Wwwwwwwwwwwww_2 implements BinaryOperator {
    // selects which merge apply() performs
    public final int Wwwwwwwwwwww;
    /**
     * Handed to the TableCollectors method as its first argument, ahead of both inputs, on every
     * apply() call.
     */
    public final BinaryOperator Wwwwwwwwwww;

    public Wwwwwwwwwwwww_2(BinaryOperator binaryOperator, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = binaryOperator;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                Table table = (Table) obj;
                Table table2 = (Table) obj2;
                return TableCollectors.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, table, table2);
            // Any selector other than 0 casts both arguments to ImmutableTableCollectorState, so
            // passing Table values here throws ClassCastException.
            default:
                TableCollectors.ImmutableTableCollectorState immutableTableCollectorState = (TableCollectors.ImmutableTableCollectorState) obj;
                TableCollectors.ImmutableTableCollectorState immutableTableCollectorState2 = (TableCollectors.ImmutableTableCollectorState) obj2;
                return TableCollectors.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwww, immutableTableCollectorState, immutableTableCollectorState2);
        }
    }
}
