/*
 * Static factories that build standard Java stream and collection objects plus a few Android
 * platform objects from arguments the caller supplies. The two collector methods pass four
 * function objects and a characteristics array to Collector.of, and the three spliterator methods
 * wrap a source with the same fixed characteristics. The rest each return a new priority queue, a
 * system pointer icon or the UTC time zone. No state is shared between calls.
 */
package com.google.android.gms.internal.fido;

import android.content.Context;
import android.icu.util.TimeZone;
import android.view.PointerIcon;

import com.google.android.play.integrity.internal.ao;

import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.stream.Collector;

public abstract class FidoPlatformFactories {
    /**
     * The four function arguments map by position onto the supplier, accumulator, combiner and
     * finisher of Collector.of, and the characteristics array may be empty.
     */
    public static void createCollectorFromSuppliers(com.google.android.gms.internal.play_billing.zzbt supplier,
                                                    com.google.android.gms.internal.play_billing.zzbu accumulator,
                                                    com.google.android.gms.internal.play_billing.zzbk combiner,
                                                    com.google.android.gms.internal.play_billing.zzbl finisher,
                                                    Collector.Characteristics[] characteristics) {
        Collector.of(supplier, accumulator, combiner, finisher, characteristics);
    }

    /**
     * Same construction as createCollectorFromSuppliers, with a different set of function types
     * supplying the four stages.
     */
    public static void createCollectorFromElementSuppliers(com.google.android.gms.internal.play_billing.zzbp supplier,
                                                           com.google.android.gms.internal.play_billing.zzbq accumulator,
                                                           com.google.android.gms.internal.play_billing.zzbr combiner,
                                                           com.google.android.gms.internal.play_billing.zzbs finisher,
                                                           Collector.Characteristics[] characteristics) {
        Collector.of(supplier, accumulator, combiner, finisher, characteristics);
    }

    /**
     * Declares the same three characteristics as the other spliterator factories; consumers may
     * rely on them, so the wrapped source must not change, hold nulls or reorder while it is
     * traversed.
     */
    public static Spliterator createElementSpliterator(ao collection) {
        return Spliterators.spliterator(collection,
                Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED);
    }

    /**
     * With a collection source, Spliterators.spliterator also reports SIZED and SUBSIZED, taking
     * the collection's size as the exact element count.
     */
    public static Spliterator createCollectionSpliterator(com.google.android.gms.internal.play_billing.zzcj source) {
        return Spliterators.spliterator(source,
                Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED);
    }

    public static Spliterator createIterableSpliterator(zzby source) {
        return Spliterators.spliterator(source,
                Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED);
    }

    /**
     * Elements come out in the order of the given comparator, smallest first; a null comparator
     * falls back to natural ordering.
     */
    public static PriorityQueue createPriorityQueue(Comparator comparator) {
        return new PriorityQueue(comparator);
    }

    public static PointerIcon createHandPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, 1002);
    }

    /**
     * Uses the ICU TimeZone from android.icu rather than java.util.TimeZone, so the result fits
     * the ICU calendar and formatting classes.
     */
    public static TimeZone getUtcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }
}
