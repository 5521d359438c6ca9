/*
 * Empty interface with no members, usable only as a type tag.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport;

public interface TransportMarker {}
