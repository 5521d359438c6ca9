/*
 * Pairs an InitResponse protobuf with a string payload; both references are final after
 * construction.
 */
package io.bidmachine;

import io.bidmachine.protobuf.InitResponse;

public final class InitResult {
    public final InitResponse response;
    public final String payload;

    public InitResult(InitResponse response, String payload) {
        this.response = response;
        this.payload = payload;
    }
}
