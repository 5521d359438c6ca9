/*
 * Releases a surface resource when run, choosing the release routine by variant and casting the
 * stored owner to the type that routine expects.
 */
package io.flutter.embedding.engine.renderer;

import io.flutter.view.SurfaceProducerOwner;

public final class SurfaceReleaseTask implements Runnable {
    /**
     * Must be an ImageReaderSurfaceProducer when variant is 0 and a SurfaceTextureRegistryEntry
     * otherwise, or run() throws ClassCastException.
     */
    public final SurfaceProducerOwner owner;

    public final int variant;

    public SurfaceReleaseTask(SurfaceProducerOwner owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
            FlutterRenderer.ImageReaderSurfaceProducer.releaseImageReader((FlutterRenderer.ImageReaderSurfaceProducer) this.owner);
            break;
            default:
            FlutterRenderer.SurfaceTextureRegistryEntry.releaseSurfaceTexture((FlutterRenderer.SurfaceTextureRegistryEntry) this.owner);
            break;
        }
    }
}
