/*
 * When run, hands its command to the executor's delegate, so the command reaches that delegate
 * only at that moment.
 */
package unnamed;

public final class DelegatingExecuteRunnable implements Runnable {
  public final ForwardingScheduledExecutor executor;
  public final Runnable command;

  public DelegatingExecuteRunnable(ForwardingScheduledExecutor executor, Runnable command) {
    this.executor = executor;
    this.command = command;
  }

  @Override
  public final void run() {
    executor.delegate.execute(command);
  }
}
