/*
 * Bridges ImageDecoder's header callback to native code by forwarding a stored long handle, with
 * the decoder, image info and source, to a static FlutterJNI method.
 */
package io.flutter.embedding.engine;

import android.graphics.ImageDecoder;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements ImageDecoder.OnHeaderDecodedListener {
  /**
   * Passed unchanged on every callback, because the class never reassigns it.
   */
  public final long Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

  public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(long handle) {
    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = handle;
  }

  @Override
  public final void onHeaderDecoded(
      ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
    FlutterJNI.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, decoder, info, source);
  }
}
