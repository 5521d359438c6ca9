/*
 * Empty marker type with no methods; implementers take on no required behavior.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall;

public interface InlineInstallSession {}
