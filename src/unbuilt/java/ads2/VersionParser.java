/*
 * Splits a version string on dots after StringsKt.Kkkkkkk with "-", turns each part into an int,
 * and builds a VersionInfo from the first three numbers.
 */
package ads2;

import com.google.android.gms.ads.VersionInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.text.StringsKt;

public final class VersionParser {
    public static VersionInfo parse(String version) {
        Collection split = StringsKt.Kkkkkkkkkkkkkkkkk(StringsKt.Kkkkkkk(version, "-"), new String[]{"."}, 0, 6);
        // Keeps one int for each part, in the same order as the split.
        List arrayList = new ArrayList(split.size());
        for (Object element : split) {
            // parts that are not numbers count as 0
            int intValue = 0;
            try {
                intValue = Integer.parseInt((String) element);
            } catch (NumberFormatException unused) {
            }
            arrayList.add(intValue);
        }

        // Fewer than three parts give 0.0.0, and parts after the third are ignored; for example,
        // parts "1", "x", "3" give 1.0.3.
        return arrayList.size() >= 3
                ? new VersionInfo(((Number) arrayList.get(0)).intValue(), ((Number) arrayList.get(1)).intValue(),
                ((Number) arrayList.get(2)).intValue())
                : new VersionInfo(0, 0, 0);
    }
}
