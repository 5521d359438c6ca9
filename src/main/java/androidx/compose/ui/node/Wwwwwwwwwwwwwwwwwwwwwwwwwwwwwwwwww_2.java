/*
 * Loads ComposeUiNode's companion when this class initialises and offers one empty static method.
 */
package androidx.compose.ui.node;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    static {
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
    }
}
