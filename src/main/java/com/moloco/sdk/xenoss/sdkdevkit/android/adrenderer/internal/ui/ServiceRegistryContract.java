/*
 * Empty interface that ServiceRegistry implements; it declares no members.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

public interface ServiceRegistryContract {}
