/*
 * Mutable holder with one public, non-final UserEventConfig field that any caller may read or
 * reassign.
 */
package com.moloco.sdk.internal.services.events;

public final class EventRequestHolder {

    public UserEventConfig request;
}
