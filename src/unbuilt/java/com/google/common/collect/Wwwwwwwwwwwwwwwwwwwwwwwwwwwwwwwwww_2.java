/*
 * Implements a BinaryOperator that merges two partial accumulators into one, as a stream
 * collector's combiner does when joining partitions. The integer mode set at construction picks
 * the accumulator type. Most cases cast both arguments to that type and call the first one's
 * combine with the second. Cases 0, 2, 3, 5, 6, 9 and 20 instead delegate to helpers in
 * CollectCollectors, TableCollectors or ImmutableSortedMultiset. The caller must use the returned
 * object as the merged accumulator, since each combine method or helper decides which object that
 * is.
 */
package com.google.common.collect;

import java.util.function.BinaryOperator;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements BinaryOperator {
  // Selects which combining step this instance performs
  public final int Wwwwwwwwwwww;

  public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(int mode) {
    this.Wwwwwwwwwwww = mode;
  }

  @Override
  public final Object apply(Object a, Object b) {
    // Both arguments must have the mode's accumulator type; otherwise a ClassCastException is
    // thrown at the first cast.
    switch (Wwwwwwwwwwww) {
      case 0:
        // Modes 0 and 9 pass both arguments to their helpers without casting them here.
        return CollectCollectors.Wwwwwwwwww(a, b);
      case 1:
        {
          CollectCollectors.EnumSetAccumulator obj1 =
              (CollectCollectors.EnumSetAccumulator) a;
          CollectCollectors.EnumSetAccumulator obj2 =
              (CollectCollectors.EnumSetAccumulator) b;
          return obj1.combine(obj2);
        }
      case 2:
        {
          // Modes 2 and 6 both take Multimaps but call different helpers, so the choice of mode
          // decides how the two are merged.
          Multimap<Object, Object> obj1 = (Multimap<Object, Object>) a;
          Multimap<Object, Object> obj2 = (Multimap<Object, Object>) b;
          return CollectCollectors.Wwwwwww(obj1, obj2);
        }
      case 3:
        {
          // Modes 3, 5 and 20 all take Multisets, and each routes them to a different helper.
          Multiset<Object> obj1 = (Multiset<Object>) a;
          Multiset<Object> obj2 = (Multiset<Object>) b;
          return CollectCollectors.Wwwwwwwwwwwwwwwwwwwwww(obj1, obj2);
        }
      case 4:
        {
          CollectCollectors.EnumMapAccumulator obj1 =
              (CollectCollectors.EnumMapAccumulator) a;
          CollectCollectors.EnumMapAccumulator obj2 =
              (CollectCollectors.EnumMapAccumulator) b;
          return obj1.combine(obj2);
        }
      case 5:
        {
          Multiset<Object> obj1 = (Multiset<Object>) a;
          Multiset<Object> obj2 = (Multiset<Object>) b;
          return CollectCollectors.Wwwwwwwwwwwwwwwwwwww(obj1, obj2);
        }
      case 6:
        {
          Multimap<Object, Object> obj1 = (Multimap<Object, Object>) a;
          Multimap<Object, Object> obj2 = (Multimap<Object, Object>) b;
          return CollectCollectors.Wwwwwwwwwwwwwwwwwwwwwwwwwww(obj1, obj2);
        }
      case 7:
        {
          TopKSelector<Object> obj1 = (TopKSelector<Object>) a;
          TopKSelector<Object> obj2 = (TopKSelector<Object>) b;
          // The first argument is always the receiver and the second is merged into it, so the
          // order of a and b matters here just as it does in every combine case below.
          return obj1.combine(obj2);
        }
      case 8:
        {
          MoreCollectors.ToOptionalState obj1 = (MoreCollectors.ToOptionalState) a;
          MoreCollectors.ToOptionalState obj2 = (MoreCollectors.ToOptionalState) b;
          return obj1.combine(obj2);
        }
      case 9:
        return TableCollectors.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(a, b);
      case 10:
        {
          ImmutableBiMap.Builder<Object, Object> obj1 = (ImmutableBiMap.Builder<Object, Object>) a;
          ImmutableBiMap.Builder<Object, Object> obj2 = (ImmutableBiMap.Builder<Object, Object>) b;
          return obj1.combine(obj2);
        }
      case 11:
        {
          ImmutableRangeSet.Builder obj1 = (ImmutableRangeSet.Builder) a;
          ImmutableRangeSet.Builder obj2 = (ImmutableRangeSet.Builder) b;
          return obj1.combine(obj2);
        }
      case 12:
        {
          ImmutableList.Builder<Object> obj1 = (ImmutableList.Builder<Object>) a;
          ImmutableList.Builder<Object> obj2 = (ImmutableList.Builder<Object>) b;
          // Because a is the receiver, the built list holds a's elements first and then b's; for
          // example, [1, 2] combined with [3] builds [1, 2, 3]. Swapping the arguments would
          // reverse the partition order.
          return obj1.combine(obj2);
        }
      case 13:
        {
          ImmutableSet.Builder<Object> obj1 = (ImmutableSet.Builder<Object>) a;
          ImmutableSet.Builder<Object> obj2 = (ImmutableSet.Builder<Object>) b;
          return obj1.combine(obj2);
        }
      case 14:
        {
          ImmutableRangeMap.Builder obj1 = (ImmutableRangeMap.Builder) a;
          ImmutableRangeMap.Builder obj2 = (ImmutableRangeMap.Builder) b;
          return obj1.combine(obj2);
        }
      case 15:
        {
          ImmutableMap.Builder<Object, Object> obj1 = (ImmutableMap.Builder<Object, Object>) a;
          ImmutableMap.Builder<Object, Object> obj2 = (ImmutableMap.Builder<Object, Object>) b;
          // When this builder is later finished with buildOrThrow, a key that appears in both a
          // and b makes the build throw.
          return obj1.combine(obj2);
        }
      case 16:
        {
          ImmutableSortedSet.Builder<Object> obj1 = (ImmutableSortedSet.Builder<Object>) a;
          ImmutableSortedSet.Builder<Object> obj2 = (ImmutableSortedSet.Builder<Object>) b;
          return obj1.combine(obj2);
        }
      case 17:
        {
          ImmutableListMultimap.Builder<Object, Object> obj1 =
              (ImmutableListMultimap.Builder<Object, Object>) a;
          ImmutableListMultimap.Builder<Object, Object> obj2 =
              (ImmutableListMultimap.Builder<Object, Object>) b;
          return obj1.combine(obj2);
        }
      case 18:
        {
          ImmutableSetMultimap.Builder<Object, Object> obj1 =
              (ImmutableSetMultimap.Builder<Object, Object>) a;
          ImmutableSetMultimap.Builder<Object, Object> obj2 =
              (ImmutableSetMultimap.Builder<Object, Object>) b;
          return obj1.combine(obj2);
        }
      case 19:
        {
          ImmutableSortedMap.Builder<Object, Object> obj1 =
              (ImmutableSortedMap.Builder<Object, Object>) a;
          ImmutableSortedMap.Builder<Object, Object> obj2 =
              (ImmutableSortedMap.Builder<Object, Object>) b;
          return obj1.combine(obj2);
        }
      case 20:
        {
          Multiset<Object> obj1 = (Multiset<Object>) a;
          Multiset<Object> obj2 = (Multiset<Object>) b;
          return ImmutableSortedMultiset.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(obj1, obj2);
        }
      // Any mode outside 0 to 20 merges two ImmutableTable builders.
      default:
        {
          ImmutableTable.Builder<Object, Object, Object> obj1 =
              (ImmutableTable.Builder<Object, Object, Object>) a;
          ImmutableTable.Builder<Object, Object, Object> obj2 =
              (ImmutableTable.Builder<Object, Object, Object>) b;
          return obj1.combine(obj2);
        }
    }
  }
}
