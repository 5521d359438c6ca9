/*
 * Two static methods accept an OnBufferAvailableListener and do nothing, so calling either has no
 * effect.
 */
package androidx.media3.exoplayer.mediacodec;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwww {

  public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
      MediaCodecAdapter.OnBufferAvailableListener listener) {}

  public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
      MediaCodecAdapter.OnBufferAvailableListener listener) {}

}
