/*
 * BiConsumer that adds one element into a table accumulator by calling a static TableCollectors
 * method with three mapping functions, a merge operator, the accumulator and the element. The
 * selector picks whether the accumulator is a mutable Table or an ImmutableTableCollectorState;
 * the element itself is passed uncast, so only the helper decides how it is read.
 */
package com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class Wwwwwwwwwwwwww_2 implements BiConsumer {
    // selects which accumulation accept() performs
    public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    /**
     * The three functions and the operator are stored once and handed in constructor order to
     * whichever TableCollectors method runs, so swapping constructor arguments changes which role
     * each plays there.
     */
    public final Function Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final Function Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final Function Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final BinaryOperator Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwww_2(Function function, Function function2, Function function3, BinaryOperator binaryOperator, int i) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = i;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = function;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = function2;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = function3;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww = binaryOperator;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        switch (this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            case 0:
                // Here the first argument must be a Table, while obj2 goes through uncast.
                BinaryOperator binaryOperator = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                Table table = (Table) obj;
                TableCollectors.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, binaryOperator, table, obj2);
                return;
            // Every selector besides 0 expects an ImmutableTableCollectorState as the first
            // argument.
            default:
                BinaryOperator binaryOperator2 = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                TableCollectors.ImmutableTableCollectorState immutableTableCollectorState = (TableCollectors.ImmutableTableCollectorState) obj;
                TableCollectors.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, binaryOperator2, immutableTableCollectorState, obj2);
                return;
        }
    }
}
