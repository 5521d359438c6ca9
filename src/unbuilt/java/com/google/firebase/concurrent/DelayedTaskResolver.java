/*
 * Holds the arguments of a repeating schedule request until a completer arrives, then hands them
 * with that completer to the executor service's fixed-rate or fixed-delay routine and returns the
 * resulting future. The resolver is built first and addCompleter is called later, so every
 * scheduling value is fixed at construction.
 */
package com.google.firebase.concurrent;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedTaskResolver implements DelegatingScheduledFuture.Resolver {

  public final DelegatingScheduledExecutorService service;
  public final Runnable task;
  public final long delay;
  public final long period;
  public final TimeUnit timeUnit;
  // Selects the fixed-rate (0) or the fixed-delay (other) scheduling.
  public final int kind;

  public DelayedTaskResolver(
      DelegatingScheduledExecutorService service,
      Runnable task,
      long delay,
      long period,
      TimeUnit timeUnit,
      int kind) {
    this.kind = kind;
    this.service = service;
    this.task = task;
    this.delay = delay;
    this.period = period;
    this.timeUnit = timeUnit;
  }

  @Override
  public ScheduledFuture addCompleter(
      DelegatingScheduledFuture.Completer completer) {
    switch (this.kind) {
      case 0:
        return DelegatingScheduledExecutorService.scheduleAtFixedRateTask(
            service, task, delay, period, timeUnit, completer);
      // Any kind other than 0 falls here, so an unexpected value still schedules with fixed delay.
      default:
        return DelegatingScheduledExecutorService.scheduleWithFixedDelayTask(
            service, task, delay, period, timeUnit, completer);
    }
  }
}
