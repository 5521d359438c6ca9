/*
 * Abstract base with no members that implements the empty ImpressionMarker interface.
 */
package com.moloco.sdk.internal.ilrd;

public abstract class AbstractMarked implements ImpressionMarker {
}
