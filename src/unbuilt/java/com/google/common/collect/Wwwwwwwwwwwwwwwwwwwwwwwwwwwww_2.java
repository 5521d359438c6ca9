/*
 * Implements a Function whose step is chosen by an integer mode fixed at construction, using a
 * stored delegate that each branch casts to the type it needs. Modes 0 to 3 treat the delegate as
 * a Function and pass it, together with the input, to one of four CollectCollectors helpers. Any
 * other mode treats the delegate as a Comparator and the input as a Multiset, and hands both to an
 * ImmutableSortedMultiset helper.
 */
package com.google.common.collect;

import java.util.Comparator;
import java.util.function.Function;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Function {
  // Function or comparator handed to the selected step
  public final Object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
  // Selects which collector step this instance performs
  public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

  public Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object delegate, int mode) {
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = mode;
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = delegate;
  }

  @Override
  public final Object apply(Object t) {
    // The delegate's runtime type must match the mode, and the constructor does not check this, so
    // a mismatch shows up only as a ClassCastException when apply runs.
    switch (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
      case 0:
        {
          Function f = (Function) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
          return CollectCollectors.Wwwwwwwwwwwwwwwwwwwwwwwww(f, t);
        }
      case 1:
        {
          Function f = (Function) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
          return CollectCollectors.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(f, t);
        }
      case 2:
        {
          Function f = (Function) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
          return CollectCollectors.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(f, t);
        }
      case 3:
        {
          Function f = (Function) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
          return CollectCollectors.Wwwwwwwwwwwwwwwwwwwwwww(f, t);
        }
      // Any mode outside 0 to 3 lands here, for example 4 or -1.
      default:
        {
          Comparator<Object> f = (Comparator<Object>) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
          Multiset<Object> obj = (Multiset<Object>) t;
          return ImmutableSortedMultiset.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(f, obj);
        }
    }
  }
}
