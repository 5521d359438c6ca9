/*
 * Declares a binder interface whose single callback receives a PlaybackStateCompat and may fail
 * with RemoteException.
 */
package android.support.v4.media.session;

import android.os.IInterface;
import android.os.RemoteException;

public interface Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 extends IInterface {
    void Kkkkkkkkkkkkkkkkkkkkkk(PlaybackStateCompat playbackStateCompat) throws RemoteException;
}
