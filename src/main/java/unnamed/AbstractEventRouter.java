/*
 * Routes each event that matches the subclass test to a task. onEvent asks the lazily resolved
 * SubscriptionFactory for a task, adds it to listeners under lock and starts it. onTaskFinished
 * removes a task under the same lock.
 */
package unnamed;

import dagger.Lazy;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractEventRouter implements EventListener, TaskFinishedListener {
  protected final Lazy parent;
  public final List listeners;
  public final Object lock;

  public AbstractEventRouter(Lazy parent) {
    if (parent == null) {
      throw new NullPointerException();
    } else {
      this.parent = parent;
      listeners = new ArrayList();
      lock = new Object();
    }
  }

  protected abstract boolean matches(Object object);

  @Override
  public final void onEvent(Object event) {
    if (matches(event)) {
      SubscriptionFactory factory = (SubscriptionFactory) parent.get();
      Cancellable cancellable = factory.createSubscription(event, this);
      if (cancellable != null) {
        synchronized (lock) {
          listeners.add(cancellable);
        }
        // Every returned task must be a DependencyGatedTask. It is added to listeners before it
        // starts, so a task that finishes at once can still be found and removed.
        DependencyGatedTask task = (DependencyGatedTask) cancellable;
        task.onDependencyComplete();
      }
    }
  }

  @Override
  public final void onTaskFinished(Cancellable cancellable) {
    synchronized (lock) {
      listeners.remove(cancellable);
    }
  }
}
