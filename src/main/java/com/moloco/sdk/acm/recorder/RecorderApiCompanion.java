/*
 * Defines a field-less final class exposing an eagerly created shared instance.
 */
package com.moloco.sdk.acm.recorder;

public final class RecorderApiCompanion {
    public static final RecorderApiCompanion INSTANCE = new RecorderApiCompanion();
}
