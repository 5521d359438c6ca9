/*
 * Trims the input and splits it at the first '=' only, so "a=b=c" gives ["a", "b=c"] and text
 * without '=' gives a single element.
 */
package io.privonor.johttp

internal val KeyValueSplitter = { s: String -> s.trim().split('=', limit = 2) }
