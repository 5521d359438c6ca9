/*
 * A Runnable that holds one target object and, depending on an int code, casts it to a renderer
 * surface type and calls a static method of that type.
 */
package io.flutter.embedding.engine.renderer;

import io.flutter.view.Wwwwwwwwwwwwwwwwww;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {

  /**
   * Its runtime class must match the branch: an ImageReaderSurfaceProducer when the code is 0,
   * otherwise a SurfaceTextureRegistryEntry, or run throws ClassCastException.
   */
  public final Wwwwwwwwwwwwwwwwww Wwwwwwwwwwww;

  public final int Wwwwwwwwwwwww;

  public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Wwwwwwwwwwwwwwwwww target, int action) {
    this.Wwwwwwwwwwwww = action;
    this.Wwwwwwwwwwww = target;
  }

  @Override
  public final void run() {
    switch (Wwwwwwwwwwwww) {
      case 0:
        FlutterRenderer.ImageReaderSurfaceProducer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            (FlutterRenderer.ImageReaderSurfaceProducer) Wwwwwwwwwwww);
        break;
      default:
        FlutterRenderer.SurfaceTextureRegistryEntry.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            (FlutterRenderer.SurfaceTextureRegistryEntry) Wwwwwwwwwwww);
        break;
    }
  }
}
