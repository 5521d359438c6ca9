/*
 * The same ordinal lookup table as for MRAID errors, built for StaticAdErrorType. Four listed
 * constants map to 1 to 4 and any other ordinal reads 0. Each entry catches its own
 * NoSuchFieldError, so one missing constant leaves only its slot at 0.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors;

public abstract class StaticAdErrorSwitchMap {
    public static final int[] $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$errors$StaticAdErrorType;

    static {
        int[] is = new int[StaticAdErrorType.values().length];
        try {
            is[StaticAdErrorType.STATIC_AD_UNKNOWN_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[StaticAdErrorType.STATIC_AD_WEBVIEW_DATA_WITH_DEFAULT_BASE_URL_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[StaticAdErrorType.STATIC_AD_WEBVIEW_RECEIVED_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[StaticAdErrorType.STATIC_AD_WEBVIEW_RENDER_PROCESS_GONE_ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$errors$StaticAdErrorType = is;
    }
}
