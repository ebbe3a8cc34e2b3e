package unnamed;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Executor;

/**
 * Runs the command on the given executor, reporting a failure of the command through the given
 * future.
 */
public final class ExecuteFutureRunnable implements Runnable {
  public final Executor executor;
  public final Runnable command;
  public final SettableFuture future;

  public ExecuteFutureRunnable(Executor executor, Runnable command, SettableFuture future) {
    this.executor = executor;
    this.command = command;
    this.future = future;
  }

  @Override
  public final void run() {
    int sentinel = StartupConstants.VALUE;
    FutureRunnable futureRunnable = new FutureRunnable(command, future);
    // Only submits; a throw from the command lands in the future, but a rejected submission throws
    // to this runnable's caller.
    executor.execute(futureRunnable);
  }
}
