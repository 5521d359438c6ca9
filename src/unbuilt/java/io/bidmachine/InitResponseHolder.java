/*
 * Pairs an InitResponse with referrer data so both travel together as a single execute argument.
 */
package io.bidmachine;

import io.bidmachine.protobuf.InitResponse;

public final class InitResponseHolder {

    public final InitResponse initResponse;
    public final String referrerData;

    public InitResponseHolder(InitResponse initResponse, String referrerData) {
        this.initResponse = initResponse;
        this.referrerData = referrerData;
    }
}
