/*
 * When run, passes command to the executor's delegate for execution; the delegate is read at run
 * time, not at construction.
 */
package unnamed;

public final class DelegateExecuteRunnable implements Runnable {
  public final ForwardingScheduledExecutor executor;
  public final Runnable command;

  public DelegateExecuteRunnable(ForwardingScheduledExecutor executor, Runnable command) {
    this.executor = executor;
    this.command = command;
  }

  @Override
  public final void run() {
    executor.delegate.execute(command);
  }
}
