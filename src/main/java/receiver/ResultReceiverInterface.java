/*
 * Binder interface for sending an int result code and a Bundle; DESCRIPTOR is the dotted form of
 * the template string.
 */
package receiver;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultReceiverInterface extends IInterface {

    String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

    void onReceiveResult(int i, Bundle bundle) throws RemoteException;
}
