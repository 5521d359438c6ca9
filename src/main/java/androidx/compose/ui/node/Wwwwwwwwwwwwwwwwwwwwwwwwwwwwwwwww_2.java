/*
 * A single static no-op method that takes a draw modifier node.
 */
package androidx.compose.ui.node;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(DrawModifierNode node) {
    }
}
