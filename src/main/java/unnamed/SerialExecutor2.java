/*
 * Queues submitted tasks and starts the head of the queue on a fresh thread when no task is
 * active; all queue and active updates happen under lock.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

final class SerialExecutor2 implements Executor {
  Runnable active;
  private final Object lock = new Object();
  final Queue tasks = new ArrayDeque();

  public SerialExecutor2() { }

  @Override
  public final void execute(final Runnable command) {
    synchronized (this.lock) {
      // Each task is wrapped in a ReleasingRunnable2 that receives this executor; while active is
      // non-null, execute only enqueues.
      this.tasks.add(new ReleasingRunnable2(this, command));
      if (this.active == null) {
        this.scheduleNext();
      }
    }
  }

  protected final void scheduleNext() {
    synchronized (this.lock) {
      Runnable r = (Runnable)this.tasks.poll();
      // active becomes null when the queue is empty, so the next execute starts its task at once.
      this.active = r;
      if (r != null) {
        new Thread(r).start();
      }
    }
  }
}
