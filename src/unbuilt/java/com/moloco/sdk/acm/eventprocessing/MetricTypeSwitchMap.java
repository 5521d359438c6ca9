/*
 * Maps each MetricType ordinal to a case number for switching on the enum: COUNT to 1 and TIMER to
 * 2, with every other constant left at 0.
 */
package com.moloco.sdk.acm.eventprocessing;

import com.moloco.sdk.acm.db.MetricType;

public abstract class MetricTypeSwitchMap {
    public static final int[] $SwitchMap$com$moloco$sdk$acm$db$MetricType;

    static {
        int[] is = new int[MetricType.values().length];
        try {
            is[MetricType.COUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MetricType.TIMER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$moloco$sdk$acm$db$MetricType = is;
    }
}
