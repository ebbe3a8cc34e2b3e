/*
 * Holds TaskListeners in a CopyOnWriteArrayList, so iteration sees a snapshot and tolerates
 * concurrent adds. notifyStart calls onTaskCancelled and notifyStop calls onTaskComplete on every
 * listener. Neither uses its argument, and an exception from a listener stops the loop.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

final class ListenerRegistry2 {
  public final List listeners;

  public ListenerRegistry2() {
    CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    this.listeners = listeners;
  }

  public final void notifyStart(Runnable runnable) {
    List list = this.listeners;
    if (!list.isEmpty()) {
      for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
        ((TaskListener) iterator.next()).onTaskCancelled();
      }
    }
  }

  public final void notifyStop(Callable callable) {
    List list = this.listeners;
    if (!list.isEmpty()) {
      for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
        ((TaskListener) iterator.next()).onTaskComplete();
      }
    }
  }
}
