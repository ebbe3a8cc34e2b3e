package unnamed;

import java.util.TimerTask;

/**
 * A {@code TimerTask} that fetches queue items once a scheduled refresh fires.
 */

final class QueueRefreshTask extends TimerTask {

  /**
   * The owning {@code MediaQueue} object
   */
  final MediaQueue queue;

  @Override
  public final void run() {
    // The flag is cleared even when the fetch is skipped because one is already pending.
    queue.refreshScheduled = false;
    if (queue.pendingItemsFetch == null) {
      queue.fetchItems();
    }
  }

  /**
   * Creates a new QueueRefreshTask for the given MediaQueue
   */
  public QueueRefreshTask(MediaQueue queue) {
    this.queue = queue;
  }
}
