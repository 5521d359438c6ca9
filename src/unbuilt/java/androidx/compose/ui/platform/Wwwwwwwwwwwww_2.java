/*
 * Reads the global keyboard modifiers from WindowInfoImpl's shared state and unboxes them to an
 * int, ignoring the WindowInfo passed; the other method is empty.
 */
package androidx.compose.ui.platform;

import androidx.compose.ui.input.pointer.PointerKeyboardModifiers;

public abstract class Wwwwwwwwwwwww_2 {
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
    }

    public static int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(WindowInfo info) {
        return ((PointerKeyboardModifiers) WindowInfoImpl.Companion.getGlobalKeyboardModifiers$ui_release().getValue()).unbox_impl();
    }
}
