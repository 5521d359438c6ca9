/*
 * Exposes the shared companion singleton as the interface's sole constant.
 */
package com.moloco.sdk.acm.recorder;

import org.jetbrains.annotations.NotNull;

public interface MetricRecorder {

    @NotNull
    public static final RecorderApiCompanion Companion = RecorderApiCompanion.INSTANCE;
}
