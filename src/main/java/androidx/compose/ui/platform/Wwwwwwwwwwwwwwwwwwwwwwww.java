/*
 * Static forwarders that set the transform, alpha, elevation, shadow and clip properties of a
 * RenderNode, plus a factory that makes one. Callers create a node with the factory and then set
 * each property through its own method. Each call changes only the node passed in, so several
 * callers that share one node see each other's values.
 */
package androidx.compose.ui.platform;

import android.graphics.RenderNode;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwww {
    public static void Wwwww(RenderNode renderNode, float rotationY) {
        renderNode.setRotationY(rotationY);
    }

    public static void Wwwwww(RenderNode renderNode, float pivotY) {
        // The pivot is the point that rotation and scale are applied around.
        renderNode.setPivotY(pivotY);
    }

    public static void Wwwwwww(RenderNode renderNode, float elevation) {
        renderNode.setElevation(elevation);
    }

    public static void Wwwwwwww(RenderNode renderNode, float translationY) {
        renderNode.setTranslationY(translationY);
    }

    public static void Wwwwwwwww(RenderNode renderNode, float pivotX) {
        renderNode.setPivotX(pivotX);
    }

    public static void Wwwwwwwwwww(RenderNode renderNode, float scaleX) {
        renderNode.setScaleX(scaleX);
    }

    public static void Wwwwwwwwwwwwww(RenderNode renderNode, int offset) {
        // Top and bottom move by the same amount, so the height stays the same; a positive offset
        // moves the node down.
        renderNode.offsetTopAndBottom(offset);
    }

    public static void Wwwwwwwwwwwwwww(RenderNode renderNode, float rotationX) {
        renderNode.setRotationX(rotationX);
    }

    public static void Wwwwwwwwwwwwwwwwwww(RenderNode renderNode, int spotShadowColor) {
        renderNode.setSpotShadowColor(spotShadowColor);
    }

    public static void Wwwwwwwwwwwwwwwwwwww(RenderNode renderNode, float alpha) {
        // RenderNode expects alpha in the range 0 to 1, where 0 is fully transparent.
        renderNode.setAlpha(alpha);
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwww(RenderNode renderNode, boolean clipToBounds) {
        renderNode.setClipToBounds(clipToBounds);
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwww(RenderNode renderNode, int offset) {
        // Left and right move together, so the width is kept; a positive offset moves the node
        // right.
        renderNode.offsetLeftAndRight(offset);
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwww(RenderNode renderNode, float scaleY) {
        renderNode.setScaleY(scaleY);
    }

    public static RenderNode Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        // Every node made here gets the same name, which RenderNode uses only as a debugging
        // label.
        return new RenderNode("Compose");
    }
}
