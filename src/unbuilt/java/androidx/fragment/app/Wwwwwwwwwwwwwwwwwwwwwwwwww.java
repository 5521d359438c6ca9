/*
 * Consumer that passes each value it receives, with the FragmentManager it holds, to one of four
 * static FragmentManager handlers. The int given at construction picks the handler, and with it
 * the type the value is cast to.
 */
package androidx.fragment.app;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwww implements Consumer {
  public final int Wwwwwwwwwwww;
  public final FragmentManager Wwwwwwwwwww;

  public Wwwwwwwwwwwwwwwwwwwwwwwwww(FragmentManager manager, int kind) {
    this.Wwwwwwwwwwww = kind;
    this.Wwwwwwwwwww = manager;
  }

  @Override // androidx.core.util.Consumer
  public final void accept(Object obj) {
    // Kind 0 expects a Configuration, 1 an Integer, 2 a MultiWindowModeChangedInfo, and any other
    // value a PictureInPictureModeChangedInfo; a value of the wrong type throws
    // ClassCastException.
    switch (Wwwwwwwwwwww) {
      case 0:
        FragmentManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            Wwwwwwwwwww, (Configuration) obj);
        break;
      case 1:
        FragmentManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            Wwwwwwwwwww, (Integer) obj);
        break;
      case 2:
        FragmentManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            Wwwwwwwwwww, (MultiWindowModeChangedInfo) obj);
        break;
      default:
        FragmentManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            Wwwwwwwwwww, (PictureInPictureModeChangedInfo) obj);
        break;
    }
  }
}
