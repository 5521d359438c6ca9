/*
 * Builds, once at class load, a static list pairing each GamAdFactory with a VersionRange of SDK
 * versions. The three factories are sorted first, and then consecutive entries are joined so that
 * every range's bounds come from neighbouring factories.
 */
package io.bidmachine.ads.networks.gam;

import android.util.Pair;

import io.bidmachine.EntryComparator;

import java.util.ArrayList;
import java.util.Collections;

import app.ads.gam.GamAdFactory;
import version.SdkVersion;
import version.VersionRange;

public abstract class FormatPriorityTable {

    public static final ArrayList<Pair<VersionRange, GamAdFactory>> formatPairs = new ArrayList<>();

    static {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new GamAdFactory(19, new SdkVersion(21, 0, 0), 0));
        arrayList.add(new GamAdFactory(19, new SdkVersion(22, 0, 0), 1));
        arrayList.add(new GamAdFactory(21, new SdkVersion(23, 0, 0), 2));
        // Sorting must come before the loop, because each upper bound is read from the following
        // list entry, and unsorted entries would give ranges that don't follow version order.
        Collections.sort(arrayList, new EntryComparator(3));
        GamAdFactory factory;
        GamAdFactory factory2;
        SdkVersion sdkVersion;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            factory = (GamAdFactory) arrayList.get(i);
            // With three entries, i = 0 and i = 1 take the next factory, and i = 2 gets null.
            if (i < size - 1) {
                factory2 = (GamAdFactory) arrayList.get(i + 1);
            } else {
                factory2 = null;
            }
            // Each range starts at this factory's version and ends before the next one's; the last is open-ended
            if (factory2 != null) {
                sdkVersion = factory2.sdkVersion;
            } else {
                sdkVersion = null;
            }
            formatPairs.add(new Pair(new VersionRange(factory.sdkVersion, sdkVersion, true, false), factory));
        }
    }
}
