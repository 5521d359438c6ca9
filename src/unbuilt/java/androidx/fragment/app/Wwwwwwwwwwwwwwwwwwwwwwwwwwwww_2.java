/*
 * Consumer that holds a FragmentActivity and passes each received value to one of two static
 * activity handlers, chosen by the int kind.
 */
package androidx.fragment.app;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.core.util.Consumer;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Consumer {
  public final int Wwwwwwwwwwww;
  public final FragmentActivity Wwwwwwwwwww;

  public Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
      FragmentActivity activity, int kind) {
    this.Wwwwwwwwwwww = kind;
    this.Wwwwwwwwwww = activity;
  }

  @Override // androidx.core.util.Consumer
  public final void accept(Object obj) {
    // Kind 0 casts the value to Configuration and every other kind to Intent, so a mismatched
    // value throws ClassCastException.
    switch (Wwwwwwwwwwww) {
      case 0:
        FragmentActivity.Wwwwwwwwwwwwwwwwwwwwwwwwwww(
            Wwwwwwwwwww, (Configuration) obj);
        break;
      default:
        FragmentActivity.Wwwwwwwwwwwwwwwwwwwwwwwww(
            Wwwwwwwwwww, (Intent) obj);
        break;
    }
  }
}
