/*
 * Holds one static ArrayList built by ArraysKt.Wwwwwww from a Tagged array.
 */
package ads.analytics;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;

public abstract class EventChain {
    
    public static final ArrayList subclasses = ArraysKt.Wwwwwww(new Tagged[]{null, AdDataCompanion.listSerializer});

}
