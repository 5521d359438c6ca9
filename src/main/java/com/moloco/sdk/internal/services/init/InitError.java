/*
 * Abstract base with no members, extended here by a variant holding an integer code and a variant
 * holding an InitErrorReason.
 */
package com.moloco.sdk.internal.services.init;

public abstract class InitError {
}
