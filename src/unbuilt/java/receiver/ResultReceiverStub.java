/*
 * A Binder stub that passes each incoming result code and Bundle unchanged to the wrapped
 * ResultReceiver.
 */
package receiver;

import android.os.Bundle;
import android.support.v4.os.IResultReceiver$Stub;
import android.support.v4.os.ResultReceiver;

public final class ResultReceiverStub extends IResultReceiver$Stub {

    public final ResultReceiver receiver;

    public ResultReceiverStub(ResultReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onReceiveResult(int i, Bundle bundle) {
        receiver.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(i, bundle);
    }
}
