/*
 * Drains a SerialExecutor's pending list in batches. It swaps in a fresh list under the executor's
 * lock and runs the old batch outside the lock, so new tasks can queue meanwhile.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class QueueDrainer implements Runnable {
  public final SerialExecutor serialExecutor;

  public QueueDrainer(SerialExecutor serialExecutor) {
    this.serialExecutor = serialExecutor;
  }

  @Override
  public final void run() {
    List tasks;
    while (true) {
      SerialExecutor executor = serialExecutor;
      synchronized (executor) {
        if (!executor.pending.isEmpty()) {
          List old = executor.pending;
          executor.pending = new ArrayList();
          tasks = old;
        } else {
          // running is cleared under the same lock that execute uses, so the next task queued
          // starts a new drainer.
          executor.running = false;
          return;
        }
      }
      for (Runnable runnable : (List<Runnable>) tasks) {
        try {
          runnable.run();
        } catch (RuntimeException e) {
          e.printStackTrace();
        }
      }
    }
  }
}
