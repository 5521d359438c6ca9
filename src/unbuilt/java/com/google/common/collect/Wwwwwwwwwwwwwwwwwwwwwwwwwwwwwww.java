/*
 * Implements a BiConsumer that adds one stream element to a mutable accumulator, choosing the
 * accumulator type by the integer mode given at construction. The first argument is the
 * accumulator, cast per mode; the second is the element. Results live only in the accumulator, and
 * nothing is returned.
 */
package com.google.common.collect;

import java.util.function.BiConsumer;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements BiConsumer {
  // Selects which accumulation step this instance performs
  public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

  public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int mode) {
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = mode;
  }

  @Override
  public final void accept(Object t, Object item) {
    switch (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
      case 0:
        {
          CollectCollectors.EnumSetAccumulator obj = (CollectCollectors.EnumSetAccumulator) t;
          // The element is cast to Enum before adding, so a non-enum element fails here with
          // ClassCastException.
          Enum<?> val = (Enum) item;
          obj.add(val);
          return;
        }
      case 1:
        {
          TopKSelector<Object> obj = (TopKSelector<Object>) t;
          obj.offer(item);
          return;
        }
      case 2:
        {
          MoreCollectors.ToOptionalState obj = (MoreCollectors.ToOptionalState) t;
          obj.add(item);
          return;
        }
      case 3:
        {
          MoreCollectors.ToOptionalState obj = (MoreCollectors.ToOptionalState) t;
          // Mode 3 gives the state and the element to a MoreCollectors helper, rather than calling
          // add directly as mode 2 does.
          MoreCollectors.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(obj, item);
          return;
        }
      case 4:
        {
          ImmutableList.Builder<Object> obj = (ImmutableList.Builder<Object>) t;
          obj.add(item);
          return;
        }
      case 5:
        {
          ImmutableSet.Builder<Object> obj = (ImmutableSet.Builder<Object>) t;
          obj.add(item);
          return;
        }
      case 6:
        {
          ImmutableRangeSet.Builder obj = (ImmutableRangeSet.Builder) t;
          // The element must be a Range, because a range-set builder accepts only ranges.
          Range val = (Range) item;
          obj.add(val);
          return;
        }
      // Any mode outside 0 to 6 adds to an ImmutableSortedSet builder.
      default:
        {
          ImmutableSortedSet.Builder<Object> obj = (ImmutableSortedSet.Builder<Object>) t;
          obj.add(item);
          return;
        }
    }
  }
}
