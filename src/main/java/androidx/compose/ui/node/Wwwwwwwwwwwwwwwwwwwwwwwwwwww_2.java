/*
 * Two static helpers that take a semantics modifier node and always return false without reading
 * it.
 */
package androidx.compose.ui.node;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(SemanticsModifierNode node) {
        return false;
    }

    public static boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(SemanticsModifierNode node) {
        return false;
    }
}
