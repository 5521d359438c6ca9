/*
 * Supplier with no state whose get returns whatever the static factory in Utf8Old gives on each
 * call.
 */
package androidx.emoji2.text.flatbuffer;

import java.util.function.Supplier;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Supplier {
  public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2() {}

  @Override // java.util.function.Supplier
  public final Object get() {
    return Utf8Old.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
  }
}
