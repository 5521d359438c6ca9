/*
 * Declares an empty final class that has no fields or methods.
 */
package app.cookie;

public final class UrlHelpers {
}
