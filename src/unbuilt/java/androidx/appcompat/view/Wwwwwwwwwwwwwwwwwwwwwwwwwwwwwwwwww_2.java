/*
 * Groups static helpers that each do one short step: int and float arithmetic, hash-combination
 * steps, StringBuilder concatenation and Compose runtime call sequences. The class holds no
 * fields, so the helpers share no state and can be called in any order. The Composer helpers make
 * their calls in a fixed order, and several end by opening a replaceable group that the caller
 * must later close.
 */
package androidx.appcompat.view;

import android.net.Uri;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntOffsetKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    /**
     * Adds four ints left to right; a sum beyond Integer.MAX_VALUE wraps silently. For example, 1,
     * 2, 3 and 4 give 10.
     */
    public static final int Wwwww(int i, int i2, int i3, int i4) {
        return i + i2 + i3 + i4;
    }

    /**
     * One hash-combination step: the Dp value's hash is added to the running hash i, and the total
     * is multiplied by i2, with int overflow wrapping.
     */
    public static final int Wwwwww(float f, int i, int i2) {
        return (Dp.hashCode_impl(f) + i) * i2;
    }

    /**
     * Stores i as the remembered value first, then passes i2 to composer.apply so function2 runs
     * against the current node with that value.
     */
    public static final void Wwwwwww(Function2 function2, int i, Composer composer, int i2) {
        composer.updateRememberedValue(i);
        composer.apply(i2, function2);
    }

    public static final void Wwwwwwww(StringBuilder sb, String str, float f) {
        sb.append(Dp.toString_impl(f));
        sb.append(str);
    }

    /**
     * Calls function3 with the updater, the composer and i boxed as an Integer, and only
     * afterwards opens a replaceable group keyed by i2.
     */
    public static final void Wwwwwwwww(int i, Function3 function3, SkippableUpdater skippableUpdater, Composer composer, int i2) {
        function3.invoke(skippableUpdater, composer, Integer.valueOf(i));
        composer.startReplaceableGroup(i2);
    }

    /**
     * The two ints are summed before boxing, so function1 receives one Integer; for example, 4 and
     * 5 give 9.
     */
    public static final void Wwwwwwwwww(int i, int i2, Function1 function1) {
        function1.invoke(Integer.valueOf(i + i2));
    }

    /**
     * Writes the measure policy through composer and the resolved composition locals through
     * composer2, then returns the composite-key-hash setter instead of applying it.
     */
    public static final Function2 Wwwwwwwwwww(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy measurePolicy, Composer composer2, CompositionLocalMap compositionLocalMap) {
        Updater.set_impl_2(composer, measurePolicy, companion.getSetMeasurePolicy());
        Updater.set_impl_2(composer2, compositionLocalMap, companion.getSetResolvedCompositionLocals());
        return companion.getSetCompositeKeyHash();
    }

    public static final StringBuilder Wwwwwwwwwwww(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    public static final StringBuilder Wwwwwwwwwwwww(String str, String str2) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(str2);
        return sb;
    }

    public static final StringBuilder Wwwwwwwwwwwwww(CharSequence charSequence) {
        StringBuilder sb = new StringBuilder();
        sb.append(charSequence);
        return sb;
    }

    /**
     * Builds str, then i, then str2, and returns the builder without finishing it. For example,
     * (3, "a", "b") holds "a3b".
     */
    public static final StringBuilder Wwwwwwwwwwwwwww(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2);
    }

    /**
     * Follows the same pattern with two ints. For example, (2, 3, "[", ",", "]") holds "[2,3]".
     */
    public static final StringBuilder Wwwwwwwwwwwwwwww(int i, int i2, String str, String str2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3);
    }

    /**
     * Appends the value and a closing char to a builder the caller started, then finishes it; the
     * next three helpers do the same for a Map, a long and a float.
     */
    public static final String Wwwwwwwwwwwwwwwww(StringBuilder sb, boolean z, char c) {
        sb.append(z);
        sb.append(c);
        return sb.toString();
    }

    public static final String Wwwwwwwwwwwwwwwwww(StringBuilder sb, Map map, char c) {
        sb.append(map);
        sb.append(c);
        return sb.toString();
    }

    public static final String Wwwwwwwwwwwwwwwwwww(StringBuilder sb, long j, char c) {
        sb.append(j);
        sb.append(c);
        return sb.toString();
    }

    public static final String Wwwwwwwwwwwwwwwwwwww(StringBuilder sb, float f, char c) {
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }

    public static final String Wwwwwwwwwwwwwwwwwwwww(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    /**
     * For example, ("x=", 7, ';') gives "x=7;".
     */
    public static final String Wwwwwwwwwwwwwwwwwwwwww(String str, int i, char c) {
        return new StringBuilder(str).append(i).append(c).toString();
    }

    /**
     * Although the Uri is the first parameter, str is written first and the Uri's string form
     * follows it.
     */
    public static final String Wwwwwwwwwwwwwwwwwwwwwww(Uri uri, String str) {
        return new StringBuilder(str).append(uri).toString();
    }

    /**
     * Appends in the order str, str2, i, so the int passed first ends up last in the text.
     */
    public static final String Wwwwwwwwwwwwwwwwwwwwwwww(int i, String str, String str2, StringBuilder sb) {
        sb.append(str);
        sb.append(str2);
        sb.append(i);
        return sb.toString();
    }

    /**
     * Returns the i-th element counted from the end: i = 1 gives the last element, while i = 0 or
     * an i larger than the size throws IndexOutOfBoundsException.
     */
    public static final Object Wwwwwwwwwwwwwwwwwwwwwwwww(int i, List list) {
        return list.get(list.size() - i);
    }

    /**
     * Opens a group keyed i, then a group keyed i2 nested inside it, and reads the remembered
     * value at that position; both groups stay open on return.
     */
    public static final Object Wwwwwwwwwwwwwwwwwwwwwwwwww(int i, Composer composer, int i2) {
        composer.startReplaceableGroup(i);
        composer.startReplaceableGroup(i2);
        return composer.rememberedValue();
    }

    /**
     * Records the flag under the name str in the given sequence, then returns inspectorInfo's
     * properties rather than the sequence passed in.
     */
    public static final ValueElementSequence Wwwwwwwwwwwwwwwwwwwwwwwwwww(boolean z, ValueElementSequence valueElementSequence, String str, InspectorInfo inspectorInfo) {
        valueElementSequence.set(str, Boolean.valueOf(z));
        return inspectorInfo.getProperties();
    }

    /**
     * Does the same as the helper above, with the Dp value boxed.
     */
    public static final ValueElementSequence Wwwwwwwwwwwwwwwwwwwwwwwwwwww(float f, ValueElementSequence valueElementSequence, String str, InspectorInfo inspectorInfo) {
        valueElementSequence.set(str, Dp.box_impl(f));
        return inspectorInfo.getProperties();
    }

    /**
     * Remembers a Box measure policy aligned to top start, with z passed through, before opening a
     * group keyed i2, so the policy is created outside that group.
     */
    public static final MeasurePolicy Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(Alignment.Companion companion, boolean z, Composer composer, int i, int i2) {
        MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(companion.getTopStart(), z, composer, i);
        composer.startReplaceableGroup(i2);
        return rememberBoxMeasurePolicy;
    }

    /**
     * The new x is i2 and the new y is j's y shifted by i, so j's x is dropped. For example, a y
     * of 10 with i 5 and i2 3 gives (3, 15).
     */
    public static final long Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(long j, int i, int i2) {
        return IntOffsetKt.IntOffset(i2, IntOffset.getY_impl(j) + i);
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so true with i 0 and i2 31 yields
     * 38161.
     */
    public static final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int i, int i2, boolean z) {
        return (Boolean.hashCode(z) + i) * i2;
    }

    /**
     * Integer division truncates toward zero and throws ArithmeticException when i3 is 0. For
     * example, (10, 2, 3, 1) gives 8 / 3 = 2, plus 1, which is 3.
     */
    public static final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int i, int i2, int i3, int i4) {
        return ((i - i2) / i3) + i4;
    }

    /**
     * Float.hashCode uses the float's bit pattern, so 0.0f hashes to 0 and (0.0f, 5, 31) yields
     * 155.
     */
    public static final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(float f, int i, int i2) {
        return (Float.hashCode(f) + i) * i2;
    }

    /**
     * Multiplies, then adds, then scales. For example, (2, 3, 1, 0.5) gives (6 + 1) * 0.5 = 3.5.
     */
    public static final float Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(float f, float f2, float f3, float f4) {
        return ((f * f2) + f3) * f4;
    }
}
