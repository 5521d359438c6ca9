/*
 * Receives install start, completion and failure notices, each carrying one string.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall;

public interface InlineInstallCallback {
    void onInstallCompleted(String str);

    void onInstallFailed(String str);

    void onInstallStarted(String str);
}
