/*
 * Thin static wrappers around platform builders. Most forward a single value to a
 * WindowInsets.Builder, ShortcutInfo.Builder or CoordinatorLayout method and return nothing. Two
 * create WindowInsets builders, either empty or seeded from existing insets. None of them keeps
 * state between calls.
 */
package androidx.compose.ui.platform;

import android.app.Person;
import android.content.Context;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.util.AttributeSet;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class Wwwwwwwwwwwwwwwwwww_2 {
    public static void Wwwww(android.view.WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void Wwwwww(android.view.WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void Wwwwwww(android.view.WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    /**
     * Passes defStyleAttr through and fixes the style resource argument to 0.
     */
    public static void Wwwwwwww(CoordinatorLayout layout, Context context, int[] attrs, AttributeSet attrs1, TypedArray array, int defStyleAttr) {
        layout.saveAttributeDataForStyleable(context, attrs, attrs1, array, defStyleAttr, 0);
    }

    public static void Wwwwwwwww(android.view.WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    /**
     * Mirrors the wrapper above: the style attribute is fixed to 0 and defStyleRes is passed as
     * the last argument.
     */
    public static void Wwwwwwwwwww(CoordinatorLayout layout, Context context, int[] attrs, AttributeSet attrs1, TypedArray array, int defStyleRes) {
        layout.saveAttributeDataForStyleable(context, attrs, attrs1, array, 0, defStyleRes);
    }

    public static void Wwwwwwwwwwww(android.view.WindowInsets.Builder builder, DisplayCutout displayCutout) {
        builder.setDisplayCutout(displayCutout);
    }

    public static void Wwwwwwwwwwwww(android.view.WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void Wwwwwwwwwwwwwwwwwwwwww(ShortcutInfo.Builder builder, Person[] persons) {
        builder.setPersons(persons);
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwww(ShortcutInfo.Builder builder, boolean longLived) {
        builder.setLongLived(longLived);
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwww(ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }

    /**
     * Starts a builder initialised from the given insets, so later setters change only the parts
     * they name.
     */
    public static WindowInsets.Builder Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(WindowInsets ins) {
        return new WindowInsets.Builder(ins);
    }

    /**
     * Starts a builder with no insets set.
     */
    public static WindowInsets.Builder Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return new WindowInsets.Builder();
    }
}
