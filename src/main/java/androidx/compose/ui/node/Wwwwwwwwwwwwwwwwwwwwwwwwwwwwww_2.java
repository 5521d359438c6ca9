/*
 * Static helpers for a pointer-input modifier node: two return false without reading the node, and
 * two forward to its onCancelPointerInput, so those two behave identically.
 */
package androidx.compose.ui.node;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(PointerInputModifierNode node) {
        return false;
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(PointerInputModifierNode node) {
        node.onCancelPointerInput();
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(PointerInputModifierNode node) {
        node.onCancelPointerInput();
    }

    public static boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(PointerInputModifierNode node) {
        return false;
    }
}
