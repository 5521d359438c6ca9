/*
 * Builds an object from a stored int on each get call, with the kind selecting the builder. Kinds
 * 0 to 3 call static helpers on two asynchronous adapter Factory classes, and 4 and 5 call Striped
 * helpers. Kind 6 and any other value construct a new HandlerThread, named from the int and one of
 * two prefixes.
 */
package androidx.media3.exoplayer.mediacodec;

import android.os.HandlerThread;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Striped;

/** A {@link Supplier} whose result is chosen by a kind index and built from an int value. */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Supplier {
  public final int Wwwwwwwwwwwww;
  public final int Wwwwwwwwwwww;

  /**
   * Arguments arrive as value then kind; swapping them at a call site silently selects another
   * branch.
   */
  public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int value, int kind) {
    this.Wwwwwwwwwwwww = kind;
    this.Wwwwwwwwwwww = value;
  }

  @Override // com.google.common.base.Supplier
  public final Object get() {
    int kind = this.Wwwwwwwwwwwww;
    int value = this.Wwwwwwwwwwww;
    switch (kind) {
      case 0:
        return AsynchronousMediaCodecAdapter.Factory.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(value);
      case 1:
        return AsynchronousMediaCodecAdapter.Factory.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(value);
      case 2:
        return com.google.android.exoplayer2.mediacodec.AsynchronousMediaCodecAdapter.Factory
            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(value);
      case 3:
        return com.google.android.exoplayer2.mediacodec.AsynchronousMediaCodecAdapter.Factory
            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(value);
      case 4:
        return Striped.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(value);
      case 5:
        return Striped.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(value);
      case 6:
        // Each call returns a fresh, unstarted HandlerThread, which the caller must start before
        // using its looper.
        return new HandlerThread(
            util.StringConcat.concat(value, "ExoPlayer:MediaCodecAsyncAdapter:"));
      default:
        return new HandlerThread(
            util.StringConcat.concat(value, "ExoPlayer:MediaCodecQueueingThread:"));
    }
  }
}
