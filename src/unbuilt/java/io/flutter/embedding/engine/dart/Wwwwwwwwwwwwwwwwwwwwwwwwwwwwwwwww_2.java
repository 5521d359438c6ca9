/*
 * A Runnable that holds a serial task queue and, when run, calls one of two static SerialTaskQueue
 * methods on it, selected by an int code.
 */
package io.flutter.embedding.engine.dart;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {

  public final DartMessenger.SerialTaskQueue Wwwwwwwwwwww;

  /**
   * 0 runs the first static queue method, and any other value runs the second.
   */
  public final int Wwwwwwwwwwwww;

  public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(DartMessenger.SerialTaskQueue queue, int action) {
    this.Wwwwwwwwwwwww = action;
    this.Wwwwwwwwwwww = queue;
  }

  @Override
  public final void run() {
    switch (Wwwwwwwwwwwww) {
      case 0:
        DartMessenger.SerialTaskQueue.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwww);
        break;
      default:
        DartMessenger.SerialTaskQueue.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwww);
        break;
    }
  }
}
