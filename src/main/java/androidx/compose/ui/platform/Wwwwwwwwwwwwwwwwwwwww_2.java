/*
 * Static accessors that read an inspectable value's value, name override and inspectable elements,
 * each falling back to a default. The first three public methods delegate to the last three, which
 * return null, null and an empty Kotlin sequence without reading the argument.
 */
package androidx.compose.ui.platform;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public abstract class Wwwwwwwwwwwwwwwwwwwww_2 {
    public static Object Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(InspectableValue value) {
        return Wwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(value);
    }

    public static String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(InspectableValue value) {
        return Wwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(value);
    }

    public static Sequence Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(InspectableValue value) {
        return Wwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(value);
    }

    public static Object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(InspectableValue value) {
        return null;
    }

    public static String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(InspectableValue value) {
        return null;
    }

    /**
     * Returning an empty sequence rather than null lets callers iterate the result without a null
     * check.
     */
    public static Sequence Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(InspectableValue value) {
        return SequencesKt.emptySequence();
    }
}
