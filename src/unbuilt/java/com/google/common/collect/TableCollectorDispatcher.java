/*
 * BiConsumer that adds one stream element to a table target. It stores three functions and a merge
 * operator and forwards them, with the target and element, to one of two static TableCollectors
 * methods chosen by mode. Mode 0 expects a mutable Table as target, and any other mode expects a
 * TableCollectors.ImmutableTableCollectorState.
 */
package com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class TableCollectorDispatcher implements BiConsumer {
    public final int mode;
    public final Function keyFunction;
    public final Function valueFunction;
    public final Function columnFunction;
    public final BinaryOperator mergeOperator;

    public TableCollectorDispatcher(Function keyFunction, Function valueFunction, Function columnFunction, BinaryOperator mergeOperator, int mode) {
        super();
        this.mode = mode;
        this.keyFunction = keyFunction;
        this.valueFunction = valueFunction;
        this.columnFunction = columnFunction;
        this.mergeOperator = mergeOperator;
    }

    @Override
    public final void accept(Object target, Object element) {
        switch(this.mode) {
            case 0: {
                TableCollectors.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.keyFunction, this.valueFunction, this.columnFunction, this.mergeOperator, ((Table)target), element);
                return;
            }
            // The mode is fixed per instance, so every target given to one consumer must be of the
            // type its mode expects, or the cast throws ClassCastException.
            default: {
                TableCollectors.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.keyFunction, this.valueFunction, this.columnFunction, this.mergeOperator, ((TableCollectors.ImmutableTableCollectorState)target), element);
            }
        }
    }
}
