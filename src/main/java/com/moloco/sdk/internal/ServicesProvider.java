/*
 * Empty interface with no members; ServiceContainer below implements it.
 */
package com.moloco.sdk.internal;

public interface ServicesProvider {
}
