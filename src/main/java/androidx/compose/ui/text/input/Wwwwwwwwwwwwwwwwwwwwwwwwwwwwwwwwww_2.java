/*
 * Static one-call wrappers around ShortcutInfo.Builder. One method creates a builder from a
 * Context and a shortcut id, and the others each set one property on a builder passed in. No state
 * is kept between calls. The caller creates the builder first, applies the setters it needs, and
 * builds afterward, because the setters only change the builder.
 */
package androidx.compose.ui.text.input;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import android.os.PersistableBundle;

import java.util.Set;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static void Wwwwwwwww(ShortcutInfo.Builder builder, CharSequence charSequence) {
        builder.setDisabledMessage(charSequence);
    }

    public static void Wwwwwwwwwwwwwww(ShortcutInfo.Builder builder, Set set) {
        builder.setCategories(set);
    }

    public static void Wwwwwwwwwwwwwwww(ShortcutInfo.Builder builder, CharSequence charSequence) {
        builder.setLongLabel(charSequence);
    }

    public static void Wwwwwwwwwwwwwwwww(ShortcutInfo.Builder builder, PersistableBundle persistableBundle) {
        builder.setExtras(persistableBundle);
    }

    public static void Wwwwwwwwwwwwwwwwww(ShortcutInfo.Builder builder, Icon icon) {
        builder.setIcon(icon);
    }

    public static void Wwwwwwwwwwwwwwwwwww(ShortcutInfo.Builder builder, ComponentName componentName) {
        builder.setActivity(componentName);
    }

    /**
     * The rank orders this shortcut relative to the others shown for the same activity.
     */
    public static void Wwwwwwwwwwwwwwwwwwww(ShortcutInfo.Builder builder, int i) {
        builder.setRank(i);
    }

    public static void Wwwwwwwwwwwwwwwwwwwww() {
    }

    /**
     * The id string identifies the shortcut, and the new builder is tied to the given context.
     */
    public static ShortcutInfo.Builder Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Context context, String str) {
        return new ShortcutInfo.Builder(context, str);
    }
}
