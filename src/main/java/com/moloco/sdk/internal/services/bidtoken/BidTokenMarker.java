/*
 * Empty marker interface with no methods; implementing it adds no behavior.
 */
package com.moloco.sdk.internal.services.bidtoken;

public interface BidTokenMarker {

}
