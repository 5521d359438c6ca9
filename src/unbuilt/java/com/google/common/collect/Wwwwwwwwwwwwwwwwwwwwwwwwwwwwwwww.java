/*
 * Implements a Supplier that returns an empty accumulator on each get call, with its type chosen
 * by the constructor's integer mode. Cases 0, 1 and 3 obtain theirs from CollectCollectors or
 * TableCollectors helpers. Every other case creates a new builder, map or multiset on each call.
 */
package com.google.common.collect;

import java.util.LinkedHashMap;
import java.util.function.Supplier;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Supplier {
  // Selects which accumulator this instance creates
  public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

  public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int mode) {
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = mode;
  }

  @Override
  public final Object get() {
    switch (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
      case 0:
        return CollectCollectors.Wwwwwwwwwwwwwwwwww();
      case 1:
        return CollectCollectors.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
      case 2:
        return new MoreCollectors.ToOptionalState();
      case 3:
        return TableCollectors.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww();
      case 4:
        return ImmutableList.builder();
      case 5:
        return ImmutableRangeMap.builder();
      case 6:
        return ImmutableSet.builder();
      case 7:
        return ImmutableRangeSet.builder();
      case 8:
        return LinkedHashMultiset.create();
      case 9:
        return new ImmutableMap.Builder<>();
      case 10:
        return ImmutableListMultimap.builder();
      case 11:
        return ImmutableSetMultimap.builder();
      case 12:
        // A LinkedHashMap keeps insertion order, which an ImmutableMap copy of it keeps as well.
        return new LinkedHashMap<>();
      case 13:
        return new ImmutableBiMap.Builder<>();
      // Any mode outside 0 to 13 yields a new ImmutableTable builder.
      default:
        return new ImmutableTable.Builder<>();
    }
  }
}
