/*
 * Exposes an ImageDecoder's input queueing and output dequeueing as static calls that pass buffers
 * as plain objects.
 */
package androidx.media3.exoplayer.image;

import androidx.media3.decoder.DecoderInputBuffer;

/** Static access to the buffer methods of an {@link ImageDecoder}. */
public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

  public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
      ImageDecoder imageDecoder, Object inputBuffer) throws ImageDecoderException {
    // A buffer that is not a DecoderInputBuffer throws ClassCastException here, before the decoder
    // sees it.
    imageDecoder.queueInputBuffer((DecoderInputBuffer) inputBuffer);
  }

  public static Object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ImageDecoder imageDecoder)
      throws ImageDecoderException {
    return imageDecoder.dequeueOutputBuffer();
  }
}
