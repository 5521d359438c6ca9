/*
 * Lets a caller bind to an Android service and block until the result arrives: the one-count latch
 * is released on connection, which stores the binder, or on a null binding, which leaves the
 * binder null.
 */
package app.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;

public final class BlockingServiceConnection implements ServiceConnection {
    public IBinder binder;
    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public final void onNullBinding(ComponentName name) {
        latch.countDown();
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        binder = service;
        latch.countDown();
    }

    /**
     * A disconnect neither clears the binder nor touches the latch.
     */
    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}
