/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package app.source;

public final class Placeholder {}
