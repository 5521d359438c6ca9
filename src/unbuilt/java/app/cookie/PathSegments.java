/*
 * Wraps a list behind Function0.invoke, and the kind set at construction chooses the work done on
 * each call. Kind 0 treats the list as path segments: it returns the empty-list singleton for
 * empty input, and otherwise returns the segments with an empty leading or trailing one removed.
 * Every other kind returns the classifier of the list's first element, read as a KType.
 */
package app.cookie;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

import kotlinx.serialization.SerializersCacheKt;
import kotlinx.serialization.internal.SerializerCache;

public final class PathSegments implements Function0 {
    public final int kind;
    public final List item;

    /**
     * The list comes first and the kind second, unlike the field order.
     */
    public PathSegments(List list, int i) {
        this.kind = i;
        this.item = list;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        List list = this.item;
        switch (i) {
            case 0:
                if (list.isEmpty()) {
                    return EmptyList.INSTANCE;
                }
                // Drops a leading empty segment (when more follow) and a trailing empty segment.
                CharSequence first = (CharSequence) CollectionsKt.Www(list);
                // Example: for ["", "a", "b", ""], start is 1 and the end is 3, which gives ["a",
                // "b"]. For [""], start stays 0 and the end drops to 0, which gives an empty
                // result.
                int start = first.length() == 0 && list.size() > 1 ? 1 : 0;
                CharSequence last = (CharSequence) CollectionsKt.Kkkkkkkkkkkkkkkkkk(list);
                // subList returns a view backed by the input list, so later changes to that list
                // show through.
                return list.subList(start, last.length() == 0 ? list.size() - 1 : list.size());
            case 1:
                SerializerCache serializerCache = SerializersCacheKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                // Throws if the list is empty or if its first element is not a KType.
                return ((KType) list.get(0)).getClassifier();
            default:
                SerializerCache serializerCache2 = SerializersCacheKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                return ((KType) list.get(0)).getClassifier();
        }
    }
}
