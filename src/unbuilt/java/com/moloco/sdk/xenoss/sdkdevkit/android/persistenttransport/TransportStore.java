/*
 * Interface that adds no members to TransportBase and only carries over its contract.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport;

public interface TransportStore extends TransportBase {
}
