/*
 * Declares a final class with no members, so it carries no behavior.
 */
package com.moloco.sdk.internal.publisher;

public final class PublisherUtils {
}
