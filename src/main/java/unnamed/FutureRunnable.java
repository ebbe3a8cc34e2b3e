/*
 * Runs a task and passes any Throwable it throws to the future; on a normal return this class
 * leaves the future untouched.
 */
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

public final class FutureRunnable implements Runnable {
  public final Runnable task;
  public final SettableFuture future;

  public FutureRunnable(Runnable task, SettableFuture future) {
    this.task = task;
    this.future = future;
  }

  @Override
  public final void run() {
    int sentinel = StartupConstants.VALUE;
    Runnable task = this.task;
    try {
      task.run();
    } catch (Throwable throwable) {
      future.setException(throwable);
    }
  }
}
