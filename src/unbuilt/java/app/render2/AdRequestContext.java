/*
 * Subtype of BidRequestContext that declares no members of its own.
 */
package app.render2;

public interface AdRequestContext extends BidRequestContext {}
