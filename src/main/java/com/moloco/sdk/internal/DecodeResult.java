/*
 * Abstract base class shared by the success and failure decode outcome types.
 */
package com.moloco.sdk.internal;

public abstract class DecodeResult {
}
