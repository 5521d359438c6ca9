/*
 * Picks one of several orderings by the kind fixed at construction. compare switches on that kind,
 * casts both arguments to the type the case expects and compares a key, so arguments of other
 * types throw ClassCastException. Most cases wrap the keys with ComparisonsKt.compareValues, which
 * orders null before non-null. InstanceCache uses kind 0 to sort bindings. Kinds 0 and 4 return a
 * constant, and kinds 1 and 5 always throw.
 */
package app.cache3;

import ads.data.AdItem;
import app.registry.Binding;
import app.registry.Registry;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

import io.bidmachine.Wwwwwwwwwwwwwwwwwwwwww;
import io.bidmachine.protobuf.rendering.Rendering;

import java.io.File;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import okio.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwww;

public final class InstanceProvider implements Comparator {

    /**
     * Selects the branch in compare; any value outside 0 to 12 uses the default branch.
     */
    public final int kind;

    public InstanceProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o, Object o2) {
        switch (this.kind) {
            case 0:
                Binding obj1 = (Binding) (o);
                Binding obj2 = (Binding) (o2);
                // The getClass calls only force a NullPointerException on a null argument; any two
                // bindings compare equal.
                obj1.getClass();
                obj2.getClass();
                return 0;
            case 1:
                // This branch never returns: a non-null first argument, or a null first with a
                // non-null second, throws ClassCastException, and two nulls load Registry and then
                // throw NullPointerException.
                if (o != null) {
                    throw new ClassCastException();
                }
                if (o2 == null) {
                    Registry.load();
                    throw null;
                }
                throw new ClassCastException();
            case 2:
                Binding obj3 = (Binding) (o);
                Binding obj4 = (Binding) (o2);
                obj4.getClass();
                obj3.getClass();
                // Non-lazy bindings come first: a non-lazy o with a lazy o2 gives -1, a lazy o
                // with a non-lazy o2 gives 1, and equal laziness gives 0.
                return obj3.isLazy() || !obj4.isLazy() ? obj3.isLazy() && !obj4.isLazy() ? 1 : 0 : -1;
            case 3:
                // The arguments are swapped so that higher priority sorts first: a priority of 5
                // for o and 2 for o2 compares 2 with 5 and gives a negative result.
                AdItem obj = (AdItem) (o2);
                AdItem obj5 = (AdItem) (o);
                int i3 = obj.priority;
                int i4 = obj5.priority;
                return ComparisonsKt.compareValues(Integer.valueOf(i3), Integer.valueOf(i4));
            case 4:
                coil3.network.okhttp.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 obj6 = (coil3.network.okhttp.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) (o2);
                coil3.network.okhttp.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 obj7 = (coil3.network.okhttp.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) (o);
                obj6.getClass();
                obj7.getClass();
                // Both keys are the constant 2, so after the null checks the result is always 0.
                return ComparisonsKt.compareValues(Integer.valueOf(2), Integer.valueOf(2));
            case 5:
                // Throws NullPointerException if o2 is null, and ClassCastException otherwise.
                o2.getClass();
                throw new ClassCastException();
            case 6:
                // Natural ordering, which requires both arguments to be mutually Comparable.
                return ((Comparable) (o)).compareTo((Comparable) (o2));
            case 7:
                File obj9 = (File) (o);
                File file3 = (File) (o2);
                // Older files come first, by modification time in milliseconds; File.lastModified
                // returns 0 for a missing file, so such a file sorts before existing ones.
                return ComparisonsKt.compareValues(Long.valueOf(obj9.lastModified()), Long.valueOf(file3.lastModified()));
            case 8:
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww obj10 = (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) (o);
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww obj11 = (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) (o2);
                return ComparisonsKt.compareValues(obj10.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, obj11.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
            case 9:
                return ComparisonsKt.compareValues(((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) (o)).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) (o2)).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
            case 10:
                return ComparisonsKt.compareValues(((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.Wwwwwwwwwwwwwwwwwwwwwwww) (o)).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.Wwwwwwwwwwwwwwwwwwwwwwww) (o2)).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
            case 11:
                Wwwwwwwwwwwwwwwwwwwwww AdResponse = (Wwwwwwwwwwwwwwwwwwwwww) (o2);
                Wwwwwwwwwwwwwwwwwwwwww AdResponse2 = (Wwwwwwwwwwwwwwwwwwwwww) (o);
                // Negating Double.compare gives descending order: 1.5 for o and 3.0 for o2 make
                // compare return -1, which becomes 1, so o2 sorts first.
                double d = AdResponse2.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                double d2 = AdResponse.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                return -Double.compare(d, d2);
            case 12:
                Rendering.Phase obj14 = (Rendering.Phase) (o);
                Rendering.Phase obj15 = (Rendering.Phase) (o2);
                // Ascending by sequence number.
                return ComparisonsKt.compareValues(Integer.valueOf(obj14.getSequence()), Integer.valueOf(obj15.getSequence()));
            default:
                Wwwwwwwwwwwwwwwwwwwwwwwwwww obj16 = (Wwwwwwwwwwwwwwwwwwwwwwwwwww) (o);
                Wwwwwwwwwwwwwwwwwwwwwwwwwww obj17 = (Wwwwwwwwwwwwwwwwwwwwwwwwwww) (o2);
                return ComparisonsKt.compareValues(obj16.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, obj17.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
        }
    }
}
