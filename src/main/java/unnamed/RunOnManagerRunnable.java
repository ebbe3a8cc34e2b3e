package unnamed;

/** Dismisses the billing sheet through the manager, then runs the task. */
public final class RunOnManagerRunnable implements Runnable {
  public final AlternativeBillingManager manager;
  public final Runnable task;

  public RunOnManagerRunnable(AlternativeBillingManager manager, Runnable task) {
    this.manager = manager;
    this.task = task;
  }

  /**
   * Going through dismissAndRun dismisses the sheet first. The task, which may be null, runs only
   * while the activity is live.
   */
  @Override
  public final void run() {
    manager.dismissAndRun(this.task);
  }
}
