/*
 * Empty marker interface that declares no methods at all.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

public interface Service2 {
}
