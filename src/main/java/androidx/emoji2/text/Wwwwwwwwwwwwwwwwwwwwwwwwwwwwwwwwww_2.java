/*
 * Executor that hands each command to the wrapped Handler with post, so the command runs later on
 * that handler's thread rather than inside execute.
 */
package androidx.emoji2.text;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Executor {
  public final Handler Wwwwwwwwwwww;

  public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Handler handler) {
    this.Wwwwwwwwwwww = handler;
  }

  @Override // java.util.concurrent.Executor
  public final void execute(Runnable command) {
    this.Wwwwwwwwwwww.post(command);
  }
}
