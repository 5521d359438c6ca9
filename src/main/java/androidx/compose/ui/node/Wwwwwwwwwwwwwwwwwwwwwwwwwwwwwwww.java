/*
 * Two static no-op methods for a layout-aware modifier node, taking either a packed long size or
 * layout coordinates.
 */
package androidx.compose.ui.node;

import androidx.compose.ui.layout.LayoutCoordinates;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(LayoutAwareModifierNode node, long size) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(LayoutAwareModifierNode node, LayoutCoordinates coordinates) {
    }
}
