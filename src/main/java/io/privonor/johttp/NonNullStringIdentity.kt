/*
 * Returns the given string unchanged, and throws a NullPointerException when it is null.
 */
package io.privonor.johttp

internal val NonNullStringIdentity = { s: String? -> s!! }
