/*
 * Builds a table once, at class initialization, giving Initialization.SUCCESS case number 1 and
 * FAILURE case number 2 by ordinal. Any constant without an assignment keeps 0, as does one that
 * raises NoSuchFieldError at run time.
 */
package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.publisher.Initialization;

/**
 * Switch index table for {@link Initialization} constants.
 */
public abstract class InitializationSwitchMap {
    public static final int[] $SwitchMap$com$moloco$sdk$publisher$Initialization;

    static {
        int[] is = new int[Initialization.values().length];
        try {
            is[Initialization.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Initialization.FAILURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$moloco$sdk$publisher$Initialization = is;
    }
}
