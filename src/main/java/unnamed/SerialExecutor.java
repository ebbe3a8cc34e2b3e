/*
 * Runs submitted tasks in submission order on the delegate, one batch at a time. The running flag
 * allows only one QueueDrainer in flight at a time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

final class SerialExecutor implements Executor {
  public boolean running = false;
  private final Executor delegate;
  public List pending;

  public SerialExecutor(Executor delegate) {
    this.delegate = delegate;
    pending = new ArrayList();
  }

  @Override
  public final void execute(final Runnable runnable) {
    synchronized (this) {
      pending.add(runnable);
      // Only the first task queued after an idle period schedules a drainer.
      if (!running) {
        running = true;
        Runnable drainer = new QueueDrainer(this);
        delegate.execute(TaskWrapper.wrap(drainer));
      }
    }
  }
}
