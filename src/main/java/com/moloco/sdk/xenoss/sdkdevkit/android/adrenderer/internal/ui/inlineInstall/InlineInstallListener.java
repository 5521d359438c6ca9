/*
 * Empty marker interface that the inline install controller implements.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall;

public interface InlineInstallListener {}
