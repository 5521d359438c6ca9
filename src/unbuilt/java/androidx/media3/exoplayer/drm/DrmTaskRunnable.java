/*
 * A Runnable that carries one of three unrelated deferred calls in generic Object slots and
 * selects the call by a type code. Each constructor fixes the type and fills the target, argument,
 * secondArgument, thirdArgument and index slots in its own layout. Later, run casts the slots back
 * according to that layout. Type 0 calls OfflineLicenseHelper.acquireLicenseForFuture, type 1
 * calls PayCoroutineHolder.registerSensorListener, and type 2 reaches an event dispatcher through
 * an EventForwarder's owner.
 */
package androidx.media3.exoplayer.drm;

import ads.AdRequest;
import ads.AppObject;
import ads.Placement;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.util.Pair;

import androidx.media3.common.Format;

import com.applovin.impl.PayCoroutineHolder;
import com.applovin.impl.sdk.SdkInstance;
import com.google.common.util.concurrent.SettableFuture;

import io.bidmachine.media3.exoplayer.EventForwarder;

public final class DrmTaskRunnable implements Runnable {

    // Номер действия, выбираемого в run()
    public final int type;

    public final Object target;

    public final Object argument;

    public final Object secondArgument;

    public final Object thirdArgument;

    /**
     * The only primitive slot. It is passed unchanged as the int argument of whichever call run
     * makes.
     */
    public final int index;

    /**
     * Type 0 layout: the byte array goes into argument, the future into secondArgument and the
     * Format into thirdArgument.
     */
    public DrmTaskRunnable(OfflineLicenseHelper target, int index, byte[] argument, SettableFuture secondArgument, Format thirdArgument) {
        super();
        this.type = 0;
        this.target = target;
        this.index = index;
        this.argument = argument;
        this.secondArgument = secondArgument;
        this.thirdArgument = thirdArgument;
    }

    /**
     * Type 1 layout. The parameter order differs from the storage order: the int comes fourth here
     * but is still stored in index.
     */
    public DrmTaskRunnable(PayCoroutineHolder target, SensorEventListener argument, Sensor secondArgument, int index, SdkInstance thirdArgument) {
        super();
        this.type = 1;
        this.target = target;
        this.argument = argument;
        this.secondArgument = secondArgument;
        this.index = index;
        this.thirdArgument = thirdArgument;
    }

    /**
     * Type 2 layout: the Pair goes into argument, the AppObject into secondArgument and the
     * AdRequest into thirdArgument.
     */
    public DrmTaskRunnable(EventForwarder target, Pair argument, AppObject secondArgument, AdRequest thirdArgument, int index) {
        super();
        this.type = 2;
        this.target = target;
        this.argument = argument;
        this.secondArgument = secondArgument;
        this.thirdArgument = thirdArgument;
        this.index = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The type is set only by the constructors, and each constructor writes the matching slot
        // layout, so the casts in each branch line up with what was stored. The default branch
        // covers type 2.
        switch (this.type) {
            case 0:
                OfflineLicenseHelper offlineLicenseHelper = (OfflineLicenseHelper) this.target;
                byte[] bytes = (byte[]) this.argument;
                SettableFuture settableFuture = (SettableFuture) this.secondArgument;
                Format format = (Format) this.thirdArgument;
                OfflineLicenseHelper.acquireLicenseForFuture(offlineLicenseHelper, this.index, bytes, settableFuture, format);
                break;
            case 1:
                PayCoroutineHolder payCoroutineHolder = (PayCoroutineHolder) this.target;
                SensorEventListener sensorEventListener = (SensorEventListener) this.argument;
                Sensor sensor = (Sensor) this.secondArgument;
                SdkInstance sdk = (SdkInstance) this.thirdArgument;
                PayCoroutineHolder.registerSensorListener(payCoroutineHolder, sensorEventListener, sensor, this.index, sdk);
                break;
            default:
                EventForwarder forwarder = (EventForwarder) this.target;
                Pair pair = (Pair) this.argument;
                AppObject appObject = (AppObject) this.secondArgument;
                AdRequest adRequest = (AdRequest) this.thirdArgument;
                // The Pair must hold an Integer first and a Placement second, or the casts throw
                // ClassCastException. A null owner or eventDispatcher on that chain throws
                // NullPointerException.
                forwarder.owner.eventDispatcher.dispatchEvent((Integer) pair.first, (Placement) pair.second, appObject, adRequest, this.index);
                break;
        }
    }
}
