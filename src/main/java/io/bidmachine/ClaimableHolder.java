/*
 * Empty marker type under which AuctionRequestCallback keeps and hands out its request holder.
 */
package io.bidmachine;

public interface ClaimableHolder {
}
