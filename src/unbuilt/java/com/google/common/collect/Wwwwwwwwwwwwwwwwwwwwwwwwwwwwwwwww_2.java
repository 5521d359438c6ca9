/*
 * Implements a BiConsumer that adds one stream element to a map-like accumulator, using a key
 * function and a value function fixed at construction. The integer mode picks both the accumulator
 * type and the CollectCollectors helper that does the insertion. The accumulator types include
 * BiMap, map, sorted-map and range-map builders, list and set multimap builders, an enum-map
 * accumulator, and a plain Multimap. Every branch passes the same four things to its helper in the
 * same order: the key function, the value function, the cast accumulator, and the element. Both
 * functions are stored exactly as given and are never replaced.
 */
package com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.Function;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements BiConsumer {
  /**
   * The key function, taken from the constructor's first argument; each branch passes it as the
   * helper's first argument.
   */
  public final Function Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
  /**
   * The value function, taken from the constructor's second argument; each branch passes it as the
   * helper's second argument.
   */
  public final Function Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
  // Selects which accumulation step this instance performs
  public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

  /**
   * Neither function is checked here, and the mode is stored without any range check.
   */
  public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Function keyFunction, Function valueFunction, int mode) {
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = mode;
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = keyFunction;
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = valueFunction;
  }

  @Override
  public final void accept(Object t, Object u) {
    switch (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
      case 0:
        {
          Function keyFunction = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
          Function valueFunction = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
          ImmutableBiMap.Builder<Object, Object> obj = (ImmutableBiMap.Builder<Object, Object>) t;
          CollectCollectors.Wwwwwwwwwwwww(keyFunction, valueFunction, obj, u);
          return;
        }
      case 1:
        {
          Function keyFunction = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
          Function valueFunction = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
          // Mode 1 and the default branch both accept any Multimap implementation, so they differ
          // only in which helper receives it.
          Multimap<Object, Object> obj = (Multimap<Object, Object>) t;
          CollectCollectors.Wwwwwwwwwwwwwww(keyFunction, valueFunction, obj, u);
          return;
        }
      case 2:
        {
          Function keyFunction = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
          Function valueFunction = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
          ImmutableRangeMap.Builder obj = (ImmutableRangeMap.Builder) t;
          CollectCollectors.Wwwwwwwwwwwwwwwww(keyFunction, valueFunction, obj, u);
          return;
        }
      case 3:
        {
          Function keyFunction = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
          Function valueFunction = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
          // Modes 3 and 8 both take an EnumMapAccumulator but call different CollectCollectors
          // helpers, so swapping these modes changes how entries are merged into it.
          CollectCollectors.EnumMapAccumulator obj = (CollectCollectors.EnumMapAccumulator) t;
          CollectCollectors.Wwwwwwwwwwwwwwwwwwwww(keyFunction, valueFunction, obj, u);
          return;
        }
      case 4:
        {
          Function keyFunction = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
          Function valueFunction = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
          ImmutableMap.Builder<Object, Object> obj = (ImmutableMap.Builder<Object, Object>) t;
          CollectCollectors.Wwwwwwwwwwww(keyFunction, valueFunction, obj, u);
          return;
        }
      case 5:
        {
          Function keyFunction = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
          Function valueFunction = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
          ImmutableListMultimap.Builder<Object, Object> obj =
              (ImmutableListMultimap.Builder<Object, Object>) t;
          CollectCollectors.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(keyFunction, valueFunction, obj, u);
          return;
        }
      case 6:
        {
          Function keyFunction = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
          Function valueFunction = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
          ImmutableSetMultimap.Builder<Object, Object> obj =
              (ImmutableSetMultimap.Builder<Object, Object>) t;
          CollectCollectors.Wwwwwwwwwwwwww(keyFunction, valueFunction, obj, u);
          return;
        }
      case 7:
        {
          Function keyFunction = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
          Function valueFunction = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
          ImmutableSortedMap.Builder<Object, Object> obj =
              (ImmutableSortedMap.Builder<Object, Object>) t;
          CollectCollectors.Wwwwwwwwwwwwwwww(keyFunction, valueFunction, obj, u);
          return;
        }
      case 8:
        {
          Function keyFunction = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
          Function valueFunction = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
          CollectCollectors.EnumMapAccumulator obj = (CollectCollectors.EnumMapAccumulator) t;
          CollectCollectors.Wwwwwwwww(keyFunction, valueFunction, obj, u);
          return;
        }
      // Any mode outside 0 to 8 is handled here, for example 9 or -1.
      default:
        {
          Function keyFunction = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
          Function valueFunction = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
          Multimap<Object, Object> obj = (Multimap<Object, Object>) t;
          CollectCollectors.Wwwwwwwwwwwwwwwwwwwwwwwwww(keyFunction, valueFunction, obj, u);
          return;
        }
    }
  }
}
