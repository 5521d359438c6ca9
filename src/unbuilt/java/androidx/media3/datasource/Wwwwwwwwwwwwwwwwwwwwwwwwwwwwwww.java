/*
 * A Callable that stores an int selector and two untyped operands. When called, it casts the
 * operands to the types the selected case expects and returns the result of one static method.
 * Case 4 instead runs a nested callable, writes its result into a holder object, and counts down a
 * latch kept in that holder. That lets another thread wait on the latch and then read the result
 * from the holder.
 */
package androidx.media3.datasource;

import android.net.Uri;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.Wwwwwwwwwwwwwwwwwwwww;
import com.facebook.Wwwwwwwwwwwwwwwwwww;
import com.google.firebase.remoteconfig.CustomSignals;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

import java.io.InputStream;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function0;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Callable {
    // Selects which of the grouped tasks this instance runs.
    public final int Wwwwwwwwwwww;
    /**
     * The first operand: the target object, or the input stream in case 3. Its real type depends
     * on the selector and is checked only when call runs.
     */
    public final Object Wwwwwwwwwww;
    /**
     * The second operand, cast in call to the type the selected case expects.
     */
    public final Object Wwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int i, Object obj, Object arg) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = obj;
        this.Wwwwwwwwww = arg;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // Values 0 through 8 each have their own case. Any other value reaches the default, which
        // treats the operands as a Callable and a Function0.
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return DataSourceBitmapLoader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((DataSourceBitmapLoader) this.Wwwwwwwwwww, (byte[]) this.Wwwwwwwwww);
            case 1:
                return DataSourceBitmapLoader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((DataSourceBitmapLoader) this.Wwwwwwwwwww, (Uri) this.Wwwwwwwwww);
            case 2:
                return LottieAnimationView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((LottieAnimationView) this.Wwwwwwwwwww, (String) this.Wwwwwwwwww);
            case 3:
                return Wwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((InputStream) this.Wwwwwwwwwww, (String) this.Wwwwwwwwww);
            case 4:
                Zzzzzzzzzzz.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww latchedResult = (Zzzzzzzzzzz.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) this.Wwwwwwwwwww;
                try {
                    // The nested callable's result goes into the holder's field, not the return
                    // value, so a waiter must read it from the holder after the latch releases.
                    latchedResult.Wwwwwwwwwww = ((Wwwwwwwwwwwwwwwwwww) this.Wwwwwwwwww).call();
                    // Returns null because the real result travels through the holder.
                    return null;
                } finally {
                    // Counting down in finally releases a thread waiting on the latch even when
                    // the nested call throws. The exception still propagates out of call.
                    CountDownLatch countDownLatch = (CountDownLatch) latchedResult.Wwwwwwwwww;
                    // When the holder has no latch, the countdown is skipped, and only the stored
                    // result remains.
                    if (countDownLatch != null) {
                        countDownLatch.countDown();
                    }
                }
            case 5:
                return FirebaseRemoteConfig.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((FirebaseRemoteConfig) this.Wwwwwwwwwww, (CustomSignals) this.Wwwwwwwwww);
            case 6:
                return FirebaseRemoteConfig.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((FirebaseRemoteConfig) this.Wwwwwwwwwww, (FirebaseRemoteConfigSettings) this.Wwwwwwwwww);
            case 7:
                return ConfigCacheClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ConfigCacheClient) this.Wwwwwwwwwww, (ConfigContainer) this.Wwwwwwwwww);
            case 8:
                return AndroidDiagnosticEventRepository.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AndroidDiagnosticEventRepository) this.Wwwwwwwwwww, (List) this.Wwwwwwwwww);
            default:
                return VungleThreadPoolExecutor.Companion.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Callable) this.Wwwwwwwwwww, (Function0) this.Wwwwwwwwww);
        }
    }
}
