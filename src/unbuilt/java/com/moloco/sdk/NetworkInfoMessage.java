/*
 * Builder for a NetworkInfo2 message with setters for connection type, an enabled flag, IntA and
 * IntB. Each setter calls copyOnWrite and then delegates to the matching static setter on
 * NetworkInfo2.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NetworkInfoMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public NetworkInfoMessage(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void setConnectionType(BidToken$ClientBidTokenComponents$NetworkInfo$ConnectionType bidToken$ClientBidTokenComponents$NetworkInfo$ConnectionType) {
        // The copy step keeps messages already returned by build unchanged.
        copyOnWrite();
        NetworkInfo2.setConnectionType((NetworkInfo2) this.instance, bidToken$ClientBidTokenComponents$NetworkInfo$ConnectionType);
    }

    public final void setEnabled(boolean z) {
        copyOnWrite();
        NetworkInfo2.setEnabled((NetworkInfo2) this.instance, z);
    }

    public final void setIntA(int i) {
        copyOnWrite();
        NetworkInfo2.setIntA((NetworkInfo2) this.instance, i);
    }

    public final void setIntB(int i) {
        copyOnWrite();
        NetworkInfo2.setIntB((NetworkInfo2) this.instance, i);
    }
}
