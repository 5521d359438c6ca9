/*
 * Declares an empty final class that has no fields, constructors or methods.
 */
package com.facebook;

public final class SessionStubOne {
}
