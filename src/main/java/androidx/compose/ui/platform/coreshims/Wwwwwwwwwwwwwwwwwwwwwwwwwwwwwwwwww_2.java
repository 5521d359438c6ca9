/*
 * Static forwarders for three platform builders and one view call. WindowInsets.Builder is created
 * empty or as a copy of existing insets, then filled through the insets and display cutout setters
 * before it is built elsewhere. ShortcutInfo.Builder gets its persons, long-lived flag and locus
 * id through separate calls. Two CoordinatorLayout methods pass styled attribute data on for
 * inspection, differing only in which style argument gets the caller's index.
 */
package androidx.compose.ui.platform.coreshims;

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

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    /**
     * Each insets setter replaces only its own inset type on the builder and leaves the others as
     * they were.
     */
    public static void Wwwww(WindowInsets.Builder builder, Insets tappableElementInsets) {
        builder.setTappableElementInsets(tappableElementInsets);
    }

    public static void Wwwwww(WindowInsets.Builder builder, Insets mandatorySystemGestureInsets) {
        builder.setMandatorySystemGestureInsets(mandatorySystemGestureInsets);
    }

    public static void Wwwwwww(WindowInsets.Builder builder, Insets systemGestureInsets) {
        builder.setSystemGestureInsets(systemGestureInsets);
    }

    public static void Wwwwwwwww(CoordinatorLayout coordinatorLayout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray, int index) {
        // The index goes in as the default style attribute, and 0 stands for no default style
        // resource.
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, index, 0);
    }

    public static void Wwwwwwwwww(WindowInsets.Builder builder, Insets stableInsets) {
        builder.setStableInsets(stableInsets);
    }

    public static void Wwwwwwwwwwwww(CoordinatorLayout coordinatorLayout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray, int index) {
        // Here the index goes in as the default style resource, and the default style attribute is
        // 0.
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, 0, index);
    }

    public static void Wwwwwwwwwwwwww(WindowInsets.Builder builder, DisplayCutout displayCutout) {
        builder.setDisplayCutout(displayCutout);
    }

    public static void Wwwwwwwwwwwwwww(WindowInsets.Builder builder, Insets systemWindowInsets) {
        builder.setSystemWindowInsets(systemWindowInsets);
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwww(ShortcutInfo.Builder builder, Person[] persons) {
        // The array replaces any persons set before on this builder.
        builder.setPersons(persons);
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwww(ShortcutInfo.Builder builder, boolean longLived) {
        builder.setLongLived(longLived);
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwww(ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }

    public static WindowInsets.Builder Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(WindowInsets windowInsets) {
        // The builder starts with every inset type copied from the given WindowInsets, so callers
        // override only what changes.
        return new WindowInsets.Builder(windowInsets);
    }

    public static WindowInsets.Builder Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        // An empty builder begins with no insets set; any type the caller never sets stays empty
        // in the result.
        return new WindowInsets.Builder();
    }
}
