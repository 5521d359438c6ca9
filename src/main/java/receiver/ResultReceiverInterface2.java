/*
 * Binder interface with a single no-argument callback and its own dotted descriptor.
 */
package receiver;

import android.os.IInterface;

public interface ResultReceiverInterface2 extends IInterface {

    String DESCRIPTOR = "android$support$v4$os$IResultReceiver2".replace('$', '.');

    void onResultReceived();
}
