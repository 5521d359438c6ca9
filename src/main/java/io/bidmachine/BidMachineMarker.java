/*
 * Declares an empty public interface in this package, with no members.
 */
package io.bidmachine;

public interface BidMachineMarker {

}
