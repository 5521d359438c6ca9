package io.privonor.core.net;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NumberedThreadFactory implements ThreadFactory {

    public final AtomicInteger counter = new AtomicInteger(0);

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        // Names threads privonor-tll-0, privonor-tll-1, and so on. The atomic counter keeps names unique
        // across concurrent calls.
        return new Thread(runnable, "privonor-tll-" + this.counter.getAndIncrement());
    }
}
