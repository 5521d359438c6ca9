/*
 * Callable that runs one of five jobs chosen by a mode, with two untyped arguments cast to the
 * types that job needs. Modes 0, 1, 3 and the default delegate to static helpers, while mode 2
 * runs a task into a result holder so a waiting thread can collect it.
 */
package com.airbnb.lottie;

import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

import java.io.InputStream;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function0;
import tasks.ResultHolder;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Callable {

    public final int Wwwwwwwwwwwwwwwwwww;
    public final Object Wwwwwwwwwwwwwwwww;
    public final Object Wwwwwwwwwwwwwwwwww;

    /**
     * Arguments are not checked here; a type that does not fit the mode fails with
     * ClassCastException only when call runs.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(int mode, Object arg1, Object arg2) {
        this.Wwwwwwwwwwwwwwwwwww = mode;
        this.Wwwwwwwwwwwwwwwww = arg1;
        this.Wwwwwwwwwwwwwwwwww = arg2;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.Wwwwwwwwwwwwwwwwwww) {
            case 0:
                return LottieAnimationView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((LottieAnimationView) this.Wwwwwwwwwwwwwwwww, (String) this.Wwwwwwwwwwwwwwwwww);
            case 1:
                return Wwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((InputStream) this.Wwwwwwwwwwwwwwwww, (String) this.Wwwwwwwwwwwwwwwwww);
            case 2:
                ResultHolder holder = (ResultHolder) this.Wwwwwwwwwwwwwwwww;
                com.facebook.Wwwwwwwwwwwwww task = (com.facebook.Wwwwwwwwwwwwww) this.Wwwwwwwwwwwwwwwwww;
                try {
                    // Mode 2 always returns null, since the value is read from the holder; if the
                    // task throws, the exception propagates and the holder's result is not set.
                    holder.result = task.call();
                    return null;
                } finally {
                    // Release whoever waits for the result, even when the call fails.
                    CountDownLatch countDownLatch = (CountDownLatch) holder.latch;
                    if (countDownLatch != null) {
                        countDownLatch.countDown();
                    }
                }
            case 3:
                return AndroidDiagnosticEventRepository.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AndroidDiagnosticEventRepository) this.Wwwwwwwwwwwwwwwww, (List) this.Wwwwwwwwwwwwwwwwww);
            default:
                return VungleThreadPoolExecutor.Companion.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Callable) this.Wwwwwwwwwwwwwwwww, (Function0) this.Wwwwwwwwwwwwwwwwww);
        }
    }

}
