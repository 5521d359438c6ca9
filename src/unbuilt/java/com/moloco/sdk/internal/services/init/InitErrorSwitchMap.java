/*
 * Builds, once at class load, a table mapping each InitErrorReason ordinal to a fixed case number
 * from 1 to 6. A switch on the reason then takes the same branch even if the enum's constants are
 * reordered.
 */
package com.moloco.sdk.internal.services.init;

/**
 * Maps init error reason ordinals to switch case indices.
 */
public abstract class InitErrorSwitchMap {
    public static final int[] $SwitchMap$com$moloco$sdk$internal$services$init$InitErrorReason;

    static {
        // Reasons not listed keep 0 and match no case; for example, if HttpSslError has ordinal 4,
        // map[4] becomes 5.
        int[] map = new int[InitErrorReason.values().length];
        // A missing constant raises NoSuchFieldError, which is swallowed so the other entries are
        // still filled and class loading does not fail.
        try {
            map[InitErrorReason.Unknown.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[InitErrorReason.RequestTimeout.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[InitErrorReason.UnknownHostHttpError.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[InitErrorReason.HttpSocketError.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[InitErrorReason.HttpSslError.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[InitErrorReason.PersistentHttpUnavailableError.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$moloco$sdk$internal$services$init$InitErrorReason = map;
    }
}
