/*
 * Holds listeners in a CopyOnWriteArrayList, so they can be iterated while others are added or
 * removed concurrently.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerHolder {
  public final CopyOnWriteArrayList listeners;

  public ListenerHolder() {
    this.listeners = new CopyOnWriteArrayList();
  }
}
