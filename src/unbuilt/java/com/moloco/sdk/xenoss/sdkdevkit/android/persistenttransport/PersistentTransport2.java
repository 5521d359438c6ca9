/*
 * Subtype of Transport that declares nothing beyond send and cancel.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport;

public interface PersistentTransport2 extends Transport {}
