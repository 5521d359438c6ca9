/*
 * Accumulator BiConsumer for stream collectors that carries two functions and a mode number. Each
 * accept call forwards the functions, the running accumulator and the next stream element to one
 * of ten static CollectCollectors methods. The mode chooses both the method and the cast applied
 * to the accumulator, which may be an enum map accumulator, a multimap or one of several immutable
 * builders.
 */
package com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.Function;

public final class CollectBiConsumer implements BiConsumer {
    /**
     * The mode must match the accumulator type the collector supplies, or the cast in accept
     * throws ClassCastException.
     */
    public final int mode;
    public final Function valueFunction;
    public final Function keyFunction;

    public CollectBiConsumer(Function valueFunction, Function keyFunction, int mode) {
        super();
        this.mode = mode;
        this.valueFunction = valueFunction;
        this.keyFunction = keyFunction;
    }

    @Override
    public final void accept(Object accumulator, Object element) {
        // Modes 1 and 5 both cast to Multimap, and modes 0 and 6 both cast to the enum map
        // accumulator, but each mode calls a different method.
        switch(this.mode) {
            case 0: {
                CollectCollectors.Wwwwwwwww(this.valueFunction, this.keyFunction, ((CollectCollectors.EnumMapAccumulator)accumulator), element);
                return;
            }
            case 1: {
                CollectCollectors.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.valueFunction, this.keyFunction, ((Multimap)accumulator), element);
                return;
            }
            case 2: {
                CollectCollectors.Wwwwwwwwwwwwwwwww(this.valueFunction, this.keyFunction, ((ImmutableRangeMap.Builder)accumulator), element);
                return;
            }
            case 3: {
                CollectCollectors.Wwwwwwwwwwwwwwww(this.valueFunction, this.keyFunction, ((ImmutableSortedMap.Builder)accumulator), element);
                return;
            }
            case 4: {
                CollectCollectors.Wwwwwwwwwwwww(this.valueFunction, this.keyFunction, ((ImmutableBiMap.Builder)accumulator), element);
                return;
            }
            case 5: {
                CollectCollectors.Wwwwwwwwwwwwwww(this.valueFunction, this.keyFunction, ((Multimap)accumulator), element);
                return;
            }
            case 6: {
                CollectCollectors.Wwwwwwwwwwwwwwwwwwwww(this.valueFunction, this.keyFunction, ((CollectCollectors.EnumMapAccumulator)accumulator), element);
                return;
            }
            case 7: {
                CollectCollectors.Wwwwwwwwwwww(this.valueFunction, this.keyFunction, ((ImmutableMap.Builder)accumulator), element);
                return;
            }
            case 8: {
                CollectCollectors.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.valueFunction, this.keyFunction, ((ImmutableListMultimap.Builder)accumulator), element);
                return;
            }
            // Every mode outside 0 to 8 lands here and casts to ImmutableSetMultimap.Builder; for
            // example mode 9 and mode -1 both take this branch.
            default: {
                CollectCollectors.Wwwwwwwwwwwwww(this.valueFunction, this.keyFunction, ((ImmutableSetMultimap.Builder)accumulator), element);
            }
        }
    }
}
