/*
 * Static factories for spliterators over several collection types and over an int array range, and
 * for a comparator-ordered priority queue, a system pointer icon and the ICU UTC time zone. No
 * state is shared between calls.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.icu.util.TimeZone;
import android.view.PointerIcon;

import com.google.android.play.integrity.internal.ao;

import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class SpliteratorFactories {
    public static Spliterator spliteratorOf(ao source) {
        // 1296 combines ORDERED (16), NONNULL (256) and IMMUTABLE (1024), and the Collection
        // overload also reports SIZED and SUBSIZED.
        return Spliterators.spliterator(source, 1296);
    }

    public static Spliterator spliteratorOf(com.google.android.gms.internal.play_billing.zzbt source) {
        return Spliterators.spliterator(source, 1296);
    }

    public static Spliterator spliteratorOf(com.google.android.gms.internal.fido.zzby source) {
        return Spliterators.spliterator(source, 1296);
    }

    public static Spliterator spliteratorOf(com.google.android.gms.internal.consent_sdk.zzds source) {
        return Spliterators.spliterator(source, 1296);
    }

    public static Spliterator spliteratorOf(com.google.android.gms.internal.common.zzac source) {
        return Spliterators.spliterator(source, 1296);
    }

    public static Spliterator spliteratorOf(zzgwi source) {
        return Spliterators.spliterator(source, 1296);
    }

    public static Spliterator.OfInt spliteratorOf(int[] array, int fromIndex, int toIndex) {
        // The array overload reports SIZED and SUBSIZED even with 0 extra characteristics. toIndex
        // is exclusive, so (a, 2, 5) covers indexes 2, 3 and 4.
        return Spliterators.spliterator(array, fromIndex, toIndex, 0);
    }

    public static PriorityQueue createPriorityQueue(Comparator comparator) {
        return new PriorityQueue(comparator);
    }

    public static PointerIcon systemPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, 1002);
    }

    public static TimeZone timeZoneUtc() {
        return TimeZone.getTimeZone("UTC");
    }
}
