/*
 * Implements a Function that turns a mutable accumulation object into its final result, with the
 * conversion picked by an integer mode set in the constructor. Each case casts the input to the
 * one accumulator type it expects and calls that type's build, copy or extract step. Those types
 * include enum-set and enum-map accumulators, a multiset, a top-k selector, an optional state, a
 * table collector state, Guava immutable builders, multimaps, a TreeMap and a LinkedHashMap. The
 * mode is the only field, so one instance can be applied to any number of inputs.
 */
package com.google.common.collect;

import java.util.LinkedHashMap;
import java.util.TreeMap;
import java.util.function.Function;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Function {
  // Selects which finishing step this instance performs
  public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

  public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(int mode) {
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = mode;
  }

  @Override
  public final Object apply(Object t) {
    // The input's runtime type must be the one the mode expects. For example, passing an
    // ImmutableList.Builder with mode 10 fails at the cast with ClassCastException.
    switch (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
      case 0:
        {
          CollectCollectors.EnumSetAccumulator obj =
              (CollectCollectors.EnumSetAccumulator) t;
          return obj.toImmutableSet();
        }
      case 1:
        {
          Multiset<Object> obj = (Multiset<Object>) t;
          return CollectCollectors.Wwwwwwwwwwwwwwwwwwwwwwww(obj);
        }
      case 2:
        {
          CollectCollectors.EnumMapAccumulator obj =
              (CollectCollectors.EnumMapAccumulator) t;
          return obj.toImmutableMap();
        }
      case 3:
        {
          TopKSelector<Object> obj = (TopKSelector<Object>) t;
          return obj.topK();
        }
      case 4:
        {
          // Modes 4 and 5 both take a ToOptionalState. Mode 4 reads the optional from the state
          // directly, while mode 5 hands the state to a MoreCollectors helper instead.
          MoreCollectors.ToOptionalState obj = (MoreCollectors.ToOptionalState) t;
          return obj.getOptional();
        }
      case 5:
        {
          MoreCollectors.ToOptionalState obj = (MoreCollectors.ToOptionalState) t;
          return MoreCollectors.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(obj);
        }
      case 6:
        {
          TableCollectors.ImmutableTableCollectorState obj =
              (TableCollectors.ImmutableTableCollectorState) t;
          return TableCollectors.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(obj);
        }
      case 7:
        {
          // Modes 7, 15 and 20 use buildOrThrow, which throws IllegalArgumentException if the
          // builder holds duplicate keys. For the BiMap builder, duplicate values also throw.
          ImmutableBiMap.Builder<Object, Object> obj =
              (ImmutableBiMap.Builder<Object, Object>) t;
          return obj.buildOrThrow();
        }
      case 8:
        {
          ImmutableRangeSet.Builder obj = (ImmutableRangeSet.Builder) t;
          return obj.build();
        }
      case 9:
        {
          ImmutableList.Builder<Object> obj = (ImmutableList.Builder<Object>) t;
          return obj.build();
        }
      case 10:
        {
          ImmutableSet.Builder<Object> obj = (ImmutableSet.Builder<Object>) t;
          return obj.build();
        }
      case 11:
        {
          ListMultimap<Object, Object> obj = (ListMultimap<Object, Object>) t;
          return ImmutableListMultimap.copyOf(obj);
        }
      case 12:
        {
          SetMultimap<Object, Object> obj = (SetMultimap<Object, Object>) t;
          return ImmutableSetMultimap.copyOf(obj);
        }
      case 13:
        {
          // copyOfSorted keeps the TreeMap's comparator and key order in the immutable result,
          // rather than re-sorting by natural order.
          TreeMap<Object, Object> obj = (TreeMap<Object, Object>) t;
          return ImmutableSortedMap.copyOfSorted(obj);
        }
      case 14:
        {
          ImmutableRangeMap.Builder obj = (ImmutableRangeMap.Builder) t;
          return obj.build();
        }
      case 15:
        {
          ImmutableMap.Builder<Object, Object> obj = (ImmutableMap.Builder<Object, Object>) t;
          return obj.buildOrThrow();
        }
      case 16:
        {
          ImmutableSortedSet.Builder<Object> obj = (ImmutableSortedSet.Builder<Object>) t;
          return obj.build();
        }
      case 17:
        {
          ImmutableListMultimap.Builder<Object, Object> obj =
              (ImmutableListMultimap.Builder<Object, Object>) t;
          return obj.build();
        }
      case 18:
        {
          ImmutableSetMultimap.Builder<Object, Object> obj =
              (ImmutableSetMultimap.Builder<Object, Object>) t;
          return obj.build();
        }
      case 19:
        {
          // ImmutableMap.copyOf keeps the LinkedHashMap's insertion order as the iteration order
          // of the result.
          LinkedHashMap<Object, Object> obj = (LinkedHashMap<Object, Object>) t;
          return ImmutableMap.copyOf(obj);
        }
      case 20:
        {
          ImmutableSortedMap.Builder<Object, Object> obj =
              (ImmutableSortedMap.Builder<Object, Object>) t;
          return obj.buildOrThrow();
        }
      // Any mode other than 0 to 20 is treated as an ImmutableTable builder, for example 21 or -1.
      default:
        {
          ImmutableTable.Builder<Object, Object, Object> obj =
              (ImmutableTable.Builder<Object, Object, Object>) t;
          return obj.build();
        }
    }
  }
}
