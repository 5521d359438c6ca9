/*
 * Per-thread holder whose first value on each thread comes from the static factory in Utf8Old.
 */
package androidx.emoji2.text.flatbuffer;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 extends ThreadLocal {
  public final Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

  public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 supplier) {
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = supplier;
  }

  @Override // java.lang.ThreadLocal
  public final Object initialValue() {
    // getClass throws NullPointerException if the supplier is null, before the factory runs; the
    // supplier's own get is never called here.
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getClass();
    return Utf8Old.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
  }
}
