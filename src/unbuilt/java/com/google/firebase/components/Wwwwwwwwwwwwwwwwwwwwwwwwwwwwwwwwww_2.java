/*
 * Creates a component from a container by passing one stored object and that container to one of
 * five Component static helpers, picked by the kind code given at construction. Kinds 0 to 3 each
 * map to their own helper, and every other value, negatives included, falls to the fifth.
 */
package com.google.firebase.components;

/** Component factory that delegates to one of several creation methods, depending on its kind. */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements ComponentFactory {
    public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final Object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
  public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object obj, int i) {
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = i;
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = obj;
  }
  @Override
    public final Object create(ComponentContainer componentContainer) {
        // A kind of 4 and an unknown kind such as 9 both reach the default branch.
        switch(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww){
    case 0:
      return Component.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, componentContainer);
    case 1:
      return Component.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, componentContainer);
    case 2:
      return Component.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, componentContainer);
    case 3:
      return Component.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, componentContainer);
    default:
      return Component.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, componentContainer);
}
    }
}
