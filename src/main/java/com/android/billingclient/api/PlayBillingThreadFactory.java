/*
 * Builds threads with the JVM default factory, then renames each one from a shared counter, so
 * they read PlayBillingLibrary-1, PlayBillingLibrary-2, and so on in creation order.
 */
package com.android.billingclient.api;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class PlayBillingThreadFactory implements ThreadFactory {
  public final ThreadFactory delegateFactory = Executors.defaultThreadFactory();
  /**
   * Starts at 1, and the atomic getAndIncrement keeps concurrent calls from sharing a number.
   */
  public final AtomicInteger threadNumber = new AtomicInteger(1);

  // The owning client is accepted but not used.
  public PlayBillingThreadFactory(BillingClientImpl billingClient) {}

  @Override
  public final Thread newThread(Runnable runnable) {
    final Thread thread = delegateFactory.newThread(runnable);
    thread.setName("PlayBillingLibrary-" + threadNumber.getAndIncrement());
    return thread;
  }
}
