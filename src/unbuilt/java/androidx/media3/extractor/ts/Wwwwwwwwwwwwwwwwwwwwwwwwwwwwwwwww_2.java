/*
 * Receives buffers that a ReorderingBufferQueue hands back in order and forwards each one, with
 * its presentation time, to a reader chosen at construction. The target is stored as a plain
 * Object and cast to UserDataReader or SeiReader on each consume call, depending on the integer
 * id.
 */
package androidx.media3.extractor.ts;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingBufferQueue;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements ReorderingBufferQueue.OutputConsumer {
  // Selects whether the target is a UserDataReader (0) or a SeiReader.
  public final int Wwwwwwwwwwww;
  /**
   * This is the reader instance that consume forwards to, and its type must match the id.
   */
  public final Object Wwwwwwwwwww;

  public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object target, int classId) {
    this.Wwwwwwwwwwww = classId;
    this.Wwwwwwwwwww = target;
  }

  @Override // androidx.media3.container.ReorderingBufferQueue.OutputConsumer
  public final void consume(long presentationTimeUs, ParsableByteArray buffer) {
    switch (this.Wwwwwwwwwwww) {
      case 0:
        UserDataReader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((UserDataReader) this.Wwwwwwwwwww, presentationTimeUs, buffer);
        break;
      // Any non-zero id lands here, and a target that is not a SeiReader fails the cast with a
      // ClassCastException.
      default:
        SeiReader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((SeiReader) this.Wwwwwwwwwww, presentationTimeUs, buffer);
        break;
    }
  }
}
