/*
 * Interface with no methods, so it can serve only as a type tag on implementing classes.
 */
package com.moloco.sdk.internal.services;

public interface ServiceMarker {
}
