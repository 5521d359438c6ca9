/*
 * Static helpers that each run a short, fixed sequence of calls. The groups are string building,
 * Compose composer group bookkeeping, applying node settings through the updater, storing
 * inspector properties, and hash steps of the form (hash + seed) * multiplier. No method keeps any
 * state of its own; each works only on its arguments. The caller must therefore pass builders and
 * composers already in the state a sequence expects, such as groups opened earlier for endGroups
 * to close.
 */
package androidx.compose.animation;

import androidx.compose.foundation.text.selection.BaseTextPreparedSelection;
import androidx.compose.foundation.text2.input.internal.TextFieldPreparedSelection;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import java.util.ArrayList;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public abstract class ComposeHelpers {
    /**
     * Writes prefix, the decimal text of value, then suffix, and returns nothing so the caller can
     * keep building; for example ("w=", 5, ";") adds "w=5;".
     */
    public static void appendLongBetween(StringBuilder builder, String prefix, long value, String suffix) {
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
    }

    /**
     * The Dp's own string form goes in first and the suffix after it, even though suffix comes
     * earlier in the parameter list.
     */
    public static void appendDpBefore(StringBuilder builder, String suffix, float dp) {
        builder.append((Object) Dp.toString_impl(dp));
        builder.append(suffix);
    }

    /** Runs the content, then closes the groups and the node opened around it. */
    public static void endGroups(Composer composer, int changed, Function2 content) {
        content.invoke(composer, changed);
        // The closing calls must mirror, in reverse, how the caller opened them: three replaceable
        // groups, then the node, then two outer groups.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }

    /** Rethrows a failed result, then creates an empty reference holder. */
    public static Ref.ObjectRef newObjectRef(Object result) {
        ResultKt.throwOnFailure(result);
        // The holder's element is left unset, so it starts as null.
        return new Ref.ObjectRef<>();
    }

    /** Applies the measure policy and density, then returns the layout direction setter. */
    public static Function2 SetMeasurePolicyAndDensity(ComposeUiNode.Companion companion, Composer composer,
            MeasurePolicy policy, Composer densityComposer, Density density) {
        // Policy and density may go through two different composers. The layout direction setter
        // is only returned, not applied, so the caller must apply it.
        Updater.set_impl_2(composer, policy, companion.getSetMeasurePolicy());
        Updater.set_impl_2(densityComposer, density, companion.getSetDensity());
        return companion.getSetLayoutDirection();
    }

    /** Rethrows a failed result, then creates an empty list. */
    public static ArrayList newArrayList(Object result) {
        ResultKt.throwOnFailure(result);
        return new ArrayList<>();
    }

    public static String appendMapAndBuild(StringBuilder builder, Map map, char suffix) {
        // The map is written through its toString, and the whole builder content is returned,
        // including anything already in it.
        builder.append(map);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendStringIntAndBuild(StringBuilder builder, String first, int second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendFloatStringAndBuild(StringBuilder builder, String unit, float value) {
        // The value goes before the unit; for example ("px", 1.5f) on an empty builder returns
        // "1.5px".
        builder.append(value);
        builder.append(unit);
        return builder.toString();
    }

    public static String appendStringCharAndBuild(StringBuilder builder, String prefix, char suffix) {
        builder.append(prefix);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendIntStringAndBuild(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concatLong(String prefix, long value) {
        // Unlike the methods above, these start a fresh builder from prefix, so the result holds
        // only the given parts.
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatIntChar(String prefix, int value, char suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concatIntBetween(int value, String prefix, String suffix) {
        // Prefix comes first despite the parameter order; for example (3, "[", "]") gives "[3]".
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concatTwoInts(int first, int second, String prefix, String middle, String suffix) {
        // For example (2, 3, "(", ",", ")") gives "(2,3)".
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString();
    }

    public static String concatIntPair(int first, int second, String prefix, String middle) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).toString();
    }

    public static String concatCharBetween(char value, String prefix, String suffix) {
        // Concatenation writes the char itself, not its numeric code.
        return prefix + value + suffix;
    }

    /** Starts a group and reads the current density. */
    public static Object compositionLocal(Composer composer, int group) {
        // The group is left open for the caller to end, and the density comes back untyped as
        // Object.
        composer.startReplaceableGroup(group);
        return composer.consume(CompositionLocalsKt.getLocalDensity());
    }

    /** Starts two nested groups and reads the remembered value. */
    public static Object remembered(int outerGroup, Composer composer, int innerGroup) {
        // Both groups stay open; the remembered value is read at the composer's current position
        // inside the inner group.
        composer.startReplaceableGroup(outerGroup);
        composer.startReplaceableGroup(innerGroup);
        return composer.rememberedValue();
    }

    /** Stores a boolean property and returns the inspector's property list. */
    public static ValueElementSequence setBooleanProperty(boolean value, ValueElementSequence sequence, String name,
            InspectorInfo info) {
        // The property goes into the given sequence, but the returned list is taken from info, so
        // the two need not be the same object.
        sequence.set(name, value);
        return info.getProperties();
    }

    /** Stores a Dp property and returns the inspector's property list. */
    public static ValueElementSequence setDpProperty(float value, ValueElementSequence sequence, String name,
            InspectorInfo info) {
        // The float is boxed into a Dp object before it is stored.
        sequence.set(name, Dp.box_impl(value));
        return info.getProperties();
    }

    public static State rememberUpdatedColor(long color, Composer composer, int changed) {
        // The color is boxed before it is remembered. A replaceable group the caller opened is
        // then ended before the state is returned.
        State state = SnapshotStateKt.rememberUpdatedState(Color.box_impl(color), composer, changed);
        composer.endReplaceableGroup();
        return state;
    }

    public static SkippableUpdater skippable(ComposeUiNode.Companion companion, Composer composer,
            ViewConfiguration configuration, Composer reusingComposer, Composer updaterComposer) {
        // Three composers may be involved: one applies the view configuration, one gets reusing
        // enabled, and the third is wrapped in the returned updater.
        Updater.set_impl_2(composer, configuration, companion.getSetViewConfiguration());
        reusingComposer.enableReusing();
        return SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(updaterComposer));
    }

    public static int resetCachedXAndLength(TextFieldPreparedSelection selection,
            TextFieldPreparedSelection textSelection) {
        // The cached x is reset on the first selection's state, but the length is read from the
        // second argument's text.
        selection.textPreparedSelectionState.resetCachedX();
        return textSelection.text.length();
    }

    public static int resetCachedXAndTextLength(BaseTextPreparedSelection selection) {
        selection.getState().resetCachedX();
        return selection.getText$foundation_release().length();
    }

    public static int colorHash(long color, int seed, int multiplier) {
        // One step of a chained hash; for example hash 7, seed 0, multiplier 31 gives 217, and
        // large values wrap around under int overflow.
        return (Color.hashCode_impl(color) + seed) * multiplier;
    }

    public static int addAndSum(int value, ArrayList list, int first, int second) {
        // The value is boxed into the list; the returned sum is independent of the list.
        list.add(Integer.valueOf(value));
        return first + second;
    }

    public static int stringHash(int seed, int multiplier, String value) {
        return (value.hashCode() + seed) * multiplier;
    }

    public static int sumWithDifference(int first, int second, int subtracted, int last) {
        // For example (5, 3, 2, 1) returns 7.
        return first + second - subtracted + last;
    }

    public static int dpHash(float dp, int seed, int multiplier) {
        return (Dp.hashCode_impl(dp) + seed) * multiplier;
    }
}
