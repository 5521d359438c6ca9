/*
 * Declares an empty final class with no fields or methods.
 */
package com.moloco.sdk.internal.services.proto;

public final class ProtoPlaceholder {
}
