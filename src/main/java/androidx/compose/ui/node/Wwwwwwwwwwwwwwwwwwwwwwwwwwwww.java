/*
 * One static no-op method that takes a RootForTest and ignores it.
 */
package androidx.compose.ui.node;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwww {
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(RootForTest root) {
    }
}
