/*
 * Builds a lookup table from MraidAdErrorType ordinals to case numbers 1 to 14, filled once when
 * the class is initialised. Code that branches on that enum can index the array with a constant's
 * ordinal and switch on the stored number. Constants not listed here keep the value 0. Each
 * assignment is guarded on its own, so a missing enum constant leaves only its own slot unset and
 * does not abort the whole table.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors;

public abstract class MraidErrorSwitchMap {
    /**
     * Indexed by MraidAdErrorType.ordinal(). It holds 1 to 14 for the listed constants and 0
     * otherwise. The array is sized from values().length, so every ordinal is in range.
     */
    public static final int[] $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$errors$MraidAdErrorType;

    static {
        int[] is = new int[MraidAdErrorType.values().length];
        // A NoSuchFieldError here means the referenced constant is absent from the enum at run
        // time. Catching it stops class initialisation from failing.
        try {
            is[MraidAdErrorType.MRAID_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MraidAdErrorType.MRAID_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[MraidAdErrorType.MRAID_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[MraidAdErrorType.MRAID_WEBVIEW_PAGE_DIDNT_LOAD_ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[MraidAdErrorType.MRAID_WEBVIEW_INTERNAL_TIMEOUT_ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[MraidAdErrorType.MRAID_FULLSCREEN_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[MraidAdErrorType.MRAID_FULLSCREEN_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[MraidAdErrorType.MRAID_FULLSCREEN_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[MraidAdErrorType.MRAID_FULLSCREEN_WEBVIEW_PAGE_DIDNT_LOAD_ERROR.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[MraidAdErrorType.MRAID_FULLSCREEN_AD_ACTIVITY_SHOW_FAILED_ERROR.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[MraidAdErrorType.MRAID_BANNER_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[MraidAdErrorType.MRAID_BANNER_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[MraidAdErrorType.MRAID_BANNER_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[MraidAdErrorType.MRAID_BANNER_WEBVIEW_PAGE_DIDNT_LOAD_ERROR.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$errors$MraidAdErrorType = is;
    }
}
