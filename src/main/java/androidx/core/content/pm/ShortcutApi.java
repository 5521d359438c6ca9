/*
 * Static pass-throughs to two framework calls: one stores on an EditorInfo the content MIME types
 * it accepts, the other adds dynamic shortcuts through a ShortcutManager.
 */
package androidx.core.content.pm;

import android.content.pm.ShortcutManager;
import android.view.inputmethod.EditorInfo;

import java.util.List;

public abstract class ShortcutApi {
    public static void setContentMimeTypes(EditorInfo editorInfo, String[] mimeTypes) {
        editorInfo.contentMimeTypes = mimeTypes;
    }

    public static void pushDynamicShortcuts(ShortcutManager shortcutManager, List shortcuts) {
        shortcutManager.addDynamicShortcuts(shortcuts);
    }
}
