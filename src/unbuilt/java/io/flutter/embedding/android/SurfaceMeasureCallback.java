/*
 * One object serves as both a measure callback and a framework-response handler, holding an
 * untyped target that each method casts to the type it needs. onMeasure uses the variant to choose
 * between image, surface and texture view measuring, while onFrameworkResponse ignores the
 * variant.
 */
package io.flutter.embedding.android;

import io.flutter.embedding.engine.systemchannels.KeyEventChannel;

public final class SurfaceMeasureCallback implements FlutterMeasureSpec.MeasureCallback, KeyEventChannel.EventResponseHandler {
    /**
     * Its runtime type must match whichever method is called, or the cast throws
     * ClassCastException.
     */
    public final Object target;
    public final int variant;

    public SurfaceMeasureCallback(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public void onFrameworkResponse(boolean handled) {
        ((KeyboardManager.Responder.OnKeyEventHandledCallback) this.target).onKeyEventHandled(handled);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int variant = this.variant;
        Object target = this.target;
        // 0 expects a FlutterImageView, 1 a FlutterSurfaceView, and any other value a
        // FlutterTextureView; both measure specs are passed on unchanged.
        switch (variant) {
            case 0:
                FlutterImageView.measure((FlutterImageView) target, widthMeasureSpec, heightMeasureSpec);
                return;
            case 1:
                FlutterSurfaceView.measure((FlutterSurfaceView) target, widthMeasureSpec, heightMeasureSpec);
                return;
            default:
                FlutterTextureView.measure((FlutterTextureView) target, widthMeasureSpec, heightMeasureSpec);
                return;
        }
    }
}
