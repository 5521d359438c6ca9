/*
 * Declares an abstract class with no members, so nothing here runs.
 */
package com.google.android.gms.internal.ads;

public abstract class ReservedHelper {
}
