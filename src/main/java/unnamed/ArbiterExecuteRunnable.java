/*
 * Deferred hand-off for ConcurrencyArbiterImpl.schedule: when run, it passes the held task to the
 * arbiter's serial logging executor.
 */
package unnamed;

public final class ArbiterExecuteRunnable implements Runnable {
  public final ConcurrencyArbiterImpl arbiter;
  public final Runnable task;

  @Override
  public final void run() {
    arbiter.loggingSerialExecutorDeferredToBg.execute(task);
  }

  public ArbiterExecuteRunnable(ConcurrencyArbiterImpl arbiter, Runnable task) {
    this.arbiter = arbiter;
    this.task = task;
  }
}
