/*
 * Converts a logger with a per-encoder converter and passes the result to a static method of
 * Wwwww_2.
 */
package app.proto;

import com.ralrero.protobuf.Wwwww_2;

import io.ktor.util.collections.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import app.gesture2.BidMachineLogger;

public final class MessageEncoder {

    /**
     * Created once per encoder and reused by every encode call.
     */
    public final Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 converter = new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2();

    public final void encode(BidMachineLogger logger) {
        Wwwww_2.Wwwwwwwwwwwwwwwww(converter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(logger));
    }
}
