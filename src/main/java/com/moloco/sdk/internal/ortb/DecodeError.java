/*
 * An empty abstract class: it declares no members and can only be subclassed.
 */
package com.moloco.sdk.internal.ortb;

public abstract class DecodeError {}
