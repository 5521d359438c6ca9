/*
 * Converts each stored integer of a protobuf lite list adapter into a SupportedNetworks constant,
 * so the list reads as enum values.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class SupportedNetworksConverter implements Internal.ListAdapter.Converter<Integer, Init$SDKInitResponse$SupportedNetworks> {
    public SupportedNetworksConverter() {
    }

    @Override
    public final Init$SDKInitResponse$SupportedNetworks convert(Integer from) {
        Init$SDKInitResponse$SupportedNetworks result = Init$SDKInitResponse$SupportedNetworks.forNumber(from);
        // A number with no matching constant yields null from forNumber and is returned as
        // UNRECOGNIZED instead.
        return result == null ? Init$SDKInitResponse$SupportedNetworks.UNRECOGNIZED : result;
    }
}
