package unnamed;

/**
 * Added to each task a HandlerScheduledExecutorService posts: once the task's future is done
 * (run, failed or cancelled), any post of it still waiting on the handler is removed.
 */
final class TaskCompletionListener implements Runnable {
  private final HandlerScheduledExecutorService owner;
  private final Runnable task;

  TaskCompletionListener(HandlerScheduledExecutorService owner, Runnable task) {
    this.owner = owner;
    this.task = task;
  }

  @Override
  public void run() {
    owner.handler.removeCallbacks(task);
  }
}
