/*
 * Abstract base with no members, extended by the idle, ready and error singletons.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

public abstract class CompanionState {}
