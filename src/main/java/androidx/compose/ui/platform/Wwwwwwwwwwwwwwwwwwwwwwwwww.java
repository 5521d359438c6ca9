/*
 * More static RenderNode forwarders: translation, Z rotation, outline and its clipping, ambient
 * shadow color and camera distance. Two pairs of methods hard-code a boolean, so callers switch
 * overlapping rendering and the compositing layer on or off by choosing which method to call, not
 * by passing a flag.
 */
package androidx.compose.ui.platform;

import android.graphics.Outline;
import android.graphics.RenderNode;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwww {
    public static void Wwwwwwwwwww(RenderNode renderNode) {
        // With false, the renderer may apply alpha to each draw directly instead of first drawing
        // into an offscreen buffer.
        renderNode.setHasOverlappingRendering(false);
    }

    public static void Wwwwwwwwwwwwww(RenderNode renderNode, float translationX) {
        renderNode.setTranslationX(translationX);
    }

    public static void Wwwwwwwwwwwwwww(RenderNode renderNode) {
        // Turns the compositing layer off; the null Paint argument is unused in that case.
        renderNode.setUseCompositingLayer(false, null);
    }

    public static void Wwwwwwwwwwwwwwwwwww(RenderNode renderNode, float rotationZ) {
        renderNode.setRotationZ(rotationZ);
    }

    public static void Wwwwwwwwwwwwwwwwwwww(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwww(RenderNode renderNode, boolean clipToOutline) {
        renderNode.setClipToOutline(clipToOutline);
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwww(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwww(RenderNode renderNode, int ambientShadowColor) {
        renderNode.setAmbientShadowColor(ambientShadowColor);
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(RenderNode renderNode, float cameraDistance) {
        renderNode.setCameraDistance(cameraDistance);
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(RenderNode renderNode) {
        // Forces a compositing layer, and the null Paint means the layer is drawn back with no
        // extra paint effects.
        renderNode.setUseCompositingLayer(true, null);
    }
}
