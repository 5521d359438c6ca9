/*
 * Marker interface with no members, implemented by Services.
 */
package com.moloco.sdk.acm.services;

public interface ForegroundGate {}
